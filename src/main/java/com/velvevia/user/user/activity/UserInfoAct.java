/*
 * Shows and edits the signed-in user's profile: avatar, name, brief, sex, birthday and WeChat
 * binding, first filled from the application-wide UserInfoBean by dealData. Name and brief are
 * edited in child activities whose results return through onActivityResult. Sex and birthday are
 * picked in dialogs that write the row text and then call submitData. submitData rebuilds the
 * whole profile from the visible row texts plus photo_url, so those labels are the form state. An
 * avatar goes through pick, crop, upload and content scan before submit, while WeChat bind and
 * unbind update the shared bean directly.
 */
package com.velvevia.user.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.StringListBean;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.dialogs.StringBottomDialog;
import com.velvevia.common.dialogs.TitleTipDialog;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCropEngine;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.GsonUtil;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActUserInfoBinding;
import com.velvevia.user.login.bean.WXLoginResult;
import com.velvevia.user.user.api.UserApi;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UserInfoAct extends BaseActivity implements View.OnClickListener {
    /**
     * Set in getMbinding; every other method reaches the rows and the avatar view through it.
     */
    ActUserInfoBinding mbinding;
    private Intent intent;
    /**
     * Avatar URL sent by submitData. dealData seeds it from the bean, and scanFile replaces it
     * only after a new upload passes the check. It stays null when the bean is null.
     */
    private String photo_url;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_user_info);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout routes taps on its rows to this activity, so they all arrive in onClick.
        mbinding.setClickListener(this);
    }

    @Override
    protected void initData() {
        dealData();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Camera and image-read permissions are requested together, and the gallery opens only
        // when all of them were granted.
        if (id == R.id.clAvatar) {
            XXPermissions.with(this).permission(Permission.CAMERA,
                    Permission.READ_MEDIA_IMAGES).interceptor(new IPermissionInterceptor() {
                // The interceptor only logs and then defers to the default launch behaviour.
                @Override
                public void launchPermissionRequest(final Activity activity,
                                                    final List<String> allPermissions,
                                                    final OnPermissionCallback callback) {
                    MyLog.d("launchPermissionRequest");
                    IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
                }
            }).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    MyLog.d("onGranted");
                    // A partial grant (all false) does nothing, so the user has to tap the avatar
                    // again.
                    if (all) {
                        PictureSelector.create(UserInfoAct.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine()).setSelectionMode(SelectModeConfig.SINGLE)
                                .isOpenClickSound(true).isOriginalControl(false)
                                .setCropEngine(new ImageFileCropEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Single selection mode means index 0 is the one picked
                                        // image. getCutPath is the cropped file, which exists
                                        // because a crop engine is set.
                                        String path = result.get(0).getCutPath();
                                        uploadImager(new File(path));
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    MyLog.d("onDenied");
                    // On denial, the settings page for the denied permissions is opened.
                    XXPermissions.startPermissionActivity(UserInfoAct.this, permissions);
                }
            });
        } else if (id == R.id.IVName) {
            intent = new Intent(this, EditNameAct.class);
            // Request codes 2 and 3 pair with the checks in onActivityResult.
            startActivityForResult(intent, 2);
        } else if (id == R.id.IVbrief) {
            intent = new Intent(this, EditBriefAct.class);
            startActivityForResult(intent, 3);
        } else if (id == R.id.IVSex) {
            // Indexes 0 and 1 match the sex codes submitData sends. submitData decides by
            // comparing the row text with the first label.
            List<StringListBean> mlitSex = new ArrayList<>();
            mlitSex.add(new StringListBean("男", 0));
            mlitSex.add(new StringListBean("女", 1));
            StringBottomDialog dialog = new StringBottomDialog(UserInfoAct.this, mlitSex);
            dialog.setOnItemClickListener(new StringBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    // The row text is set before submitData runs because submitData reads every
                    // value back from the view texts.
                    mbinding.IVSex.tvRight.setText(mlitSex.get(position).name);
                    submitData();
                }
            });
            dialog.show();
        } else if (id == R.id.IVwechat) {
            UserInfoBean infoBean = CommonApplication.getApplication().getUserInfoBean();
            // Reads the shared bean, which bindWx and unbindWx keep current. Status 0 starts
            // binding and 1 offers unbinding; any other value does nothing.
            if (infoBean.wxBindStatus == 0) {
                getWechatUnion();
            } else if (infoBean.wxBindStatus == 1) {
                showTip();
            }
        } else if (id == R.id.IVBirthday) {
            TimePickerView pickerView = new TimePickerBuilder(UserInfoAct.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // This pattern matches what dealData writes and what TimeUtil.dateToStamp
                    // converts back in submitData.
                    String time = TimeUtil.formatToString(date, "yyyy-MM-dd");
                    mbinding.IVBirthday.tvRight.setText(time);
                    submitData();
                }
            })
                    .build();
            pickerView.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 60 and 100 from the child screens update the label; any other result
        // leaves the row as it was. This method itself does not call submitData.
        if (requestCode == 2 && resultCode == 60) {
            String name_str = data.getStringExtra("name_str");
            mbinding.IVName.tvRight.setText(name_str);
        } else if (requestCode == 3 && resultCode == 100) {
            String brifie_str = data.getStringExtra("brief_str");
            mbinding.IVbrief.tvRight.setText(brifie_str);
        }
    }

    /**
     * Sends the cropped file as a multipart image part. On success the returned URL goes to
     * scanFile, and nothing is kept until that check passes.
     */
    private void uploadImager(File file) {
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.uploadImage(FileUtill.getImageBodyPart(file)).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UploadResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UploadResult> httpResult) {
                        dismissLoadingDialog();
                        // photo_url changes only after the scan passes. The scan decides whether
                        // the new avatar is kept, shown and submitted.
                        // The dialog is dismissed and shown again so the message switches to the
                        // scan text. scanFile shows it once more.
                        showLoadingDialog("检测图片");
                        scanFile(httpResult.getData().url);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Asks the server to check the uploaded URL under the "head" category. A data value of false
     * counts as passing: the URL becomes photo_url, the avatar is reloaded with a circle crop, and
     * submitData sends the profile. True shows the server message and keeps the old avatar.
     */
    private void scanFile(String url) {
        showLoadingDialog("检测图片");
        AppApi appApi = RetrofitHelper.getInstance().getRetrofit().create(AppApi.class);
        appApi.scanFile("head", url).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> httpResult) {
                        dismissLoadingDialog();
                        if (!httpResult.getData()) {
                            photo_url = url;
                            Glide.with(UserInfoAct.this).load(url)
                                    .dontAnimate()
                                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                                    .error(com.velvevia.resource.R.mipmap.icon_user_default)
                                    .transform(new CircleCrop())
                                    .into(mbinding.ivUserHead);
                            submitData();
                        } else {
                            StyleToastUtil.showToastShort(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Sends every field on each call, so any single edit resends the whole profile. Placeholder
     * texts written by dealData are turned back into empty strings. For example, when the brief
     * row still shows its placeholder, "introduction" goes out as "".
     */
    private void submitData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("photo", photo_url);
        map.put("name", mbinding.IVName.tvRight.getText().toString());
        map.put("introduction", TextUtils.equals("介绍一下自己吧", mbinding.IVbrief.tvRight.getText().toString()) ? "" : mbinding.IVbrief.tvRight.getText().toString());
        // Only the first sex label maps to 0; any other text, empty included, maps to 1.
        map.put("sex", mbinding.IVSex.tvRight.getText().toString().equals("男") ? 0 : 1);
        // While unbound the row shows the binding placeholder, which is sent as an empty wxCode.
        // While bound, the nickname text is sent.
        map.put("wxCode", TextUtils.equals("绑定后可用微信登录", mbinding.IVwechat.tvRight.getText().toString()) ? "" : mbinding.IVwechat.tvRight.getText().toString());
        // The yyyy-MM-dd text is converted back to a timestamp.
        map.put("birthday", TimeUtil.dateToStamp(mbinding.IVBirthday.tvRight.getText().toString()));
        // The loading dialog shown here is the one dismissed by the success and failure callbacks
        // below.
        showLoadingDialog();
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.edit_user_info(map).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(httpResult.getMsg());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Returns early when there is no cached user, which leaves the rows empty and photo_url null.
     * The placeholder strings written here must stay identical to the ones submitData compares
     * against.
     */
    private void dealData() {
        UserInfoBean bean = CommonApplication.getApplication().getUserInfoBean();
        if (bean == null) {
            return;
        }
        // Seeding photo_url keeps the current avatar when another field is submitted.
        photo_url = bean.photo;
        Glide.with(this).load(bean.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivUserHead);
        mbinding.IVName.tvRight.setText(bean.name);
        mbinding.IVbrief.tvRight.setText(TextUtils.isEmpty(bean.introduction) ? "介绍一下自己吧" : bean.introduction);
        mbinding.IVSex.tvRight.setText(bean.sex == 0 ? "男" : "女");
        mbinding.IVPhone.tvRight.setText(bean.phone);
        // An unbound account shows the binding placeholder and a bound one shows the WeChat
        // nickname.
        mbinding.IVwechat.tvRight.setText(bean.wxBindStatus == 0 ? "绑定后可用微信登录" : bean.wxNickName);
        mbinding.IVBirthday.tvRight.setText(TimeUtil.timestamp2DateString(bean.birthday, "yyyy-MM-dd"));
    }

    /**
     * Checks that WeChat is installed and the ShareSDK platform exists, then clears any stored
     * authorization. showUser then starts a new authorization, and onComplete parses the exported
     * platform data into WXLoginResult and passes nickname and unionid to bindWx.
     */
    private void getWechatUnion() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConstant.APP_ID);
        boolean isInstallWx = api.isWXAppInstalled();
        if (!isInstallWx) {
            StyleToastUtil.showToastShort("未安装微信");
            return;
        }
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (wechat == null) {
            StyleToastUtil.error("微信登录失败");
            return;
        }
        // Removing an authorization that is still valid makes the user authorize again instead of
        // reusing the stored one.
        if (wechat.isAuthValid()) {
            /**移除授权*/
            wechat.removeAccount(true);
        }
        ShareSDK.setActivity(this);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // exportData returns the stored authorization data as JSON text. An empty result
                // ends the flow without any message.
                String info0 = platform.getDb().exportData();
                MyLog.d("微信登录回调onComplete:" + info0);
                if (TextUtils.isEmpty(info0)) {
                    return;
                }
                WXLoginResult roleData = GsonUtil.GsonToBean(info0, WXLoginResult.class);
                bindWx(roleData.nickname, roleData.unionid);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                MyLog.d("onError:" + platform + ":" + i + ":" + throwable);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                MyLog.d("onCancel:");
            }
        });
        // Results arrive only through the listener set just above.
        wechat.showUser(null);
    }

    /**
     * On success the shared bean is marked bound, so the next tap on the WeChat row leads to
     * showTip, and the row shows the nickname.
     */
    private void bindWx(String nickname, String unionId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickName", nickname);
        map.put("unionId", unionId);
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.bindWx(map).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        dismissLoadingDialog();
                        UserInfoBean infoBean = CommonApplication.getApplication().getUserInfoBean();
                        infoBean.wxBindStatus = 1;
                        infoBean.wxNickName = nickname;
                        mbinding.IVwechat.tvRight.setText(nickname);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Only the OK button leads to unbindWx; Cancel just closes the dialog.
     */
    public void showTip() {
        TitleTipDialog myDialog = new TitleTipDialog(this);
        myDialog.setMessage("确定解绑微信", "取消绑定后不可用该微信登录此账号", "取消", "确定");
        myDialog.setOkLisenter(new TitleTipDialog.onOkLisenter() {
            @Override
            public void OK() {
                myDialog.dismiss();
                unbindWx();
            }

            @Override
            public void Cancle() {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * On success the bean goes back to status 0, and the row shows the placeholder that submitData
     * turns into an empty wxCode.
     */
    private void unbindWx() {
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.unbindWx().compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        dismissLoadingDialog();
                        UserInfoBean infoBean = CommonApplication.getApplication().getUserInfoBean();
                        infoBean.wxBindStatus = 0;
                        infoBean.wxNickName = "";
                        mbinding.IVwechat.tvRight.setText("绑定后可用微信登录");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
