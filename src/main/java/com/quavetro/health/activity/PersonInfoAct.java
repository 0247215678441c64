/*
 * Edits one health card, or creates one when no card id is passed, and can delete an existing
 * card. initData picks the mode from the "cardId" extra and, in edit mode, fills the form from
 * getCardInfo via dealData. The avatar goes from the picker to uploadImager to scanFile, and only
 * then is imgUrl stored. submitData validates the form and sends one field map to editCardInfo or
 * addCard. Each successful save or delete posts true on "refresh_health_card_list", which the card
 * list observes, and then closes the screen.
 */
package com.quavetro.health.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.health.R;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.databinding.ActPersonInfoBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.StringListBean;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.dialogs.StringBottomDialog;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.PictureUtils;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.manager.DataCleanManager;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonInfoAct extends BaseActivity implements View.OnClickListener {

    ActPersonInfoBinding mbinding;
    /**
     * Sex options in display order; the first is sent as 1 and the second as 2, matching the text
     * check in submitData and the reverse mapping in dealData.
     */
    private final List<StringListBean> mlitSex = new ArrayList<>();
    /**
     * Picker position is stored as relationType and sent as userRelation, and dealData indexes
     * this array with the server's value, so the order has to match the server's relation codes.
     */
    public static String[] RelationShip = {"本人", "配偶", "父亲", "母亲", "儿子", "女儿", "爷爷", "奶奶", "外公", "外婆", "其他"};
    /**
     * Starts at 0, the first label; the picker or dealData overwrites it, and submitData will not
     * send until the relationship text is filled.
     */
    private int relationType = 0;
    private boolean isEdit = false;
    /**
     * Nonzero only in edit mode; also the id sent by editCardInfo and delete.
     */
    private int cardId;
    /**
     * Avatar URL sent as userImg: null in add mode until an uploaded image is accepted by
     * scanFile, and in edit mode it starts as the card's stored image.
     */
    private String imgUrl;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_person_info);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pans the window rather than resizing it when the soft keyboard opens over the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The layout routes its clickable views to onClick through this binding variable.
        mbinding.setClickListener(this);

        mlitSex.add(new StringListBean("男", 1));
        mlitSex.add(new StringListBean("女", 2));
    }

    @Override
    protected void initData() {
        // 0 is both the missing-extra default and the add-mode marker.
        cardId = getIntent().getIntExtra("cardId", 0);
        if (cardId == 0) {
            isEdit = false;
        } else {
            isEdit = true;
            // The delete button is added only in edit mode, since delete needs a cardId.
            mbinding.titleView.settvRightTextBtn(v -> {
                showTip();
            }, "删除", R.color.red);

            showLoadingDialog();
            RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                    .getCardInfo(cardId)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<PersonInfoBean>>() {
                        @Override
                        public void onSuccess(HttpResult<PersonInfoBean> result) {
                            dismissLoadingDialog();
                            dealData(result.getData());
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort(msg);
                        }
                    });

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sex) {
            hintKb();
            StringBottomDialog dialog = new StringBottomDialog<StringListBean>(this, mlitSex);
            dialog.setOnItemClickListener(new StringBottomDialog.OnItemClickListener() {

                @Override
                public void onItemClick(Object value, int position) {
                    setText(mbinding.tvSex, mlitSex.get(position).name);
                }
            });
            dialog.show();
        } else if (id == R.id.tv_relationship) {
            hintKb();
            // Rebuilt on each open; each bean's value equals its index, so the clicked position is
            // also the relation code.
            List<StringListBean> mlitRelation = new ArrayList<>();
            for (int i = 0; i < RelationShip.length; i++) {
                mlitRelation.add(new StringListBean(RelationShip[i], i));
            }
            StringBottomDialog dialog = new StringBottomDialog<StringListBean>(this, mlitRelation);
            dialog.setOnItemClickListener(new StringBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(Object value, int position) {
                    relationType = position;
                    // Positions 2, 4, 6 and 8 (the male relatives) set sex to the first option and
                    // 3, 5, 7 and 9 to the second; 0, 1 and 10 leave the sex field as the user set
                    // it.
                    if (position == 2 || position == 4 || position == 6 || position == 8) {//设置性别
                        setText(mbinding.tvSex, mlitSex.get(0).name);
                    } else if (position == 3 || position == 5 || position == 7 || position == 9) {//设置性别
                        setText(mbinding.tvSex, mlitSex.get(1).name);
                    }
                    setText(mbinding.tvRelationship, mlitRelation.get(position).name);
                }
            });
            dialog.show();
        } else if (id == R.id.btSubmit) {
            submitData();
        } else if (id == R.id.tvAvatar) {
            // The picker opens only when both camera and media-image access are granted; with only
            // some granted, nothing happens.
            XXPermissions.with(this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                PictureSelector.create(PersonInfoAct.this)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                        .isOpenClickSound(true)
                                        .isOriginalControl(false)
                                        .setCropEngine(new PictureUtils.ImageFileCropEngine())
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Single-selection mode leaves one entry; the
                                                // cropped file's path is uploaded, not the original
                                                // image.
                                                String path = result.get(0).getCutPath();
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
                            // Sends the user to the app's permission settings through
                            // XXPermissions so access can be granted there.
                            XXPermissions.startPermissionActivity(PersonInfoAct.this, permissions);
                        }
                    });
        }
    }

    /**
     * Uploads the avatar and then runs the server-side check. imgUrl is set only once the check
     * passes, and submitData sends that value.
     */
    private void uploadImager(File file) {
        // Logs the file size in readable form before upload.
        MyLog.d("图片大小: " + DataCleanManager.getFormatSize(file.length()));
        RetrofitHelper.getInstance().getRetrofit()
                .create(AppApi.class)
                .uploadImage(FileUtill.getImageBodyPart(file), "head")
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UploadResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UploadResult> result) {
                        dismissLoadingDialog();
                        // The upload only yields a URL; it is not shown or stored until scanFile
                        // accepts it.
                        scanFile(result.getData().url);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void scanFile(String url) {
        showLoadingDialog("检测图片");
        RetrofitHelper.getInstance().getRetrofit()
                .create(AppApi.class)
                .scanFile("head", url)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Boolean>>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> result) {
                        dismissLoadingDialog();
                        // A false flag accepts the image: imgUrl is updated and the avatar
                        // redrawn. Otherwise the server's message is shown and imgUrl keeps its
                        // previous value, so submitData sends the old avatar.
                        if (!result.getData()) {
                            imgUrl = url;
                            Glide.with(PersonInfoAct.this)
                                    .load(url)
                                    .dontAnimate()
                                    .placeholder(R.mipmap.icon_user_02)
                                    .error(R.mipmap.icon_user_02)
                                    .transform(new CircleCrop())
                                    .into(mbinding.ivUserHead);
                        } else {
                            StyleToastUtil.showToastShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void submitData() {
        // Checks run in form order and stop at the first empty field, prompting for that field
        // only; medical history and avatar are optional.
        if (TextUtils.isEmpty(mbinding.tdvName.getContentText())) {
            StyleToastUtil.showToastShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(mbinding.tvSex.getText().toString())) {
            StyleToastUtil.showToastShort("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(mbinding.tdvAge.getContentText())) {
            StyleToastUtil.showToastShort("请填写年龄");
            return;
        }
        if (TextUtils.isEmpty(mbinding.tdvHeight.getContentText())) {
            StyleToastUtil.showToastShort("请填写身高");
            return;
        }
        if (TextUtils.isEmpty(mbinding.tdvWeight.getContentText())) {
            StyleToastUtil.showToastShort("请填写体重");
            return;
        }
        if (TextUtils.isEmpty(mbinding.tvRelationship.getText().toString())) {
            StyleToastUtil.showToastShort("请选择关系");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", mbinding.tdvName.getContentText());
        // Any sex text other than the first option's label is sent as 2.
        map.put("userSex", mbinding.tvSex.getText().toString().equals("男") ? 1 : 2);
        // Age is sent as an int parsed from the text, so the field is expected to hold digits;
        // height and weight go as the entered strings.
        map.put("userAge", Integer.parseInt(mbinding.tdvAge.getContentText()));
        map.put("userHeight", mbinding.tdvHeight.getContentText());
        map.put("userWeight", mbinding.tdvWeight.getContentText());
        map.put("userRelation", relationType);
        map.put("medicalHistory", mbinding.edtDisease.getText().toString());
        // Null when no avatar was ever accepted.
        map.put("userImg", imgUrl);

        showLoadingDialog();
        if (isEdit) {
            // Only edits carry the id; adds leave it out and the server assigns one.
            map.put("id", cardId);
            RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                    .editCardInfo(map)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<String>>() {
                        @Override
                        public void onSuccess(HttpResult<String> result) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("修改成功");

                            // Posted before finish so the card list reloads when it comes back to
                            // the front.
                            LiveDataBus.get().with("refresh_health_card_list", Boolean.class).postValue(true);
                            finish();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort(msg);
                        }
                    });
        } else {
            RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                    .addCard(map)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<String>>() {
                        @Override
                        public void onSuccess(HttpResult<String> result) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("提交成功");

                            LiveDataBus.get().with("refresh_health_card_list", Boolean.class).postValue(true);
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

    /**
     * 删除提示
     */
    private void showTip() {
        // Only OK calls delete; cancel leaves the card untouched.
        TipDialog dialog = new TipDialog(this);
        dialog.setMessage("删除该用户资料？", "取消", "确定");
        dialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                delete();
            }

            @Override
            public void cancel() {
            }
        });
        dialog.show();
    }

    /**
     * 删除数据
     */
    private void delete() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .delCard(cardId)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        dismissLoadingDialog();
                        // The toast shows the server's message rather than fixed text.
                        StyleToastUtil.showToastShort(result.getMsg());

                        LiveDataBus.get().with("refresh_health_card_list", Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Fills the form from a fetched card and seeds imgUrl and relationType, so saving without
     * changes sends back the same avatar and relation.
     */
    private void dealData(PersonInfoBean bean) {
        mbinding.tdvName.setContentText(bean.userName);

        imgUrl = bean.userImg;
        Glide.with(this)
                .load(imgUrl)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivUserHead);

        // Any userSex other than 1 is shown as the second option.
        setText(mbinding.tvSex, bean.userSex == 1 ? "男" : "女");

        // Numeric fields become text by string concatenation before going into the inputs.
        mbinding.tdvAge.setContentText(bean.userAge + "");
        mbinding.tdvHeight.setContentText(bean.userHeight + "");
        mbinding.tdvWeight.setContentText(bean.userWeight + "");
        mbinding.edtDisease.setText(bean.medicalHistory);

        relationType = bean.userRelation;
        // userRelation indexes RelationShip directly, so it has to lie within the 11 labels, 0 to
        // 10.
        setText(mbinding.tvRelationship, RelationShip[bean.userRelation]);
    }

    /**
     * Sets the text and the fixed dark color #333333 together, so every filled-in field looks the
     * same whichever path set it.
     */
    private void setText(TextView tv, String content) {
        tv.setText(content);
        tv.setTextColor(Color.parseColor("#333333"));
    }
}
