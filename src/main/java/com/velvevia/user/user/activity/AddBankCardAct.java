/*
 * Screen for binding a bank card to the current user. The cardholder name is shown from the cached
 * user info. The card photo runs as a chain: camera asks for permissions and opens the gallery,
 * uploadImager uploads the picked image, scanFile runs an image check on the returned URL, and
 * checkBankCard sends it for OCR to fill in the card number and bank name. submitData checks the
 * required fields, posts the form, marks the cached user as having a bank card, and returns result
 * code 100 to the caller.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActAddBankCardBinding;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.CheckBankBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddBankCardAct extends BaseActivity {


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_add_bank_card);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The name is display only; submitData does not include it in the request.
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        mbinding.tvName.setText(userInfoBean.idName);
    }

    /**
     * Assigned in getMbinding; the OCR callbacks write into its card number and bank name fields,
     * and submitData reads all form fields from it.
     */
    ActAddBankCardBinding mbinding;

    @Override
    protected void initData() {

    }

    public void camera(View view) {
        // Both the camera and the image-read permission are requested. The gallery opens only when
        // the all flag is true, so a partial grant leaves the tap with no effect.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA","android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // SINGLE selection mode limits the pick to one image, but the loop
                            // below would start a separate upload chain for each returned entry.
                            PictureSelector.create(AddBankCardAct.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isOpenClickSound(true)
                                    .isOriginalControl(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia media : result) {
                                                MyLog.d("路径："+media.getRealPath());
                                                // The real file path is used to build the File that
                                                // becomes the multipart body of the upload.
                                                uploadImager(new File(media.getRealPath()));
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
                        // On any denial, the permission settings page is opened for the denied
                        // permissions, whether or not the never flag is set.
                        XXPermissions.startPermissionActivity(AddBankCardAct.this, permissions);
                    }
                });

    }

    /**
     * The upload is tagged with the "bankcard" category. On success, the loading dialog is
     * dismissed before scanFile opens its own, and the returned URL is passed on.
     */
    private void uploadImager(File file) {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(AppApi.class)
                .uploadImage(FileUtill.getImageBodyPart(file),"bankcard")
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UploadResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UploadResult> result) {
                        dismissLoadingDialog();
                        scanFile(result.getData().url);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
    //图片检测
    private void scanFile(String url){
        showLoadingDialog("检测图片");
        RetrofitHelper.getInstance().getRetrofit()
                .create(AppApi.class)
                .scanFile("bankcard",url)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // A true result is treated as a rejected image: the server message is
                        // shown and the chain stops. A false result goes on to OCR.
                        if (result.getData()){
                            StyleToastUtil.showToastShort(result.getMsg());
                        }else {
                            // The dialog opened here stays up through checkBankCard, which
                            // dismisses it in both of its callbacks.
                            showLoadingDialog("识别图片");
                            checkBankCard(url);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * 检测 银行卡
     */
    private void checkBankCard(String url) {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .bankCardOcr(url)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CheckBankBean>>() {
                    @Override
                    public void onSuccess(HttpResult<CheckBankBean> result) {
                       dismissLoadingDialog();
                        // OCR results go into editable fields, so the user can correct the number
                        // or bank name before submitting.
                        mbinding.edtBankNo.setText(result.getData().cardNumber);
                        mbinding.edtBankName.setText(result.getData().bankName);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });

    }

    public void submitData(View view) {
      // Only the card number and bank name are required after trimming. The phone and branch
      // fields may be empty, and the phone is sent untrimmed.
      if (TextUtils.isEmpty(mbinding.edtBankNo.getText().toString().trim())){
          StyleToastUtil.showToastShort("银行卡号不能为空");
          return;
      }
        if (TextUtils.isEmpty(mbinding.edtBankName.getText().toString().trim())){
            StyleToastUtil.showToastShort("银行卡名称不能为空");
            return;
        }
        // The map holds the form fields sent to bindBankCard: bank name, card number, phone and
        // branch.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bankName",mbinding.edtBankName.getText().toString().trim());
        map.put("cardNumber",mbinding.edtBankNo.getText().toString().trim());
        map.put("phone",mbinding.edtPhone.getText().toString());
        map.put("bankBranch",mbinding.edtBranchBank.getText().toString().trim());
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .bindBankCard(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                      dismissLoadingDialog();
                        // Setting bank to 1 on the cached user lets other screens see a bound card
                        // without fetching user info again.
                        CommonApplication.getApplication().getUserInfoBean().bank = 1;
                        Intent intent = new Intent();
                        // Result code 100 with an empty intent tells the calling screen that the
                        // card was bound.
                        setResult(100,intent);
                        finish();

                    }

                    @Override
                    public void onFail(int code, String message) {
                       dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}
