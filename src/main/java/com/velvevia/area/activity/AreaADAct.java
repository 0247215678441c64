/*
 * Lets the user pick one image from the gallery, previews it, uploads it, and then submits the
 * uploaded URL as the advertisement for the territory id passed in the launching intent. The flow
 * runs through rflBg, which requests permissions and opens the picker, then uploadImager, which
 * stores the server URL in imageUrl, then submitData, which sends territoryAdId and imageUrl to
 * configTerritoryAd. submitData refuses to send until an upload has succeeded at least once.
 */
package com.velvevia.area.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.area.R;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.databinding.ActAreaAdBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.image.glide.RoundedCornersTransform;
import com.velvevia.common.manager.ActivityCollector;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaADAct extends BaseActivity {

    ActAreaAdBinding mbinding;
    private int territoryAdId;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_area_ad);
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the launching intent has no territoryAdId extra; the value is sent
        // unchanged by submitData.
        territoryAdId = getIntent().getIntExtra("territoryAdId", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * Set only by a successful upload and never cleared, so after a second pick whose upload fails
     * it still holds the earlier image's URL while the preview shows the new one.
     */
    private String imageUrl;

    private void uploadImager(File file) {
        showLoadingDialog();
        // Uploads the file as a multipart image part with the "head" argument; the loading dialog
        // is dismissed on both success and failure.
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .uploadImage(FileUtill.getImageBodyPart(file),"head")
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UploadResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UploadResult> result) {
                        dismissLoadingDialog();
                        // Only the returned URL is kept here; nothing is sent for the territory
                        // until submitData runs.
                        imageUrl = result.getData().url;

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    public void rflBg(View view) {
        // Both the camera and the media-image permission are requested together; if only some are
        // granted, onGranted runs with all false and the picker does not open.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {

                            PictureSelector.create(AreaADAct.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(1)
                                    .isOpenClickSound(true)
                                    .isOriginalControl(true)
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            LocalMedia media = result.get(0);
                                            String path;
                                            // Uses the untouched file when original quality was
                                            // chosen in the picker, otherwise the path produced by
                                            // ImageFileCompressEngine.
                                            if (media.isOriginal()) {
                                                path = media.getRealPath();
                                            } else {
                                                path = media.getCompressPath();
                                            }

                                            // The preview is loaded before the upload starts, so
                                            // it appears even if the upload later fails.
                                            Glide.with(AreaADAct.this).load(path)
                                                    .dontAnimate()
                                                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                                                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                                                    .transform(new RoundedCornersTransform(4f))
                                                    .into(mbinding.iv);

                                            File file = new File(path);
                                            uploadImager(file);


                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial the user is sent to the permission settings screen through
                        // XXPermissions.
                        XXPermissions.startPermissionActivity(AreaADAct.this, permissions);
                    }
                });


    }

    public void submitData(View view) {
        // imageUrl stays empty until an upload succeeds, so this blocks submitting before that.
        if (TextUtils.isEmpty(imageUrl)) {
            StyleToastUtil.showToastShort("请先上传图片");
            return;
        }

        // The API takes a list, which here always holds the single uploaded URL.
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(imageUrl);
        Map<String, Object> maps = new HashMap<>();

        maps.put("territoryAdId", territoryAdId);
        maps.put("imageUrlList", imageUrlList);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .configTerritoryAd(maps)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort("设置广告成功");
                        // Closes any open MyAreaListAct through ActivityCollector as well as this
                        // activity.
                        ActivityCollector.finishOneActivity(MyAreaListAct.class);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
