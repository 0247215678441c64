/*
 * Shows a WeChat code that can be copied, a sample image, and one slot for a picked screenshot.
 * newInstance packs the code, task name and upload flag into the arguments, onCreate unpacks them,
 * and initView renders them through initViewNew. The picked path reaches mSelectList from the
 * gallery picker or setImgs, and displayImg shows it. When upload is disabled, the upload button
 * opens a tip dialog instead.
 */
package com.quavetro.redpacket.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.FrWechatFriendBinding;
import com.quavetro.redpacket.dialog.ViewImgDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.StringUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class WechatFriendFr extends BaseFragment implements View.OnClickListener {
    FrWechatFriendBinding mbinding;

    /**
     * Argument keys. ARG_PARAM2 and ARG_PARAM3 are declared after newInstance, which is fine
     * because static final constants can be referenced anywhere in the class.
     */
    private static final String ARG_PARAM1 = "param1";
    private String id_2;
    private String wxcode;
    private String taskname;
    public ArrayList<String> mSelectList=new ArrayList<>();
    /**
     * Read from ARG_PARAM3 in onCreate, then overwritten by the value initViewNew receives.
     */
    private boolean enableUpad;

    @Override
    protected View getDefaultView(LayoutInflater inflater, @Nullable ViewGroup container) {
        mbinding = FrWechatFriendBinding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);

        initViewNew(enableUpad);
    }

    @Override
    protected void initData() {

    }
    public WechatFriendFr() {

    }

    /**
     * @param param1 WeChat code shown on the page.
     * @param param2 Task name.
     * @param newFriend Whether uploading is enabled.
     * @return A new instance of fragment WechatFriendFr.
     */
    public static WechatFriendFr newInstance(String param1, String param2,boolean newFriend) {
        // Values go into the arguments Bundle, which is kept when the system recreates the
        // fragment, and onCreate reads them back.
        WechatFriendFr fragment = new WechatFriendFr();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, newFriend);
        fragment.setArguments(args);
        return fragment;
    }
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Holds one path. displayImg reveals it only when the path is non-empty, and it needs the view
     * to exist because it uses mbinding.
     */
    public void setImgs(String path){
        mSelectList.clear();

        mSelectList.add(path);
        displayImg();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the plain constructor. Then wxcode stays null and
        // enableUpad stays false, so upload is off.
        if (getArguments() != null) {
            wxcode = getArguments().getString(ARG_PARAM1);
            taskname = getArguments().getString(ARG_PARAM2);
            enableUpad = getArguments().getBoolean(ARG_PARAM3);
        }
    }

    public void initViewNew(boolean enableUpad) {

        Log.e("mian", "initView："+enableUpad);
        // Stores the flag so onClick uses the value most recently passed here, and a later call
        // can switch upload on or off.
        this.enableUpad = enableUpad;
        mbinding.wechat.setText(wxcode);
        if (enableUpad){
            mbinding.ivDel.setVisibility(View.VISIBLE);
            mbinding.tvUpload.setVisibility(View.VISIBLE);
        }else {
            mbinding.tvUpload.setVisibility(View.INVISIBLE);
            mbinding.ivDel.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.copy) {

            // Copies the code read from ARG_PARAM1.
            StringUtil.copyContent(wxcode);
        }else if (id == R.id.tv_upload) {
            if (enableUpad){
             XXPermissions.with(this)
                     .permission( Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
                     .request(new OnPermissionCallback() {

                         @Override
                         public void onGranted(List<String> permissions, boolean all) {
                             if (all){

                                 PictureSelector.create(getActivity())
                                         .openGallery(SelectMimeType.ofImage())
                                         .setImageEngine(GlideEngine.createGlideEngine())
                                         .setSelectionMode(SelectModeConfig.SINGLE)
                                         .isOpenClickSound(true)
                                         .isOriginalControl(true)
                                         .setCompressEngine(new ImageFileCompressEngine())
                                         .forResult(new OnResultCallbackListener<LocalMedia>() {
                                             @Override
                                             public void onResult(ArrayList<LocalMedia> result) {
                                                 // Cleared first so only the latest pick remains. The
                                                 // original path is used when the original toggle was
                                                 // ticked, otherwise the compressed path.
                                                 mSelectList.clear();
                                                 for (LocalMedia media : result) {
                                                     MyLog.d("路径：" + media.getPath());
                                                     if (media.isOriginal()) {
                                                         mSelectList.add( media.getRealPath());
                                                     } else {
                                                         mSelectList.add(media.getCompressPath());
                                                     }
                                                 }
                                                 if (mSelectList != null) {

                                                     displayImg();
                                                 }
                                             }

                                             @Override
                                             public void onCancel() {

                                             }
                                         });
                             }
                         }

                         @Override
                         public void onDenied(List<String> permissions, boolean never) {
                             // Opens the system permission settings for the refused permissions;
                             // nothing is picked.
                             XXPermissions.startPermissionActivity(WechatFriendFr.this, permissions);
                         }
                     });
            }else {
                TipDialog1 dialog1 = new TipDialog1(getActivity());
                dialog1.setMessage("请先报名，完成任务再上传","我知道了");
                dialog1.show();
            }

        }else if (id == R.id.iv_del) {
            // Only the views change: mSelectList keeps its path, and the upload button returns so
            // a new image can be picked.
            mbinding.rlImg.setVisibility(View.GONE);
            mbinding.tvUpload.setVisibility(View.VISIBLE);
        }else if (id==R.id.iv2){
            // Reads index 0. displayImg shows rlImg only after that entry is non-empty.
            new ViewImgDialog(getActivity(),mSelectList.get(0)).show();
        }else if (id==R.id.iv){
            // Shows the bundled sample image rather than a picked one.
            new ViewImgDialog(getActivity(), R.mipmap.bg_wxcode).show();
        }
    }

    /**
     * For example, ["/b.jpg"] shows rlImg, hides tvUpload and loads /b.jpg into iv2. An empty list
     * or an empty first path changes nothing.
     */
    private void displayImg() {
        if (mSelectList.size()>0&&!TextUtils.isEmpty(mSelectList.get(0))) {
            mbinding.rlImg.setVisibility(View.VISIBLE);
            mbinding.tvUpload.setVisibility(View.GONE);
            Glide.with(getActivity()).load(mSelectList.get(0)).into(mbinding.iv2);

        }

    }



}
