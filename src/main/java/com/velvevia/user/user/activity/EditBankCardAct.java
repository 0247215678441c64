/*
 * Edits a bank card and binds it to the user, with the fields prefilled from intent extras. As an
 * option, camera() gets permissions, picks one gallery image and uploads it. The returned url is
 * then sent for recognition, which fills the card number and bank name. submitData checks the
 * required fields and posts the bind request. On success it marks the cached user as having a
 * card, returns result code 100 and closes.
 */
package com.velvevia.user.user.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActEditBankCardBinding;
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

public class EditBankCardAct extends BaseActivity {
    ActEditBankCardBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding=DataBindingUtil.setContentView(this,R.layout.act_edit_bank_card);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Each extra uses the key that BankListAct puts when it opens this screen for editing. The
        // holder name only fills tvName and is not part of the map that submitData sends.
        String name=getIntent().getStringExtra("name");
        mbinding.tvName.setText(name);
        String bank_name=getIntent().getStringExtra("bank_name");
        mbinding.edtBankName.setText(bank_name);
        String bank_number=getIntent().getStringExtra("bank_number");
        mbinding.edtBankNo.setText(bank_number);
        String bank_branch=getIntent().getStringExtra("bank_branch");
        mbinding.edtBranchBank.setText(bank_branch);
        String bank_phone=getIntent().getStringExtra("phone");
        mbinding.edtPhone.setText(bank_phone);
    }

    public void camera(View view){
        // The camera and image-read permissions are asked for together. The gallery opens only
        // when allGranted is true, so a partial grant leaves the screen unchanged.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            PictureSelector.create(EditBankCardAct.this)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isOpenClickSound(true)
                                    .isOriginalControl(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // In SINGLE mode one image can be chosen, yet the loop
                                            // still uploads every item in result, each from its
                                            // real path.
                                            for (LocalMedia media : result) {
                                                MyLog.d("路径：" + media.getRealPath());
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
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        //授权失败回调
                        XXPermissions.startPermissionActivity(EditBankCardAct.this,permissions);
                    }
                });
    }

    /**
     * Uploads the file as a multipart image part tagged "bankcard". On success the uploaded
     * image's url is passed to checkBankCard, so recognition works on the stored copy rather than
     * the local file.
     */
    private void uploadImager(File file){
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class).uploadImage(FileUtill.getImageBodyPart(file),"bankcard").compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<UploadResult>>() {
            @Override
            public void onSuccess(HttpResult<UploadResult> httpResult) {
                dismissLoadingDialog();
                // The loading dialog is closed here, before recognition starts. checkBankCard does
                // not show it again, so its own dismiss calls follow an already closed dialog.
                checkBankCard(httpResult.getData().url);
            }

            @Override
            public void onFail(int code,String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    //校验银行卡
    private void checkBankCard(String url){
        // Overwrites only the card number and bank name with the recognition result. The branch
        // and phone fields keep whatever the user typed, and nothing is sent until submitData
        // runs.
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).bankCardOcr(url).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<CheckBankBean>>() {
            @Override
            public void onSuccess(HttpResult<CheckBankBean> result) {
                dismissLoadingDialog();
                mbinding.edtBankNo.setText(result.getData().cardNumber);
                mbinding.edtBankName.setText(result.getData().bankName);
            }
            @Override
            public void onFail(int code,String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    public void submitData(View view){
        // The card number and bank name must be non-empty after trimming, and each failure shows
        // its own prompt. The branch and phone may be left empty.
        if (TextUtils.isEmpty(mbinding.edtBankNo.getText().toString().trim())){
            StyleToastUtil.showToastShort("银行卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(mbinding.edtBankName.getText().toString().trim())){
            StyleToastUtil.showToastShort("银行卡名称不能为空");
            return;
        }
        HashMap<String,String> map=new HashMap<>();
        map.put("bankName",mbinding.edtBankName.getText().toString().trim());
        map.put("cardNumber",mbinding.edtBankNo.getText().toString().trim());
        // The phone is sent as typed, without the trimming applied to the other three fields.
        map.put("phone",mbinding.edtPhone.getText().toString());
        map.put("bankBranch",mbinding.edtBranchBank.getText().toString().trim());
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).bindBankCard(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dismissLoadingDialog();
                // Sets the bank flag on the shared cached user info to 1, so later reads of it
                // through CommonApplication see a bound card without reloading the profile.
                CommonApplication.getApplication().getUserInfoBean().bank=1;
                Intent intent = new Intent();
                // Result code 100 is the value BankListAct's onActivityResult checks before it
                // reloads the card list.
                setResult(100, intent);
                finish();
            }

            @Override
            public void onFail(int code,String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }
}
