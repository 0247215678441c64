/*
 * Lets a user build a red packet for a group chat in one of three kinds, check it against limits
 * the server supplies, pay for it, and return the packet details to the calling screen. Each edit
 * of the count or amount field re-runs check() and showSunMoneyView(), which share the type,
 * sumMoney, redNum and checkResult fields. The pay button goes on only when the last check passed:
 * it fetches pay methods, may ask for a trade password, then calls submitData(). Card payments end
 * in dealPayResult() at once; WeChat and Alipay payments end there when the "pay_result" bus
 * reports success.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.PayTypeResult;
import com.quavetro.redpacket.bean.RedPacketConfigResult;
import com.quavetro.redpacket.bean.SendChatGroupRedPacketResult;
import com.quavetro.redpacket.databinding.ActChatSendRpBinding;
import com.quavetro.redpacket.dialog.ChatRpBottomDialog;
import com.quavetro.redpacket.dialog.PayTypeBottomDialog;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.iterface.InputPassWord;
import com.velvevia.common.iterface.PswLisenter;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatSendRedPacketAct extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding handle for act_chat_send_rp; set in getMbinding() and used by every other
     * method.
     */
    ActChatSendRpBinding mbinding;
    /**
     * The launching intent overwrites this in initView() with the "num" extra, defaulting to 0, so
     * with no extra every count above 0 fails the group-size check.
     */
    private int personNum = 5;
    /**
     * Selected kind: 0 shows the random-split labels, 1 the fixed per-share labels, 2 the
     * exclusive one-member labels; the server receives type + 1.
     */
    private int type = 0;
    /**
     * Group id from the launching intent, passed both to the member picker route and to the send
     * request.
     */
    private String groupId;
    /**
     * One dialog instance reused; its item listener is set again on each tap of the type row.
     */
    private ChatRpBottomDialog dialog;
    private RedPacketConfigResult redPacketConfigResult;
    /**
     * Maximum digits after the decimal point enforced by lengthfilter on the amount field.
     */
    private final int DECIMAL_DIGITS = 2;
    /**
     * Request code that onActivityResult() matches to read the member chosen for an exclusive
     * packet.
     */
    public static final int REQUEST_CODE_SELECT_AT_USER = 15;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_chat_send_rp);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        personNum = getIntent().getIntExtra("num", 0);
        groupId = getIntent().getStringExtra("groupId");

        dialog = new ChatRpBottomDialog(this);
        mbinding.tvTipNum.setText("本群共" + personNum + "人");
        // Both watchers react only after an edit, refreshing the stored validation result and the
        // displayed total, so the pay button always uses the state of the latest keystroke.
        mbinding.etRedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkResult = check();

                showSunMoneyView();
            }
        });
        mbinding.etMoneySum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkResult = check();

                showSunMoneyView();
            }
        });
        // Replaces any filters on the amount field with the two-decimal limiter defined at the
        // bottom of the class.
        mbinding.etMoneySum.setFilters(new InputFilter[]{lengthfilter});

        // Observed with this activity as lifecycle owner; a true value closes the flow through
        // dealPayResult(), which relies on sendChatGroupRedPacketResult already set by
        // submitData().
        LiveDataBus.get().with("pay_result", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    MyLog.d("支付成功");
                    dealPayResult(true);
                } else {
                    MyLog.d("支付失败");
                }
            }
        });
    }

    @Override
    protected void initData() {
        mbinding.setClickListener(this);
        // Starts the config request; until it succeeds check() returns false, so the pay button
        // does nothing.
        getConfig();

        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Display name of the chosen member, shown in the picker row and returned as "acceptUserName".
     */
    private String toName;

    /**
     * Holds the "username" string from the picker and is returned as "accessUserUid"; the numeric
     * id sent to the server is uid.
     */
    private String acceptUid;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves any earlier choice in place.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //选择@的人
            case REQUEST_CODE_SELECT_AT_USER:
                if (data != null) {
                    acceptUid = data.getStringExtra("username");
                    toName = data.getStringExtra("niceName");
                    String avatar = data.getStringExtra("avatar");
                    // Defaults to 0 when absent, and submitData() sends acceptUid only when uid is
                    // above 0.
                    uid = data.getLongExtra("uid", 0);
                    if (avatar != null) {
                        mbinding.head.setVisibility(View.VISIBLE);
                        // The avatar row is only made visible when the picker returned an avatar;
                        // a failed load shows the default user icon.
                        Glide.with(this).load(avatar).error(com.velvevia.resource.R.mipmap.icon_user_default).into(mbinding.head);
                    }
                    if (!TextUtils.isEmpty(toName)) {
                        mbinding.tvName.setText(toName);
                    }

                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_type) {
            // Changing kind swaps labels and rows, then re-validates because each kind applies
            // different limits to the same inputs.
            dialog.setOnItemClickListener(new ChatRpBottomDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int transferType) {
                    type = transferType;
                    MyLog.d("选择" + type);
                    // Exclusive packets hide the count row and group-size tip and show the
                    // member-picker row rl4.
                    if (type == 2) {
                        mbinding.tvType.setText("专属红包");
                        mbinding.tv2.setText("金额");
                        mbinding.rl1.setVisibility(View.GONE);
                        mbinding.tvTipNum.setVisibility(View.GONE);
                        mbinding.rl4.setVisibility(View.VISIBLE);
                        mbinding.tvPin.setVisibility(View.GONE);
                    } else if (type == 1) {
                        mbinding.tv2.setText("单个金额");
                        mbinding.tvType.setText("普通红包");
                        mbinding.rl1.setVisibility(View.VISIBLE);
                        mbinding.tvTipNum.setVisibility(View.VISIBLE);
                        mbinding.rl4.setVisibility(View.GONE);
                        mbinding.tvPin.setVisibility(View.GONE);
                    } else if (type == 0) {
                        mbinding.tv2.setText("总金额");
                        mbinding.tvType.setText("拼手气红包");
                        mbinding.rl1.setVisibility(View.VISIBLE);
                        mbinding.tvTipNum.setVisibility(View.VISIBLE);
                        mbinding.tvPin.setVisibility(View.VISIBLE);
                        mbinding.rl4.setVisibility(View.GONE);
                    }
                    checkResult = check();
                    showSunMoneyView();

                }
            });
            dialog.show();
        } else if (id == R.id.tv_pay) {
            String s1 = mbinding.etMoneySum.getText().toString().trim();
            // An empty amount gets a toast; otherwise a failed check simply ignores the tap, since
            // check() has already shown the reason in tvErrorTip.
            if (TextUtils.isEmpty(s1)) {
                StyleToastUtil.showToastShort("请输入金额");
            } else {
                if (checkResult) {
                    // The loading dialog opened here is closed in either callback of
                    // getPayWayList().
                    showLoadingDialog();
                    getPayWayList();
                }
            }
        } else if (id == R.id.rl_4) {
            ARouter.getInstance().build("/im/activity/GroupMemberListAct")
                    .withString("groupId", groupId)
                    .navigation(this, REQUEST_CODE_SELECT_AT_USER);
        }
    }

    /**
     * After check() this is the total to pay: the typed amount for kinds 0 and 2, amount times
     * count for kind 1; it is shown in the pay and password dialogs.
     */
    private double sumMoney;
    private int redNum;
    /**
     * Result of the most recent check(); only the pay button reads it.
     */
    private boolean checkResult = false;

    /**
     * Validates both fields against redPacketConfigResult, writing the first failure into
     * tvErrorTip and returning false. Kind 1 example: amount 2.5, count 4 gives sumMoney 10,
     * per-share 10 / 4 = 2.5 checked against maxUnitPrice, and 10 checked against maxTotalAmount.
     * Kind 0 example: total 1, count 5 gives a per-share average 0.2, which must lie between
     * minUnitPrice and maxUnitPrice. Kind 2 forces redNum to 1 and checks only the maximum.
     */
    private boolean check() {

        String s1 = mbinding.etMoneySum.getText().toString().trim();
        String s2 = mbinding.etRedNum.getText().toString().trim();

        // A leading point becomes "0." with the cursor after it; setText fires the watcher again,
        // so check() also runs on the rewritten text.
        if (s1.startsWith(".")) {
            mbinding.etMoneySum.setText("0.");
            mbinding.etMoneySum.setSelection(2);
        }

        if (!TextUtils.isEmpty(s2)) {
            // The count is only tested when non-empty, so an empty count passes this step.
            if (!StringUtil.isNumber(s2)) {
                mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                mbinding.tvErrorTip.setText("请输入正确数量");
                return false;
            }
        }

        // An empty amount leaves sumMoney at whatever the previous call stored.
        if (!TextUtils.isEmpty(s1)) {
            try {
                sumMoney = Double.valueOf(s1);
            } catch (NumberFormatException e) {
                mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                mbinding.tvErrorTip.setText("请输入正确金额");
                return false;
            }
        }

        // Without config nothing can pass, but tvErrorTip is not touched here.
        if (redPacketConfigResult == null) {
            return false;
        }

        if (type == 2) {
            // Exclusive packets always hold a single share, whatever the hidden count field
            // contains.
            redNum = 1;
            if (!TextUtils.isEmpty(s1)) {
                if (sumMoney > Double.valueOf(redPacketConfigResult.maxUnitPrice)) {
                    mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                    mbinding.tvErrorTip.setText("单个红包金额不能超过" + redPacketConfigResult.maxUnitPrice + "元");
                    return false;
                }
            }

        } else {
            String s = mbinding.etRedNum.getText().toString().trim();
            if (!TextUtils.isEmpty(s)) {
                // An empty count keeps redNum from the previous call; the range checks below are
                // skipped in that case.
                redNum = Integer.valueOf(s);
            }

            if (!TextUtils.isEmpty(s)) {
                if (redNum > personNum) {
                    mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                    mbinding.tvErrorTip.setText("红包个数不能超过当前群聊人数");
                    return false;
                }
            }

            if (!TextUtils.isEmpty(s)) {
                if (redNum < 1) {
                    mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                    mbinding.tvErrorTip.setText("红包个数为能为0");
                    return false;
                }
            }

            // In kind 1 the field holds the amount per share, so it is scaled to a total here and
            // divided back for the per-share limit.
            if (type == 1) {
                if (!TextUtils.isEmpty(s1)) {
                    sumMoney = sumMoney * redNum;
                }
                if (!TextUtils.isEmpty(s1)) {
                    if (redNum > 0) {
                        if (sumMoney / redNum > Double.valueOf(redPacketConfigResult.maxUnitPrice)) {
                            mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                            mbinding.tvErrorTip.setText("单个红包金额不可超过" + redPacketConfigResult.maxUnitPrice + "元");
                            return false;
                        }
                    }
                }
            } else {
                // Kind 0 splits the typed total, so its average share must fall within both
                // limits.
                if (!TextUtils.isEmpty(s1)) {
                    if (redNum > 0) {
                        if (sumMoney / redNum > Double.valueOf(redPacketConfigResult.maxUnitPrice)) {
                            mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                            mbinding.tvErrorTip.setText("单个红包金额不可超过" + redPacketConfigResult.maxUnitPrice + "元");
                            return false;
                        }
                    }
                }

                if (!TextUtils.isEmpty(s1)) {
                    if (redNum > 0) {
                        if (sumMoney / redNum < Double.valueOf(redPacketConfigResult.minUnitPrice)) {
                            mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                            mbinding.tvErrorTip.setText("单个红包金额不可低于" + redPacketConfigResult.minUnitPrice + "元");
                            return false;
                        }
                    }
                }
            }

            // The total cap applies to kinds 0 and 1 only; for kind 1 it compares the scaled
            // total.
            if (sumMoney > Double.valueOf(redPacketConfigResult.maxTotalAmount)) {
                mbinding.tvErrorTip.setVisibility(View.VISIBLE);
                mbinding.tvErrorTip.setText("单次支付总金额不可超过" + redPacketConfigResult.maxTotalAmount + "元");
                return false;
            }
        }

        // Reaching the end clears any earlier error message.
        mbinding.tvErrorTip.setVisibility(View.GONE);
        return true;
    }

    /**
     * Updates the total shown under the form; an empty field leaves the last shown value. Kind 1
     * multiplies and rounds to cents: 0.1 × 3 gives 0.30000000000000004, times 100 rounds to 30,
     * and 30 / 100.0 shows 0.3.
     */
    private void showSunMoneyView() {
        String s1 = mbinding.etMoneySum.getText().toString().trim();
        String s2 = mbinding.etRedNum.getText().toString().trim();
        if (type == 0) {
            if (!TextUtils.isEmpty(s1)) {
                mbinding.tvSunMoney.setText(s1);
            }
        } else if (type == 1) {
            if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
                double sum = Math.round(
                        Double.valueOf(s1) * Double.valueOf(s2) * 100.0) / 100.0;
                mbinding.tvSunMoney.setText(sum + "");
            }
        } else if (type == 2) {
            if (!TextUtils.isEmpty(s1)) {
                mbinding.tvSunMoney.setText(s1);
            }
        }

    }

    /**
     * On success also limits the message field to maxContentLength and re-runs check(), so inputs
     * typed before the config arrived become payable without another edit. On failure the config
     * stays null and every check fails.
     */
    private void getConfig() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .getRedPacketConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<RedPacketConfigResult>>() {
                    @Override
                    public void onSuccess(HttpResult<RedPacketConfigResult> response) {
                        dismissLoadingDialog();
                        redPacketConfigResult = response.getData();
                        mbinding.etRedContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(redPacketConfigResult.maxContentLength)});
                        checkResult = check();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }

                });
    }


    /**
     * Builds the send request from the fields and the pay choice made in showPayListDialog(). Both
     * totalAmount and unitPrice take the raw amount text, and num takes the raw count text even
     * for kind 2; the password is included only when non-empty.
     */
    private void submitData(String password) {
        HashMap map = new HashMap<String, Object>();
        map.put("groupId", groupId);
        map.put("payChannel", payChannel);
        map.put("payChannelId", payChannelId);
        if (!TextUtils.isEmpty(password)) {
            map.put("tradePassword", password);
        }

        map.put("type", type + 1);
        MyLog.d("type=" + type + "     uid=" + uid);
        if (type == 2) {
            if (uid > 0) {
                map.put("acceptUid", uid);
            }
        }
        // Kept in a field because dealPayResult() returns it; an empty message falls back to the
        // field's hint text.
        content = mbinding.etRedContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            content = mbinding.etRedContent.getHint().toString().trim();
        }
        map.put("content", content);
        map.put("num", mbinding.etRedNum.getText().toString().trim());
        map.put("totalAmount", mbinding.etMoneySum.getText().toString().trim());
        map.put("unitPrice", mbinding.etMoneySum.getText().toString().trim());
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .sendChatGroupRedPacket(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<SendChatGroupRedPacketResult>>() {
                    @Override
                    public void onSuccess(HttpResult<SendChatGroupRedPacketResult> response) {
                        dismissLoadingDialog();
                        // Stored for dealPayResult(), which may run later when the pay_result bus
                        // fires.
                        sendChatGroupRedPacketResult = response.getData();
                        // Channels are matched by substring; WeChat and Alipay hand payData to
                        // their pay screens, and any other channel counts as paid at once.
                        if (payChannel.contains("WX_APP")) {
                            ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                                    .withInt("type", 2)
                                    .withString("payData", response.getData().payData)
                                    .navigation();
                        } else if (payChannel.contains("ALI_APP")) {
                            ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                                    .withString("payData", response.getData().payData)
                                    .navigation();
                        } else {
                            dealPayResult(true);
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
     * Fetches the pay methods available for a fixed business id; the loading dialog shown by the
     * pay button is closed in both outcomes.
     */
    private void getPayWayList() {
        HashMap map = new HashMap<String, Object>();
        map.put("bizId", 1002);
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .getPayWayList(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<PayTypeResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<PayTypeResult> response) {
                        dismissLoadingDialog();
                        showPayListDialog(response.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }

                });
    }

    private void showPayListDialog(List<PayTypeResult> resultList) {
        // The pay dialog shows sumMoney, which for kind 1 is the scaled total from check().
        PayTypeBottomDialog dialog = new PayTypeBottomDialog(this, sumMoney + "", resultList);
        dialog.setOkLisenter(new PayTypeBottomDialog.onOkLisenter() {
            @Override
            public void OK(String payMethod, int payTypeId, String channelName) {
                payChannel = payMethod;
                payChannelId = payTypeId;
                // Only HAD_HB_APP needs a trade password: status 0 leads to setup, status 1 asks
                // for it, and any other status does nothing.
                if (payMethod.equals("HAD_HB_APP")) {
                    UserInfoBean userInfoEntity = CommonApplication.getApplication().getUserInfoBean();
                    if (userInfoEntity.withdrawalPasswordStatus == 0) {
                        showSetTradePsdTip();
                    } else if (userInfoEntity.withdrawalPasswordStatus == 1) {
                        showPsdDialog();
                    }
                } else {
                    submitData("");
                }

            }
        });
        dialog.show();
    }

    /**
     * 提示去设置交易密码
     */
    private void showSetTradePsdTip() {
        // Only navigates to password setup; nothing is submitted from this path.
        TipDialog1 dialog = new TipDialog1(this);
        dialog.setMessage("暂无交易密码", "去设置");
        dialog.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
        dialog.show();
    }

    /**
     * 显示输入交易密码弹窗
     */
    private void showPsdDialog() {
        // The password dialog comes from an InputPassWord service found through ARouter; the
        // entered code is MD5-hashed before submitData() sends it.
        ARouter.getInstance().navigation(InputPassWord.class).openInputPassWordDialog(ChatSendRedPacketAct.this, sumMoney + "", new PswLisenter() {
            @Override
            public void OK(String code) {
                String password = Md5Util.getMd5(code);
                submitData(password);
            }

            @Override
            public void onResetPsd() {
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }
        });
    }


    /**
     * Set by the pay dialog before submitData() reads it for the request and for routing the
     * payment.
     */
    private String payChannel;
    private int payChannelId;
    private SendChatGroupRedPacketResult sendChatGroupRedPacketResult;
    private String content;

    /**
     * 支付成功回调
     *
     * @param result 是否支付成功
     */
    private void dealPayResult(boolean result) {
        // Reuses the launching intent as the result, so its original extras return too;
        // redPacket_type is type + 1, matching the value sent to the server.
        if (result) {
            Intent intent = getIntent();
            intent.putExtra("redPacketId", sendChatGroupRedPacketResult.redPacketId);
            intent.putExtra("redPacket_content", content);
            intent.putExtra("redPacket_type", type + 1);
            intent.putExtra("accessUserUid", acceptUid);
            intent.putExtra("acceptUserName", toName);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Numeric member id from the picker, sent as acceptUid for exclusive packets.
     */
    private long uid;

    private void getData() {

    }

    /**
     * 限制小数点后位数
     */
    InputFilter lengthfilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source is a deletion and is always accepted.
            if ("".equals(source.toString())) {
                return null;
            }
            String text = dest.toString();
            String[] str = text.split("\\.");
            // Trims input only when the current text already has a point and the insertion lands
            // after it. Typing one digit into "12.34" at the end: str[1] is "34", num = 2 + 1 - 2
            // = 1, so the digit is dropped; into "12.3", num is 0 and it is kept.
            if (str.length > 1 && dstart > text.indexOf('.')) {
                int num = str[1].length() + 1 - DECIMAL_DIGITS;
                if (num > 0) {
                    return source.subSequence(start, end - num);
                }
            }
            return null;
        }
    };

}
