/*
 * Builds and submits a lucky red packet, optionally paired with a paid task. The screen collects
 * text and up to picMax images, which uploadImager uploads one at a time. It also takes a count
 * and total amount checked against a server config, a receiving area and audience from
 * SetUserTypeActivity, and task details from SelectTaskTypeActivity; both screens return through
 * onActivityResult. Text watchers keep the payable total in payMoney current through
 * calAllSumOfMoney. Pressing pay runs checkContent, fetches payment methods, lets the user pick
 * one, posts the packet in sendRedPacket and routes the returned payData to a payment screen, and
 * a pay_result bus event of true closes the activity.
 */
package com.quavetro.redpacket.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.SelectPictureAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.GetDeductRateConfigResult;
import com.quavetro.redpacket.bean.LuckyRedPacketResult;
import com.quavetro.redpacket.bean.PayTypeResult;
import com.quavetro.redpacket.bean.RedPacketNumAmountResult;
import com.quavetro.redpacket.databinding.ActSendRedBinding;
import com.quavetro.redpacket.dialog.PayTypeBottomDialog;
import com.quavetro.redpacket.dialog.SelectRedNumDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UploadResult;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.H5Dialog;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.image.GlideEngine;
import com.velvevia.common.image.ImageFileCompressEngine;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Form state lives in fields that the listeners, onActivityResult and the request builder all read
 * and write; clicks from the layout arrive in onClick, registered on the binding in initView.
 */
public class SendRedPacketAct extends BaseActivity implements View.OnClickListener {
    ActSendRedBinding mbinding;
    /**
     * Uploaded image URLs in order, followed by one 添加 placeholder while fewer than picMax images
     * exist; the adapter shows the placeholder as the add tile, so size minus one is the image
     * count while it is present.
     */
    List<String> urlList = new ArrayList<>();
    private SelectPictureAdapter adapter;
    /**
     * Counts real images only, while the checks compare against urlList.size(), which includes the
     * placeholder.
     */
    public int picMax = 9;  //上传图片的最多张数
    /**
     * Type 1 needs province and city codes, type 2 also the district code; sendRedPacket sends
     * only the codes its type needs.
     */
    private int areaType; // 区域类型，0全国
    /**
     * Returned by SetUserTypeActivity as the sex extra and sent unchanged as receiveUserSex.
     */
    private int sexType;
    private String areaName = "全国";
    private String allAreaName = "全国";
    private String province_code;
    private String city_code;
    private String district_code;

    /**
     * Audience flags set by the radio group: rb2 sets receiveAttention to 1, rb3 sets
     * receiveOpenUrl to 1 and makes a link required, rb1 clears both.
     */
    private int receiveAttention;
    private int receiveOpenUrl;

    /**
     * Mirrors switch1 and gates the task rows, the task fee in the total, the task checks and the
     * task part of the request.
     */
    private boolean hasTask = false;  //是否选择了任务
    /**
     * Fee config from getDeductRateConfig; while null, the task part of the total counts as zero.
     */
    private GetDeductRateConfigResult getDeductRateConfigResult;

    /**
     * taskNum and taskPrice come back from SelectTaskTypeActivity together with the type.
     */
    private int taskNum, taskType;  //任务类型， 1添加微信，2转发朋友圈
    private String wechat;
    private double taskPrice;

    /**
     * Set true when the custom-entry item (position 6) is picked in SelectRedNumDialog, false when
     * a preset count is picked.
     */
    private boolean isInput = false;
    /**
     * Index into images_banner of the file being uploaded; reset to 0 for each picker result and
     * advanced after each successful upload.
     */
    int uploadAmount = 0;
    /**
     * True while a batch is uploading; add() refuses to open the picker then, so a second batch
     * cannot reset uploadAmount mid-upload.
     */
    private boolean isUploading = false;
    /**
     * Local file paths from the latest picker result, uploaded in this order.
     */
    private final ArrayList<String> images_banner = new ArrayList<>();
    /**
     * Last send response; its payData is passed to the payment screen.
     */
    private LuckyRedPacketResult data;
    /**
     * Count and unit-price limits from the server; while null, the watchers and checkContent skip
     * every range check.
     */
    private RedPacketNumAmountResult redPacketNumAmountResult;
    /**
     * Code of the payment method chosen in the bottom dialog, read in the send success callback to
     * pick the payment route.
     */
    private String payWayCode;

