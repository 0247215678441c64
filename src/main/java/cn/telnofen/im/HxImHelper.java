package cn.telnofen.im;

import android.content.Context;

import cn.telnofen.im.common.model.ImModel;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/**
 * The app's entry to the chat SDK: starts it with the UI kit, and answers who is logged in.
 */
public class HxImHelper {
    private static HxImHelper instance;
    /** No user had logged in on this install when the SDK started. */
    private boolean firstInstall;
    private ImModel model;

    private HxImHelper() {
    }

    public static synchronized HxImHelper getInstance() {
        if (instance == null) {
            instance = new HxImHelper();
        }
        return instance;
    }

    public void init(Context context) {
        EMOptions options = new EMOptions();
        options.setAcceptInvitationAlways(false);
        options.setRequireAck(true);
        options.setRequireDeliveryAck(false);
        EaseIM.getInstance().init(context, options);
        // the kit's message rows plus the app's own custom rows, before the kit's catch-all custom row
        com.hyphenate.easeui.manager.EaseMessageTypeSetManager.getInstance()
                .addMessageType(com.hyphenate.easeui.delegate.EaseExpressionAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseFileAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseImageAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseLocationAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseVideoAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseVoiceAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseCmdAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseGoodAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EasePinGroupGoodAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseRedPacketAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseSearchRedPacketAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseSubjectAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseSubjectImageUrlAdapterDelegate.class)
                .addMessageType(com.hyphenate.easeui.delegate.EaseCustomAdapterDelegate.class)
                .setDefaultMessageType(com.hyphenate.easeui.delegate.EaseTextAdapterDelegate.class);
        // The kit starts the client once per process; a new Application (as in tests) starts it again.
        EMClient.getInstance().init(context, options);
        model = new ImModel(context.getApplicationContext());
        firstInstall = !EMClient.getInstance().isLoggedInBefore();
    }

    /** The chat settings and drafts kept on the device. */
    public ImModel getModel() {
        return model;
    }

    public boolean isFirstInstall() {
        return firstInstall;
    }

    public String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return getChatManager().getConversation(username, type, createIfNotExists);
    }

    /** The user's profile from the kit's provider, or a user of that name alone. */
    public EaseUser getUserInfo(String username) {
        EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        EaseUser user = provider == null ? null : provider.getUser(username);
        return user == null ? new EaseUser(username) : user;
    }

    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }
}
