/*
 * Runs identity verification from two ID card photos. Tapping either card image asks for camera
 * and media permissions, opens a single-image picker, and passes the chosen file through
 * uploadImager, scanFile and identityCardOcr in turn. Each step starts only from the previous
 * step's success callback, and a failure at any step shows a toast and ends the chain. The OCR
 * step fills the name and ID number fields and stores each side's image URL and the validity
 * dates, which submitData later checks and sends. initData fetches the service agreement URL in
 * the background, and submitting requires the agreement box to be ticked.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.bean.UrlResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActPersonIdentificationBinding;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.IdentificationResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonIdentificationAct extends BaseActivity implements View.OnClickListener{
    ActPersonIdentificationBinding mbinding;
    /**
     * id_face and id_back hold the image URLs returned by OCR for each side, and start_date and
     * end_date come from the back-side OCR; submitData refuses to send while either URL is empty
     * but sends the dates as they are, even when unset.
     */
    private String start_date,end_date,id_face,id_back;
    private Intent intent;
    /**
     * Filled by initData; it stays null if that request fails, which the service agreement click
     * checks before opening the page.
     */
    private String url;//协议

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_person_identification);
    }

    @Override
    protected void initView(Bundle instance) {
        mbinding.setClickListener(this);
        //软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    protected void initData() {
        // Both callbacks dismiss the loading dialog, and only onSuccess stores the agreement URL
        // in url.
        UserApi api=RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
      api.getAgreementUrl()
              .compose(RxUtils::toObservable)
              .subscribe(new DefaultObserver<HttpResult<UrlResult>>() {
                  @Override
                  public void onSuccess(HttpResult<UrlResult> result) {
                      dismissLoadingDialog();
                      url=result.getData().getUrl();
                  }

                  @Override
                  public void onFail(int errId, String errMessage) {
                      dismissLoadingDialog();
                      StyleToastUtil.showToastShort(errMessage);
                  }
              });

    }

    @Override
    public void onClick(View v) {
        int vId=v.getId();
        // The portrait-side and emblem-side branches run the same flow and differ only in the side
        // code, "face" or "back", that is passed down the upload chain.
        if(vId==R.id.ivFace) {//上传含有人像面的身份证照片
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The picker opens only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (all){
                                PictureSelector.create(PersonIdentificationAct.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE) 
                                    .isOpenClickSound(true)
                                    .isOriginalControl(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Single selection mode, so the first entry is the
                                            // picked image, and its real filesystem path is turned
                                            // into the File to upload.
                                            LocalMedia media=result.get(0);
                                            MyLog.d("路径："+media.getRealPath());
                                            uploadImager("face",new File(media.getRealPath()));

                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // On denial the app settings page for these permissions is opened so
                            // the user can grant them there.
                            XXPermissions.startPermissionActivity(PersonIdentificationAct.this, permissions);
                        }
                    });
        }else if(vId==R.id.ivBack) {//上传国徽面的身份证照片
            XXPermissions.with(this)
                    .permission("android.permission.CAMERA")
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Same permission and picker flow as the portrait side, but the upload
                            // is tagged "back".
                            if (all){
                                PictureSelector.create(PersonIdentificationAct.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isOpenClickSound(true)
                                    .isOriginalControl(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            LocalMedia media=result.get(0);
                                            MyLog.d("路径："+media.getRealPath());
                                            uploadImager("back",new File(media.getRealPath()));

                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            XXPermissions.startPermissionActivity(PersonIdentificationAct.this, permissions);
                        }
                    });
        }else if(vId==R.id.tv_real_name_agreement){
            // The real-name rule page uses a fixed constant URL, while the service agreement below
            // uses the URL fetched from the server.
            intent=new Intent(this,H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.real_name_rule);
            startActivity(intent);
        }else if(vId==R.id.tvServiceAgreement){
            // isEmpty covers both a null url (request not finished or failed) and an empty one.
            if(TextUtils.isEmpty(url)){
                StyleToastUtil.showToastShort("获取连接地址失败");
                return;
            }
            intent=new Intent(this,H5Act.class);
            intent.putExtra("web_url",url);
            startActivity(intent);
        }else if(vId==R.id.btnSubmit){
            // When the box is unticked, a toast is shown and the checkbox shakes.
            // TranslateAnimation moves it 0 to 10 px vertically, and CycleInterpolator(10) plays
            // 10 sine cycles over 300 ms, a bounce about every 30 ms.
            if(!mbinding.checkbox.isChecked()){
                StyleToastUtil.showToastShort("请先同意并阅读协议");
                Animation shake_xy = new TranslateAnimation(0, 0, 0, 10);
                shake_xy.setDuration(300);
                shake_xy.setInterpolator(new CycleInterpolator(10));
                mbinding.checkbox.startAnimation(shake_xy);
                return;
            }
            submitData();
        }
    }
   //上传图片
    private void uploadImager(String code,File file){
        // Sends the file as a multipart part under the "identityCard" category. On success the
        // returned image URL and the side code go to scanFile; on failure the server message is
        // shown and the chain stops.
        showLoadingDialog();
        AppApi api=RetrofitHelper.getInstance().getRetrofit().create(AppApi.class);
        api.uploadImage(FileUtill.getImageBodyPart(file), "identityCard")
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UploadResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UploadResult> result) {
                        dismissLoadingDialog();
                        scanFile(code,result.getData().url);
                    }

                    @Override
                    public void onFail(int errId, String errMessage) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });
    }
    //文件安全检测
    private void scanFile(final String code,final String url){
        // Asks the server to check the uploaded image. A false data flag counts as a pass: the
        // image is shown in the matching card view and OCR runs. A true flag shows the server's
        // message and ends the chain without showing the image.
        showLoadingDialog("检测图片");
        AppApi api=RetrofitHelper.getInstance().getRetrofit().create(AppApi.class);
        api.scanFile(code,url)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        if(!result.getData()){//检查通过加载图片
                            // Any code other than "face" is treated as the back side, so the image
                            // goes to ivBack.
                            if(TextUtils.equals(code,"face")){
                                Glide.with(PersonIdentificationAct.this).load(url).dontAnimate()
                                        .placeholder(R.mipmap.bg_person_id_01)
                                        .error(R.mipmap.bg_person_id_01)
                                        .into(mbinding.ivFace);
                            }else{
                                Glide.with(PersonIdentificationAct.this).load(url).dontAnimate()
                                        .placeholder(R.mipmap.bg_person_id_02)
                                        .error(R.mipmap.bg_person_id_02)
                                        .into(mbinding.ivBack);
                            }
                            // OCR runs only after the check passes, so id_face and id_back are set
                            // only for images that passed it.
                            identityCardOcr(code,url);
                        }else{//检测未通过
                            StyleToastUtil.showToastShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int errId, String errMessage) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });

    }
    //图像识别
    private void identityCardOcr(final String side,String url){
        // The side code picks which fields the result fills. "face" stores id_face and writes the
        // name and ID number into the editable fields, which the user can still change before
        // submitting. "back" stores the validity dates and id_back. Any other side is ignored.
        showLoadingDialog();
        UserApi api=RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
       api.identityCardOcr(side,url)
               .compose(RxUtils::toObservable)
               .subscribe(new DefaultObserver<HttpResult<IdentificationResult>>() {
                   @Override
                   public void onSuccess(HttpResult<IdentificationResult> result) {
                       dismissLoadingDialog();
                       IdentificationResult idRes=result.getData();
                       if(TextUtils.equals("face",side)){
                          // id_face takes the URL from the OCR result, not the upload URL passed
                          // into this method.
                          id_face=idRes.url;
                          mbinding.edtName.setText(idRes.name);
                          mbinding.edtIdNumber.setText(idRes.idNumber);
                       }else if(TextUtils.equals("back",side)){
                           start_date=idRes.startDate;
                           end_date=idRes.endDate;
                           id_back=idRes.url;
                       }
                   }

                   @Override
                   public void onFail(int errId, String errMessage) {
                       dismissLoadingDialog();
                       StyleToastUtil.showToastShort(errMessage);
                   }
               });
    }
    //提交数据
    private void submitData(){
        // Checks run in order: face image, back image, name, ID number. The first one that fails
        // shows its toast and returns without a request.
        if(TextUtils.isEmpty(id_face)){
            StyleToastUtil.showToastShort("请上传人像面");
            return;
        }
        if(TextUtils.isEmpty(id_back)){
            StyleToastUtil.showToastShort("请上传国徽面");
            return;
        }
        if(TextUtils.isEmpty(mbinding.edtName.getText().toString())){
            StyleToastUtil.showToastShort("姓名不能是空");
            return;
        }
        if(TextUtils.isEmpty(mbinding.edtIdNumber.getText().toString())){
            StyleToastUtil.showToastShort("身份证不能是空");
            return;
        }
        // Name and ID number are read from the edit fields at submit time, so any edits the user
        // made to the OCR text are what gets sent.
        Map<String,Object> map=new HashMap<>();
        map.put("name",mbinding.edtName.getText().toString());
        map.put("idNumber",mbinding.edtIdNumber.getText().toString());
        map.put("idFace",id_face);
        map.put("startDate",start_date);
        map.put("endDate",end_date);
        map.put("idBack",id_back);
        showLoadingDialog();
        UserApi api=RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        api.upIdentityInfo(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        // After a successful submit, the application's cached user info is updated
                        // in place, with idStatus set to 2 and idName set to the entered name, and
                        // then the screen closes.
                        UserInfoBean ub=CommonApplication.getApplication().getUserInfoBean();
                        ub.idStatus=2;
                        ub.idName=mbinding.edtName.getText().toString();
                        finish();
                    }

                    @Override
                    public void onFail(int errId, String errMessage) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(errMessage);
                    }
                });
    }


}