    /**
     * Request codes that tell the area screen apart from the task screen in onActivityResult.
     */
    private static final int REQUEST_SETTING = 30000;
    private static final int REQUEST_TASK = 40000;

    @Override
    protected void getMbinding() {
        // Inflates the layout and keeps the generated binding that all view access goes through.
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_send_red);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        // Focus and keyboard for the content field are requested 200 ms after initView, so the
        // screen opens ready for typing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //这里获取到焦点
                mbinding.contentEt.setFocusable(true);
                mbinding.contentEt.setFocusableInTouchMode(true);
                //这里索取光标
                mbinding.contentEt.requestFocus();
                //这里弹起键盘
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mbinding.contentEt, InputMethodManager.SHOW_FORCED);
            }

        }, 200);

        //显示上传图片
        //先弄一个+号的url放在最后当加号
        urlList.add("添加");
        // The list starts with only the placeholder, so the grid shows a single add tile.
        adapter = new SelectPictureAdapter(urlList);
        mbinding.recyclerView.setAdapter(adapter);
        // Three columns, so nine images fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mbinding.recyclerView.setLayoutManager(layoutManager);

        adapter.setPictureOnclick(new SelectPictureAdapter.PictureOnclick() {
            @Override
            public void add() {
                // The size includes the placeholder, so picMax + 1 entries means picMax images are
                // already there.
                if (urlList.size() >= picMax + 1) {
                    StyleToastUtil.showToastShort("最多上传" + picMax + "张");
                } else if (isUploading) {
                    StyleToastUtil.showToastShort("图片上传中，请稍候");
                } else {
                    // Camera and image-read permissions are both requested; the picker opens only
                    // when all are granted, and a denial sends the user to the permission settings
                    // page.
                    XXPermissions.with(SendRedPacketAct.this)
                            .permission(Permission.CAMERA, Permission.READ_MEDIA_IMAGES)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        PictureSelector.create(SendRedPacketAct.this)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .setMaxSelectNum(picMax - urlList.size() + 1)
                                                .isOpenClickSound(true)
                                                .isOriginalControl(true)
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {

                                                        // Each picker result starts a new batch, so the
                                                        // counter and path list are reset before filling.
                                                        uploadAmount = 0;
                                                        images_banner.clear();

                                                        for (LocalMedia media : result) {
                                                            String url = null;
                                                            if (media.isOriginal()) {    //判断用户是否选择了原图功能，这里再次做了判断。
                                                                url = media.getRealPath();
                                                            } else {
                                                                url = media.getCompressPath();
                                                            }
                                                            images_banner.add(url);
                                                        }

                                                        MyLog.d("图:" + images_banner.get(0));
                                                        // Only the first file is uploaded here; uploadImager
                                                        // chains the rest one after another on each success.
                                                        if (images_banner.size() != 0 && !TextUtils.isEmpty(images_banner.get(0))) {
                                                            File iamgeFile = new File(images_banner.get(0));
                                                            isUploading = true;
                                                            uploadImager(iamgeFile);
                                                        } else {
                                                            StyleToastUtil.showToastShort("请重新上传图片");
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
                                    XXPermissions.startPermissionActivity(SendRedPacketAct.this, permissions);
                                }
                            });



                }
            }

            @Override
            public void delete(int position) {
                urlList.remove(position);
                if (urlList.size() < picMax) {  //重新添加加号条目
                    // Any existing placeholder is removed before appending so exactly one remains,
                    // at the end; e.g. 9 images with no placeholder, delete one, 8 is below
                    // picMax, so the placeholder comes back.
                    Iterator<String> iterator = urlList.iterator();
                    while (iterator.hasNext()) {
                        if ("添加".equals(iterator.next())) {
                            iterator.remove();
                        }
                    }
                    urlList.add("添加");
                }
                adapter.notifyDataSetChanged();
            }
        });

        mbinding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The task rows and fee note show only while the switch is on; turning it off
                // keeps taskType and price, but hasTask false drops them from the total and the
                // request.
                hasTask = isChecked;
                if (hasTask) {
                    mbinding.rl2.setVisibility(View.VISIBLE);
                    mbinding.rl3.setVisibility(View.VISIBLE);
                    mbinding.rateTip.setVisibility(View.VISIBLE);
                } else {
                    mbinding.rl2.setVisibility(View.GONE);
                    mbinding.rl3.setVisibility(View.GONE);
                    mbinding.rateTip.setVisibility(View.GONE);
                }
            }
        });


        mbinding.titleView.settvRightTextBtn(v -> {

            // The preview gets the current form without the placeholder or empty entries; has_task
            // is sent as 1 or 0.
            Intent intent = new Intent(SendRedPacketAct.this, RedInfoPreviewActivity.class);
            ArrayList<String> imgs = new ArrayList<>();
            for (String url : urlList) {
                if (!TextUtils.isEmpty(url) && !"添加".equals(url)) {
                    imgs.add(url);
                }
            }
            intent.putStringArrayListExtra("imgs", imgs);
            intent.putExtra("content", mbinding.contentEt.getText().toString().trim());
            intent.putExtra("red_num", mbinding.redNumEt.getText().toString().trim());
            intent.putExtra("wxcode", wechat);
            intent.putExtra("price", taskPrice);
            intent.putExtra("area_type", areaType);
            intent.putExtra("has_task", hasTask ? 1 : 0);
            startActivity(intent);
        }, "预览");

        mbinding.redNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Only with limits loaded and a non-empty count: below the minimum shows the
                    // inline tip, above the maximum shows a toast, and both return before the
                    // total is refreshed. Non-numeric text throws NumberFormatException, caught
                    // below.
                    if (redPacketNumAmountResult != null && !TextUtils.isEmpty(mbinding.redNumEt.getText().toString().trim())) {

                        if (Integer.valueOf(mbinding.redNumEt.getText().toString().trim()) < redPacketNumAmountResult.luckyRedPacketMinNum) {
                            mbinding.tip.setVisibility(View.VISIBLE);
                            mbinding.tip.setText("红包个数不能少于" + redPacketNumAmountResult.luckyRedPacketMinNum + "个");
                            return;
                        } else if (Integer.valueOf(mbinding.redNumEt.getText().toString().trim()) > redPacketNumAmountResult.luckyRedPacketMaxNum) {
                            StyleToastUtil.showToastShort("红包个数不能超过" + redPacketNumAmountResult.luckyRedPacketMaxNum);
                            return;
                        }
                    }
                    // A valid count hides the tip and recomputes the total; e.g. amount 20 with no
                    // task shows 20.0.
                    mbinding.tip.setVisibility(View.GONE);
                    mbinding.payMoney.setText(calAllSumOfMoney() + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        mbinding.moneySumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Partial input such as a lone "." makes parsing throw NumberFormatException,
                // which leaves the tip and total unchanged.
                try {
                    // Checks the price per packet, amount divided by count; e.g. 1.00 over 5
                    // packets gives 0.20, flagged if the configured minimum is higher.
                    if (redPacketNumAmountResult != null && calRedUnitPrice() < redPacketNumAmountResult.luckyRedPacketMinUnitPrice) {
                        mbinding.tip.setVisibility(View.VISIBLE);
                        mbinding.tip.setText("红包单价不能少于" + redPacketNumAmountResult.luckyRedPacketMinUnitPrice + "元");
                        return;
                    }

                    mbinding.tip.setVisibility(View.GONE);
                    mbinding.payMoney.setText(calAllSumOfMoney() + "");
                } catch (NumberFormatException e) {
                }
            }
        });

        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button decides both audience flags, and the link row is visible only
                // for rb3.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rb1) {
                    receiveAttention = 0;
                    receiveOpenUrl = 0;
                    mbinding.rl0.setVisibility(View.GONE);
                } else if (id == R.id.rb2) {
                    receiveOpenUrl = 0;
                    receiveAttention = 1;
                    mbinding.rl0.setVisibility(View.GONE);
                } else if (id == R.id.rb3) {
                    receiveAttention = 0;
                    receiveOpenUrl = 1;
                    mbinding.rl0.setVisibility(View.VISIBLE);
                }
            }
        });

        // The observer is tied to this activity's lifecycle; true closes the screen after payment,
        // false is only logged.
        LiveDataBus.get().with("pay_result", Boolean.class).observe(SendRedPacketAct.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result) {
                    MyLog.d("支付成功");
                    SendRedPacketAct.this.finish();
                } else {
                    MyLog.d("支付失败");
                }

            }
        });

    }

    @Override
    protected void initData() {
        // The loading dialog is closed by the deduct-rate response, success or failure; the limit
        // config loads alongside without a dialog of its own.
        showLoadingDialog();
        getDeductRateConfig();
        getRedPacketNumAmountConfig();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The area result is applied only on RESULT_OK; the label keeps its old text when the
        // returned name is empty, and missing codes are stored as null.
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK) {  //区域设置
            areaType = data.getIntExtra("type", 0);
            sexType = data.getIntExtra("sex", 0);
            areaName = data.getStringExtra("name");
            province_code = data.getStringExtra("province_code");
            city_code = data.getStringExtra("city_code");
            district_code = data.getStringExtra("district_code");
            allAreaName = data.getStringExtra("all_name");

            if (!TextUtils.isEmpty(areaName)) {
                mbinding.area.setText(areaName);
            }

        } else if (requestCode == REQUEST_TASK && data != null) {
            // The task result is applied whenever data comes back, whatever the result code; a
            // tasktype of 0 means no task was chosen.
            taskType = data.getIntExtra("tasktype", 0);

            if (taskType > 0) {
                taskNum = data.getIntExtra("tasknum", 0);
                taskPrice = data.getDoubleExtra("taskprice", 0.0);
                // wechat is updated only for type 1; another type keeps any earlier value, which
                // sendRedPacket sends only for type 1.
                if (taskType == 1) {
                    wechat = data.getStringExtra("wechat");
                    mbinding.taskName.setText("添加指定微信号");
                } else {
                    mbinding.taskName.setText("转发朋友圈");
                }
                // moneySumTv shows the task cost before the fee and payMoney the full total with
                // the fee; e.g. price 0.5 × 10 shows 5.0 here.
                mbinding.moneySumTv.setText(calTaskSumOfMoney() + "");
                mbinding.payMoney.setText(calAllSumOfMoney() + "");

            } else {
                mbinding.taskName.setText("没有选择任务类型");
            }
        }
    }

    /**
     * Uploads one file as a multipart part tagged "head". On success it inserts the URL before the
     * placeholder and calls itself with the next path in images_banner, so a batch goes strictly
     * one file at a time.
     */
    private void uploadImager(File file) {
        AppApi appApi = RetrofitHelper.getInstance().getRetrofit().create(AppApi.class);
        appApi.uploadImage(FileUtill.getImageBodyPart(file), "head").compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<UploadResult>>() {

            @Override
            public void onSuccess(HttpResult<UploadResult> result) {
                dismissLoadingDialog();
                String imageUrl = result.getData().url;
                // Moves the placeholder behind the new URL; it is added back only while size is
                // below picMax, so with 8 images plus placeholder, the ninth upload leaves 9
                // entries and no add tile.
                urlList.remove("添加");
                urlList.add(imageUrl);
                if (urlList.size() < picMax) {
                    urlList.add("添加");
                }
                adapter.notifyDataSetChanged();

                // Moves on to the next picked path; after the last one isUploading clears.
                uploadAmount++;
                if (images_banner.size() > uploadAmount) {
                    MyLog.d("再次上传图片：" + images_banner.get(uploadAmount));
                    File iamgeFile = new File(images_banner.get(uploadAmount));
                    uploadImager(iamgeFile);
                } else {
                    isUploading = false;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure ends the batch: the remaining paths are not uploaded, and isUploading
                // clears so the user can pick again.
                isUploading = false;
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both info labels open the same help page in a dialog.
        if (id == R.id.tv1 || id == R.id.tv2) {
            H5Dialog h5Dialog = new H5Dialog(SendRedPacketAct.this, "红包说明", H5UrlConstant.red_info, "", "我知道了");
            h5Dialog.show();
        } else if (id == R.id.red_num_et || id == R.id.rl1) {
            // Once a count exists, a tap edits it directly with the keyboard instead of opening
            // the selector again.
            if (!TextUtils.isEmpty(mbinding.redNumEt.getText().toString().trim())) {
                mbinding.redNumEt.setFocusable(true);
                mbinding.redNumEt.setFocusableInTouchMode(true);
                mbinding.redNumEt.requestFocus();
                openKb();
                return;
            }
            // With no count yet, the field is made non-focusable and the keyboard hidden, so the
            // tap opens the selector dialog instead.
            mbinding.redNumEt.setFocusable(false);
            mbinding.redNumEt.setFocusableInTouchMode(false);
            hintKb();
            SelectRedNumDialog selectRedNumDialog = new SelectRedNumDialog(SendRedPacketAct.this);
            selectRedNumDialog.setOnSelectItemListener(new SelectRedNumDialog.OnSelectItemListener() {
                @Override
                public void selectItem(int pos, int num) {

                    // Position 6 switches to typing a custom count; the field becomes focusable
                    // again and the keyboard opens after 200 ms.
                    if (pos == 6) {
                        isInput = true;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //这里获取到焦点
                                mbinding.redNumEt.setFocusable(true);
                                mbinding.redNumEt.setFocusableInTouchMode(true);
                                //这里索取光标
                                mbinding.redNumEt.requestFocus();
                                //这里弹起键盘
                                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(mbinding.redNumEt, InputMethodManager.SHOW_FORCED);
                            }

                        }, 200);
                    } else {
                        isInput = false;
                        // Any other position writes the preset count, which fires the count
                        // watcher to recompute the total, then puts the cursor at the end.
                        mbinding.redNumEt.setText(num + "");
                        Editable etext = mbinding.redNumEt.getText();
                        if (etext instanceof Spannable) {
                            Selection.setSelection((Spannable) etext, etext.length());
                        }
                    }
                }
            });

            selectRedNumDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Once the dialog shows, any keyboard the tap raised is hidden and the field
                    // stays non-focusable.
                    mbinding.redNumEt.setFocusable(false);
                    mbinding.redNumEt.setFocusableInTouchMode(false);
                    hintKb(mbinding.redNumEt);
                }
            });

            selectRedNumDialog.show();
        } else if (id == R.id.rl2) {
            // Opens task selection with the current task values and content so that screen can
            // show them; its result comes back under REQUEST_TASK.
            Intent taskRedIntent = new Intent(SendRedPacketAct.this, SelectTaskTypeActivity.class);
            taskRedIntent.putExtra("tasktype", taskType);
            taskRedIntent.putExtra("wechat", wechat);
            taskRedIntent.putExtra("tasknum", taskNum);
            taskRedIntent.putExtra("taskprice", taskPrice);
            taskRedIntent.putExtra("content", mbinding.contentEt.getText().toString().trim());
            if (redPacketNumAmountResult != null && redPacketNumAmountResult != null) {
                taskRedIntent.putExtra("config", redPacketNumAmountResult);
            }

            // With at least one image, index 0 is the first uploaded URL because the placeholder
            // is always last; otherwise an empty string is sent.
            if (urlList.size() > 1 && !TextUtils.isEmpty(urlList.get(0))) {
                taskRedIntent.putExtra("imgurl", urlList.get(0));
            } else {
                taskRedIntent.putExtra("imgurl", "");
            }
            startActivityForResult(taskRedIntent, REQUEST_TASK);

        } else if (id == R.id.rl3 || id == R.id.money_sum_et) {

        } else if (id == R.id.rl_area) {  //选择区域
            // Passes the current area and audience choice so the area screen can start from it;
            // the result comes back under REQUEST_SETTING.
            Intent intent = new Intent(SendRedPacketAct.this, SetUserTypeActivity.class);
            intent.putExtra("sex", sexType);
            intent.putExtra("area_type", areaType);
            intent.putExtra("area_name", areaName);
            intent.putExtra("province_code", province_code);
            intent.putExtra("city_code", city_code);
            intent.putExtra("district_code", district_code);
            intent.putExtra("all_name", allAreaName);
            startActivityForResult(intent, REQUEST_SETTING);

        } else if (id == R.id.btn_pay) {
            // Pay button: validate first, then fetch payment methods.
            execute();
        }
    }

    private void execute() {
        // A non-zero code from checkContent shows one tip dialog and stops; codes 4 to 7 fall
        // through to the generic task message.
        int result = checkContent();
        if (result > 0) {
            if (result == 1) {
                TipDialog1 tipDialog1 = new TipDialog1(SendRedPacketAct.this);
                tipDialog1.setMessage("请完善红包信息,您还没有选择照片", "我知道了");
                tipDialog1.show();
            } else if (result == 11) {
                TipDialog1 tipDialog1 = new TipDialog1(SendRedPacketAct.this);
                tipDialog1.setMessage("请完善红包信息,请输入链接内容", "我知道了");
                tipDialog1.show();
            } else if (result == 12) {
                TipDialog1 tipDialog1 = new TipDialog1(SendRedPacketAct.this);
                tipDialog1.setMessage("请完善红包信息,链接内容无效，请重新输入", "我知道了");
                tipDialog1.show();
            } else {
                String msg = "请完善任务信息";
                if (result == 2) {
                    msg = "请输入红包个数";
                } else if (result == 3) {
                    msg = "请输入有效的红包金额";
                } else if (result == 9 || result == 10) {
                    msg = "请选择完整的区域";
                } else if (result == 13 && redPacketNumAmountResult != null) {
                    msg = "红包个数需在" + redPacketNumAmountResult.luckyRedPacketMinNum + "到" + redPacketNumAmountResult.luckyRedPacketMaxNum + "个之间";
                } else if (result == 14 && redPacketNumAmountResult != null) {
                    msg = "红包单价不能少于" + redPacketNumAmountResult.luckyRedPacketMinUnitPrice + "元";
                }
                TipDialog1 tipDialog1 = new TipDialog1(SendRedPacketAct.this);
                tipDialog1.setMessage("请完善红包信息," + msg, "我知道了");
                tipDialog1.show();
            }
            return;
        }

        getPayWayList();
    }


    private void getDeductRateConfig() {
        // Loads the task fee percentage and shows it in rateTip; e.g. addRate 6 displays 6%.
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getDeductRateConfig().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<GetDeductRateConfigResult>>() {
            @Override
            public void onSuccess(HttpResult<GetDeductRateConfigResult> result) {
                dismissLoadingDialog();
                getDeductRateConfigResult = result.getData();
                mbinding.rateTip.setText("*悬赏任务额外收手续费" + getDeductRateConfigResult.addRate + "%");
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void getRedPacketNumAmountConfig() {
        // Loads the count and unit-price limits; on failure they stay null, only a toast is shown,
        // and limit checks are skipped from then on.
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getRedPacketNumAmountConfig().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<RedPacketNumAmountResult>>() {
            @Override
            public void onSuccess(HttpResult<RedPacketNumAmountResult> result) {
                redPacketNumAmountResult = result.getData();
            }

            @Override
            public void onFail(int code, String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    /**
     * Returns 0 when the packet can be sent. Otherwise it returns a code: 1 no photo, 11 empty
     * link, 12 link not http, 2 no count, 3 no or unparseable amount, 9 province or city missing for
     * area type 1, 10 any of the three codes missing for area type 2, 13 count outside the configured
     * range, 14 unit price below the configured minimum, and 4 to 7 for task fields. Checks run in
     * this order, so only the first failure is reported.
     */
    private int checkContent() {
        // A size of 1 is the placeholder alone, so no image has been uploaded yet.
        if (urlList.size() <= 1) {
            return 1;
        }

        // The link is required and must pass StringUtil.isHttpUrl only when the open-link option
        // is chosen.
        if (receiveOpenUrl == 1) {
            if (TextUtils.isEmpty(mbinding.linkEt.getText().toString().trim())) {
                return 11;
            } else if (!StringUtil.isHttpUrl(mbinding.linkEt.getText().toString().trim())) {
                return 12;
            }
        }

        if (TextUtils.isEmpty(mbinding.redNumEt.getText().toString().trim())) {
            return 2;
        } else if (TextUtils.isEmpty(mbinding.moneySumEt.getText().toString().trim())) {
            return 3;
        } else if (areaType == 1 && (TextUtils.isEmpty(province_code) || TextUtils.isEmpty(city_code))) {
            return 9;
        } else if (areaType == 2 && (TextUtils.isEmpty(province_code) || TextUtils.isEmpty(city_code) || TextUtils.isEmpty(district_code))) {
            return 10;
        }

        // The amount passed the emptiness check but may still not be a number, e.g. "."; that is
        // reported as an invalid amount.
        try {
            Double.parseDouble(mbinding.moneySumEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 3;
        }

        // A count that is not an integer, e.g. "1.5", ends in the catch and returns 13.
        if (redPacketNumAmountResult != null) {
            try {
                int num = Integer.parseInt(mbinding.redNumEt.getText().toString().trim());
                if (num < redPacketNumAmountResult.luckyRedPacketMinNum || num > redPacketNumAmountResult.luckyRedPacketMaxNum) {
                    return 13;
                }
                if (calRedUnitPrice() < redPacketNumAmountResult.luckyRedPacketMinUnitPrice) {
                    return 14;
                }
            } catch (NumberFormatException e) {
                return 13;
            }
        }

        // Task checks run only with the switch on, in this order: type, price, count, then the
        // contact field for type 1.
        if (hasTask) {
            if (taskType <= 0) {
                return 4;
            } else if (taskPrice <= 0) {
                return 5;
            } else if (taskNum <= 0) {
                return 6;
            } else if (taskType == 1 && TextUtils.isEmpty(wechat.trim())) {
                return 7;
            }
        }
        return 0;
    }

    //任务红包的钱
    private Double calTaskSumOfMoney() {
        // Task cost without the fee, rounded half-up to 2 places; e.g. 0.33 × 3 gives 0.99, and 0
        // when the switch is off or any value is missing.
        if (hasTask && taskPrice > 0 && taskNum > 0) {
            Double sum = taskPrice * taskNum;
            BigDecimal b = new BigDecimal(sum);
            return b.setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        return 0.00;
    }

    //发红包总计
    private double calAllSumOfMoney() {

        // Task cost times (100 + addRate) / 100 plus the typed amount, rounded half-up to 3
        // places; e.g. task 5.00 with addRate 6 gives 5.3, plus 20 gives 25.3.
        Double moneySumTask = 0.0;
        if (hasTask && taskPrice > 0 && taskNum > 0) {
            if (getDeductRateConfigResult != null) {
                moneySumTask = calTaskSumOfMoney() * ((getDeductRateConfigResult.addRate + 100.0) / 100.0);
            } else {
                // Without the fee config the task part counts as 0 and the config is requested
                // again, so a later recalculation can include it.
                moneySumTask = 0.0;
                getDeductRateConfig();
            }
        }

        Double moneySum = 0.0;
        if (!TextUtils.isEmpty(mbinding.moneySumEt.getText().toString().trim())) {
            // Throws NumberFormatException on non-numeric text; the watchers catch it.
            moneySum = Double.parseDouble(mbinding.moneySumEt.getText().toString().trim());  //输入的钱
        }
        BigDecimal b = new BigDecimal(moneySumTask + moneySum);
        return b.setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    //计算红包单价
    private double calRedUnitPrice() {
        // Amount divided by count, rounded half-up to 2 places, or 0 if either field is empty;
        // e.g. 10 over 3 gives 3.33. A count of 0 gives an infinite quotient, which BigDecimal
        // rejects with NumberFormatException.
        double moneySum = 0.0;
        if (!TextUtils.isEmpty(mbinding.moneySumEt.getText().toString().trim()) && !TextUtils.isEmpty(mbinding.redNumEt.getText().toString().trim())) {
            moneySum = Double.valueOf(mbinding.moneySumEt.getText().toString().trim()) / Double.valueOf(mbinding.redNumEt.getText().toString().trim());
        }
        BigDecimal b = new BigDecimal(moneySum);
        return b.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 隐藏输入法
     */
    public void hintKb(View view) {
        // Does nothing unless the view is attached to a window, since hiding needs its window
        // token.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            if (view != null && view.getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void getPayWayList() {
        // Requests payment methods for a fixed bizId under a loading dialog and shows them in the
        // bottom dialog.
        Map map = new HashMap();
        map.put("bizId", 1000);
        showLoadingDialog();
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.getPayWayList(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<PayTypeResult>>() {
            @Override
            public void onSuccess(HttpListResult<PayTypeResult> result) {
                dismissLoadingDialog();
                showDialog(result.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void showDialog(List<PayTypeResult> data) {
        // The dialog shows a freshly computed total; choosing a method stores its code and sends
        // the packet with its id.
        PayTypeBottomDialog payTypeBottomDialog = new PayTypeBottomDialog(SendRedPacketAct.this, calAllSumOfMoney() + "", data);
        payTypeBottomDialog.setOkLisenter(new PayTypeBottomDialog.onOkLisenter() {

            //发红包
            @Override
            public void OK(String bizPayWayCode, int bizPayWayId, String bizPayWayName) {
                // payWayCode must be set before sendRedPacket, whose success callback reads it to
                // choose the payment route.
                payWayCode = bizPayWayCode;
                sendRedPacket(bizPayWayId);
            }
        });
        payTypeBottomDialog.show();
    }

    private void sendRedPacket(int bizPayWayId) {
        // Builds the send request from the current form state, already validated by checkContent
        // in execute.
        Map map = new HashMap();

        map.put("bizPayWayId", bizPayWayId);
        if (!TextUtils.isEmpty(mbinding.contentEt.getText().toString().trim())) {
            map.put("content", mbinding.contentEt.getText().toString().trim());
        }

        //去除加号
        List<String> list = new ArrayList<>();
        // Drops the placeholder so only uploaded URLs are sent.
        for (String url : urlList) {
            if (!"添加".equals(url)) {
                list.add(url);
            }
        }
        map.put("imgList", list);
        map.put("num", mbinding.redNumEt.getText().toString().trim());
        // The amount goes through Double.valueOf, so "20" is sent as "20.0"; the count is sent as
        // typed.
        map.put("totalAmount", "" + Double.valueOf(mbinding.moneySumEt.getText().toString().trim()));


        //区域筛选
        if (areaType == 0) {
            // receiveAreaType is set only for types 0, 1 and 2; type 1 adds province and city
            // codes, type 2 also the county code.
            map.put("receiveAreaType", "0");
        }
        if (areaType == 1) {
            map.put("receiveAreaType", "1");
            map.put("receiveAreaProvince", province_code);
            map.put("receiveAreaCity", city_code);
        }
        // The link is sent only when the open-link option is chosen.
        if (receiveOpenUrl == 1) {
            map.put("redPacketUrl", mbinding.linkEt.getText().toString().trim());
        }
        if (areaType == 2) {
            map.put("receiveAreaType", "2");
            map.put("receiveAreaProvince", province_code);
            map.put("receiveAreaCity", city_code);
            map.put("receiveAreaCounty", district_code);
        }

        // Audience flags and sex go as strings, existTaskRedPacket as the integer 1 or 0.
        map.put("receiveAttention", receiveAttention + "");
        map.put("receiveOpenUrl", receiveOpenUrl + "");
        map.put("receiveUserSex", sexType + "");
        map.put("existTaskRedPacket", hasTask ? 1 : 0);
        // Task details go as a nested map, with the contact field only for type 1.
        if (hasTask) {
            double price = taskPrice;
            Map taskMap = new HashMap();
            taskMap.put("taskNum", taskNum);
            taskMap.put("taskType", taskType);
            taskMap.put("taskUnitPrice", price);
            if (taskType == 1) {
                taskMap.put("taskWxCode", wechat);
            }

            map.put("taskRedPacket", taskMap);
        }
        RedPacketApi redPacketApi = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        redPacketApi.sendLuckyAndTaskRedPacket(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<LuckyRedPacketResult>>() {
            @Override
            public void onSuccess(HttpResult<LuckyRedPacketResult> result) {
                dismissLoadingDialog();
                data = result.getData();

                // Without payData there is nothing to pay, so a toast is shown and no payment
                // screen opens.
                if (data.payData == null) {
                    StyleToastUtil.showToastShort("数据有误");
                    return;
                }
                // Routes by payment code: codes containing WX_APP or ALI_APP, and one exact code,
                // each open their payment screen with payData, and any other code opens nothing.
                // The pay_result observer in initView closes this screen when true is posted.
                if (payWayCode.contains("WX_APP")) {
                    ARouter.getInstance()
                            .build("/app/wxapi/WXPayEntryActivity")
                            .withInt("type", 1)
                            .withString("payData", data.payData)
                            .navigation();
                } else if (payWayCode.contains("ALI_APP")) {
                    ARouter.getInstance()
                            .build("/app/wxapi/AlipayEntryActivity")
                            .withString("payData", data.payData)
                            .navigation();

                } else if (payWayCode.equals("leshua_wx_lite")) {
                    ARouter.getInstance()
                            .build("/app/wxapi/WXEntryActivity")
                            .withBoolean("isFromPay", true)
                            .withString("code", payWayCode)
                            .withString("payData", data.payData)
                            .navigation();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }
}
