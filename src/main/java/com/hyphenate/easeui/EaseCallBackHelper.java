/*
 * Shared registry of callbacks that lets chat UI components reach code registered elsewhere. Most
 * hooks hold one listener each: a setter stores it and a getter fetches it so the caller can
 * invoke it. Push and voice-play listeners are kept in lists instead. getUserGroupAttributes and
 * updateGroupExtension call their listener themselves and fall back to null or nothing when none
 * is set. All of this lives on the one instance returned by getInstance, so registrations persist
 * for as long as that static field holds it.
 */
package com.hyphenate.easeui;

import android.media.MediaPlayer;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.HxGroupAttributes;

import java.util.ArrayList;
import java.util.List;

public class EaseCallBackHelper {

    /**
     * Created on the first getInstance call and returned unchanged afterwards. The private
     * constructor leaves getInstance as the only way to obtain it.
     */
    private static EaseCallBackHelper helper = null;
    private EaseCallBackHelper() {}

    public static EaseCallBackHelper getInstance(){
        if(helper == null){
            helper = new EaseCallBackHelper();
        }
        return helper;
    }

    /**
     * This class only adds to this list and never clears it. Adding the same listener twice makes
     * it appear twice.
     */
    private final List<OnVoicePlayStatusListener> onVoicePlayStatusListeners = new ArrayList<>();
    /**
     * Walked by updatePush in the order the listeners were added.
     */
    private final  List<OnReceivePushListener> listeners = new ArrayList<>();

    /**
     * Single-slot hooks: a later set call replaces the earlier listener, and each getter returns
     * null until its setter has run.
     */
    private OnBubbleClickListener onBubbleClickListener;
    private OnMsgUpdateListener onMsgUpdateListener;
    private OnBubbleUpdateListener onBubbleUpdateListener;
    private OnMsgSetupListener onMsgSetupListener;
    private OnPingMsgUpdateListener onPingMsgUpdateListener;
    private OnReceivePushListener onReceivePushListener;
    private OnUpdateGroupExtensionListener onUpdateGroupExtensionListener;
    private OnUserGroupAttributesGetListener onUserGroupAttributesGetListener;
    /**
     * Starts as a no-op so getOnClickRedPacketListener returns a usable listener before anyone
     * registers one. Passing null to the setter removes that default.
     */
    private OnClickRedPacketListener onClickRedPacketListener = new OnClickRedPacketListener() {
        @Override
        public void onClick(EMMessage message) {

        }
    };

    public void setOnUpdateGroupExtensionListener(OnUpdateGroupExtensionListener onUpdateGroupExtensionListener){
        this.onUpdateGroupExtensionListener  = onUpdateGroupExtensionListener;
    }
    public  void setOnBubbleClickListener(OnBubbleClickListener onBubbleClickListener){
        this.onBubbleClickListener = onBubbleClickListener;
    }

    public void setUserGroupAttributesGetListener(OnUserGroupAttributesGetListener onUserGroupAttributesGetListener){
        this.onUserGroupAttributesGetListener = onUserGroupAttributesGetListener;
    }

    public OnBubbleClickListener getOnBubbleClickListener(){
        return onBubbleClickListener;
    }

    public void setOnMsgSetupListener(OnMsgSetupListener onMsgSetupListener){
        this.onMsgSetupListener = onMsgSetupListener;
    }

    public OnMsgSetupListener getOnMsgSetupListener(){
        return onMsgSetupListener;
    }

    public void setonBubbleUpdateListener(OnBubbleUpdateListener onBubbleUpdateListener){
        this.onBubbleUpdateListener = onBubbleUpdateListener;
    }

    public OnBubbleUpdateListener getOnBubbleUpdateListener(){
        return onBubbleUpdateListener;
    }

    public void setOnMsgUpdateListener(OnMsgUpdateListener onMsgUpdateListener){
        this.onMsgUpdateListener = onMsgUpdateListener;
    }

    public OnMsgUpdateListener getOnMsgUpdateListener(){
        return onMsgUpdateListener;
    }

    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener){
        this.onClickRedPacketListener = onClickRedPacketListener;
    }

    public OnClickRedPacketListener getOnClickRedPacketListener(){
        return onClickRedPacketListener;
    }

    public void addOnReceivePushListener(OnReceivePushListener listener){
        listeners.add(listener);
    }

    /**
     * Calls every registered listener synchronously, in registration order, with the same type and
     * data. With no listeners it does nothing. A listener that registers another during this loop
     * makes the ArrayList iterator throw ConcurrentModificationException.
     */
    public void updatePush(String type,List data){
        for(OnReceivePushListener onReceivePushListener:listeners){
            onReceivePushListener.onPush(type,data);
        }
    }

    public void addOnVoicePlayStatusListener(OnVoicePlayStatusListener onVoicePlayStatusListener){
        onVoicePlayStatusListeners.add(onVoicePlayStatusListener);
    }

    /**
     * Returns the list itself rather than a copy, so callers see later additions, and any changes
     * they make affect the registry.
     */
    public List<OnVoicePlayStatusListener> getOnVoicePlayStatusListeners(){
        return onVoicePlayStatusListeners;
    }

    public void setOnPingMsgUpdateListener(OnPingMsgUpdateListener onPingMsgUpdateListener){
        this.onPingMsgUpdateListener = onPingMsgUpdateListener;
    }

    public OnPingMsgUpdateListener getOnPingMsgUpdateListener(){
        return onPingMsgUpdateListener;
    }

    /**
     * Null when no provider is set; otherwise the provider's result is passed straight back.
     */
    public HxGroupAttributes getUserGroupAttributes(String groupId, String userId){
        if(onUserGroupAttributesGetListener!=null) return onUserGroupAttributesGetListener.getUserGroupAttributes(groupId,userId );
        return null;
    }

    /**
     * Silently does nothing when no listener is registered.
     */
    public void updateGroupExtension(String groupId){
        if(onUpdateGroupExtensionListener!=null) onUpdateGroupExtensionListener.updateGroupExtension(groupId);
    }

    public interface OnBubbleClickListener{
        void onClick(EMMessage message);
    }

    public interface OnMsgUpdateListener{
        void onUpdate(EMMessage message);
    }

    public interface OnMsgSetupListener{
        void onSetup(EMMessage message);
    }

    public interface OnReceivePushListener{
        void onPush(String type, final List data);
    }

    public interface OnVoicePlayStatusListener{
        void onStart(EMMessage message);
        void onCompletion(MediaPlayer mp, EMMessage message);
    }

    public interface OnBubbleUpdateListener{
        void update(EMMessage message);
    }

    public interface OnPingMsgUpdateListener{
        void onUpdate(EMMessage message);
    }

    public interface OnUserGroupAttributesGetListener{
        HxGroupAttributes getUserGroupAttributes(String groupId, String userId);
    }

    public interface OnClickRedPacketListener{
        void onClick(EMMessage message);
    }

    /**
     * updateGroupExtension passes its groupId as this argument.
     */
    public interface OnUpdateGroupExtensionListener{
        void updateGroupExtension(String extension);
    }





}
