/*
 * Shows a shared post's text and first image, lets the user save every post image to the album,
 * and holds two screenshot slots that are filled from the gallery picker or from setImgs. The
 * argument constructor fills imgUrls, sContent and enableUpad, and initView renders them through
 * initViewNew. Picker callbacks and setImgs write mSelectList1 and mSelectList2, then call
 * displayImg; pickImageIndex tells it which slot to redraw. The thumbnail taps read index 0 of the
 * same lists. When enableUpad is false, the pick buttons open a tip dialog instead of the picker.
 */
package com.quavetro.redpacket.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.databinding.FrWechatFriendCircleBinding;
import com.quavetro.redpacket.dialog.SaveWxDialog;
import com.quavetro.redpacket.dialog.ViewImgDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PictureUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class WechatFriendCircleFr extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in getDefaultView; initView, initViewNew and displayImg all dereference it, so they
     * need the view to exist first.
     */
    FrWechatFriendCircleBinding mbinding;

    /**
     * Final, so the constructor clears and copies into this same list. The no-arg constructor
     * leaves it empty, which makes initViewNew hide the image.
     */
    private final List<String> imgUrls = new ArrayList<>();
    /**
     * Picks for the first slot. setImgs and the single-selection picker refill it, and the iv2 tap
     * and displayImg read only index 0.
     */
    public ArrayList<String> mSelectList1=new ArrayList<>();
    public ArrayList<String> mSelectList2=new ArrayList<>();
    // -1: show both picked images, 0: first slot, 1: second slot
    private int pickImageIndex=-1;
    /**
     * Post text passed to the save dialog. If it is null or empty, initViewNew hides the text
     * view.
     */
    private String sContent;

    /**
     * Set only by the argument constructor and false otherwise. It decides whether the delete
     * icons show and whether the pick buttons open the picker or the tip dialog.
     */
    private boolean enableUpad;

    @Override
    protected View getDefaultView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Not attached here (false), because the fragment framework adds the returned root to the
        // container.
        mbinding = FrWechatFriendCircleBinding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);

        // Renders the constructor state into the freshly inflated views, so it must run after
        // getDefaultView.
        initViewNew(enableUpad);
    }

    @Override
    protected void initData() {

    }
    public WechatFriendCircleFr() {

    }



    /**
     * Copies the given URLs rather than keeping the caller's list, so later changes to that list
     * do not reach this fragment.
     */
    public WechatFriendCircleFr(List<String> imgUrls, String sContent, String newFrom, boolean enableUpad) {
        this.imgUrls.clear();
        this.imgUrls.addAll(imgUrls);
        this.sContent = sContent;
        this.enableUpad = enableUpad;
    }

    /**
     * Replaces both slots with one path each and redraws both. Setting -1 matters because with 0
     * or 1 left over, displayImg would only redraw the slot picked last. A null or empty path
     * leaves that slot's views unchanged, because displayImg skips it.
     */
    public void setImgs(String path,String path2){
        mSelectList1.clear();
        mSelectList2.clear();
        mSelectList1.add(path);
        mSelectList2.add(path2);
        pickImageIndex=-1;
        displayImg();
    }
    public void initViewNew(boolean enable) {
        // The text view uses INVISIBLE, so it keeps its space, while the image below uses GONE and
        // collapses.
        if (TextUtils.isEmpty(sContent)) {

            mbinding.content.setVisibility(View.INVISIBLE);
        }else {
            mbinding.content.setText(sContent);
            mbinding.content.setVisibility(View.VISIBLE);
        }

        // Only the first URL is displayed. For example, ["", "b"] hides the image, because only
        // index 0 is checked.
        if (imgUrls.size()==0||TextUtils.isEmpty(imgUrls.get(0))){
            mbinding.image.setVisibility(View.GONE);
        }else {
            mbinding.image.setVisibility(View.VISIBLE);
            Glide.with(this).load(imgUrls.get(0)).into(mbinding.image);
        }

        if (enableUpad){
            mbinding.ivDel.setVisibility(View.VISIBLE);
            mbinding.ivDel3.setVisibility(View.VISIBLE);
        }else {
            mbinding.ivDel.setVisibility(View.INVISIBLE);
            mbinding.ivDel3.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btnEdit) {

            // The dialog gets the text and URL list. On OK it asks for storage and media-image
            // permissions, then saves each URL.
            SaveWxDialog saveWxDialog = new SaveWxDialog(getActivity(),sContent,imgUrls);

            saveWxDialog.setOkLisenter(new SaveWxDialog.onOkLisenter() {
                @Override
                public void OK() {
                    XXPermissions.with(getActivity())
                            .permission(Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_MEDIA_IMAGES)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // If only some permissions are granted, nothing is saved and
                                    // no message appears.
                                    if (all){
                                        for (String image : imgUrls) {

                                            downloadImageUrl(image);
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Opens the system permission settings for the permissions
                                    // that were refused.
                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                }
                            });
                }
            });
            saveWxDialog.show();

        }else if (id == R.id.btnEnlarge) {
            MyLog.d("点击");
            if (enableUpad){
                XXPermissions.with(this)
                        .permission( Permission.CAMERA,Permission.READ_MEDIA_IMAGES)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){


                                    // Marks slot 0 before the picker opens, so displayImg in
                                    // onResult touches only rlImg and iv2.
                                    pickImageIndex=0;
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
                                                    // Cleared first so the slot holds only the latest
                                                    // pick. The original path is used when the user
                                                    // ticked the original toggle (enabled by
                                                    // isOriginalControl), otherwise the compressed path.
                                                    mSelectList1.clear();
                                                    for (LocalMedia media : result) {
                                                        MyLog.d("路径：" + media.getRealPath());
                                                        if (media.isOriginal()) {
                                                            mSelectList1.add( media.getRealPath());
                                                        } else {
                                                            mSelectList1.add(media.getCompressPath());
                                                        }
                                                    }
                                                    displayImg();
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                XXPermissions.startPermissionActivity(WechatFriendCircleFr.this, permissions);
                            }
                        });
            }else {
                TipDialog1 dialog1 = new TipDialog1(getActivity());
                dialog1.setMessage("请先报名，完成任务再上传","我知道了");
                dialog1.show();
            }
        }else if (id==R.id.btnEnlarge2){
            if (enableUpad){

                XXPermissions.with(this)
                        .permission( Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){
                                    // Same flow as the first slot, but it marks slot 1, so the
                                    // result goes to mSelectList2 and is drawn into rl2Img and
                                    // iv32.
                                    pickImageIndex=1;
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
                                                    mSelectList2.clear();
                                                    for (LocalMedia media : result) {
                                                        MyLog.d("路径：" + media.getRealPath());
                                                        if (media.isOriginal()) {
                                                            mSelectList2.add( media.getRealPath());
                                                        } else {
                                                            mSelectList2.add(media.getCompressPath());
                                                        }
                                                    }
                                                    displayImg();
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                XXPermissions.startPermissionActivity(WechatFriendCircleFr.this, permissions);
                            }
                        });
            }else {

                TipDialog1 dialog1 = new TipDialog1(getActivity());
                dialog1.setMessage("请先报名，完成任务再上传","我知道了");
                dialog1.show();
            }
        }else if (id==R.id.iv_del){
            // Only the views change: mSelectList1 keeps its path, and the pick button comes back
            // so the slot can be refilled.
            mbinding.rlImg.setVisibility(View.GONE);
            mbinding.btnEnlarge.setVisibility(View.VISIBLE);
        }else if (id==R.id.iv_del3){
            mbinding.rl2Img.setVisibility(View.GONE);
            mbinding.btnEnlarge2.setVisibility(View.VISIBLE);
        }else if (id==R.id.iv1){
            // iv1 and iv3_1 show bundled sample images. iv2 and iv3_2 show index 0 of their slot
            // list, which displayImg sets only once a non-empty path exists.
            new ViewImgDialog(getActivity(),R.mipmap.bg_moment_1).show();
        }else if (id==R.id.iv2){
            new ViewImgDialog(getActivity(),mSelectList1.get(0)).show();
        }else if (id==R.id.iv3_1){
            new ViewImgDialog(getActivity(),R.mipmap.bg_monent_2).show();
        }else if (id==R.id.iv3_2){
            new ViewImgDialog(getActivity(),mSelectList2.get(0)).show();
        }
    }

    /**
     * Redraws slots according to pickImageIndex. For example, with index 1 and mSelectList2 =
     * ["/a.jpg"], rl2Img shows, btnEnlarge2 hides, Glide loads /a.jpg into iv32, and slot 0 is
     * untouched. Null or empty first entries are skipped, leaving the pick button visible.
     */
    private void displayImg() {
        if (pickImageIndex==0){
            if (mSelectList1.size()>0&&!TextUtils.isEmpty(mSelectList1.get(0))) {
                mbinding.rlImg.setVisibility(View.VISIBLE);
                mbinding.btnEnlarge.setVisibility(View.GONE);
                Glide.with(getActivity()).load(mSelectList1.get(0)).into(mbinding.iv2);
            }
        }else if (pickImageIndex==1){
            if (mSelectList2.size()>0&&!TextUtils.isEmpty(mSelectList2.get(0))) {

                mbinding.rl2Img.setVisibility(View.VISIBLE);
                mbinding.btnEnlarge2.setVisibility(View.GONE);
                Glide.with(getActivity()).load(mSelectList2.get(0)).into(mbinding.iv32);
            }
        }else if (pickImageIndex==-1){
            if (mSelectList1.size()>0&&!TextUtils.isEmpty(mSelectList1.get(0))) {
                mbinding.rlImg.setVisibility(View.VISIBLE);
                mbinding.btnEnlarge.setVisibility(View.GONE);
                Glide.with(getActivity()).load(mSelectList1.get(0)).into(mbinding.iv2);
            }
            if (mSelectList2.size()>0&&!TextUtils.isEmpty(mSelectList2.get(0))) {

                mbinding.rl2Img.setVisibility(View.VISIBLE);
                mbinding.btnEnlarge2.setVisibility(View.GONE);
                Glide.with(getActivity()).load(mSelectList2.get(0)).into(mbinding.iv32);
            }
        }

    }

    /**
     * Glide decodes the URL into a Bitmap asynchronously, and onResourceReady saves it to the
     * album through PictureUtil. Each image gets its own success or failure toast, so three URLs
     * can give three toasts. Nothing overrides load failure here, so a URL that fails to load
     * shows no toast.
     */
    private void downloadImageUrl(String imgUrl) {
        Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource != null) {
                    PictureUtil.saveBitmapToAlbum(getActivity(), resource, new PictureUtil.ResponseLisenter() {
                        @Override
                        public void onSuccess() {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("保存图片成功");
                        }

                        @Override
                        public void onFail() {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("保存图片失败");
                        }
                    });
                }
            }
        });
    }

}
