/*
 * Lets the user withdraw from a red-packet balance that arrives as the "money" intent extra, which
 * is only displayed. On start, getNetData loads the withdraw settings: amountType 1 shows a
 * free-text amount field, and any other value shows a three-column grid of preset amounts. Typing
 * or tapping a grid item sets withdraw_money. The submit button passes withdraw_money to a
 * password dialog, and confirming sends the MD5 of the password with that amount. A successful
 * request shows a tip dialog, which posts to the "wallet" LiveDataBus channel and then closes the
 * screen.
 */
package com.velvevia.user.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActRedpackWithdrawBinding;
import com.velvevia.user.user.adapter.WithdrawMoneyAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.WithdrawAmountAndBankResult;
import com.velvevia.user.user.bean.WithdrawBean;
import com.velvevia.user.user.dialog.InputPassWordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedPacketWithdrawAct extends BaseActivity {
    ActRedpackWithdrawBinding mbinding;
    private final List<WithdrawBean> mlist = new ArrayList<>();
    private WithdrawMoneyAdapter adapter;
    /**
     * Starts at 1 so the typed-amount rules apply until the server reply sets the real mode;
     * submitEnabled only acts while this is 1.
     */
    private int amount_type = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_redpack_withdraw);
    }

    /**
     * The amount actually submitted; it stays null until the user types or taps a preset, so the
     * button should stay disabled until then.
     */
    private String withdraw_money;
    private String money;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Display only: the request body takes withdraw_money, not this value.
        money = getIntent().getStringExtra("money");
        mbinding.tvMoney.setText(money);
        mbinding.edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the raw text, while submitEnabled checks the trimmed text, so surrounding
                // spaces stay in the submitted amount.
                withdraw_money = s.toString();
                submitEnabled();
            }
        });
        adapter = new WithdrawMoneyAdapter(mlist);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mbinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.d("选择的是：" + position + "      " + mlist.get(position).useFlag);
                // Items with useFlag 0 are not selectable and the tap is ignored; every other item
                // is reset to 1, and the tapped one becomes 2. For example, flags [1,2,0] become
                // [2,1,0] after tapping index 0.
                if (mlist.get(position).useFlag != 0) {
                    for (WithdrawBean withdrawBean : mlist) {
                        if (withdrawBean.useFlag == 0) {
                            continue;
                        }
                        withdrawBean.useFlag = 1;
                    }
                    //标记选中项
                    mlist.get(position).useFlag = 2;
                    RedPacketWithdrawAct.this.adapter.notifyDataSetChanged();
                    withdraw_money = mlist.get(position).amount;
                    // Enabled directly because submitEnabled does nothing in preset mode.
                    mbinding.btSubmit.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getNetData();
    }

    private String openFlag;

    public void btSubmit(View view) {
        // openFlag stays null until getNetData succeeds, so taps before the reply or after a
        // failed load are refused, the same as a server value of "0".
        if (openFlag == null || TextUtils.equals(openFlag, "0")) {
            StyleToastUtil.showToastShort("暂不能提现，请认真阅读提现说明");
            return;
        }
        hintKb();
        if (doubleClickExit()) return;
        // The dialog receives withdraw_money, not the displayed balance held in the money field.
        showPsdDialog(withdraw_money);
    }

    private void getNetData() {
        showLoadingDialog();
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.userRedAmountAndBank().compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<WithdrawAmountAndBankResult>>() {
                    @Override
                    public void onSuccess(HttpResult<WithdrawAmountAndBankResult> httpResult) {
                        dismissLoadingDialog();
                        WithdrawAmountAndBankResult bankResult = httpResult.getData();
                        openFlag = bankResult.openFlag;
                        // The bank label is built by joining bankName, a run of asterisks and
                        // bankNumber as sent by the server.
                        mbinding.rtvBankName.setText("提现到" + bankResult.bankName + "****" + bankResult.bankNumber);
                        mbinding.tvIntroduce.setText(HtmlCompat.fromHtml(bankResult.prompt, HtmlCompat.FROM_HTML_MODE_LEGACY));
                        // Decides which input mode is shown below; only a value of 1 selects the
                        // text field.
                        amount_type = bankResult.amountType;

                        if (amount_type == 1) {
                            mbinding.llInputMoney.setVisibility(View.VISIBLE);
                            mbinding.viewLine.setVisibility(View.VISIBLE);
                            mbinding.recyclerView.setVisibility(View.GONE);
                        } else {
                            mbinding.llInputMoney.setVisibility(View.GONE);
                            mbinding.viewLine.setVisibility(View.GONE);
                            mbinding.recyclerView.setVisibility(View.VISIBLE);
                            // Replaces the preset list instead of appending, so reloading does not
                            // duplicate amounts.
                            mlist.clear();
                            mlist.addAll(bankResult.amountConfigList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int ret, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void submitEnabled() {
        if (amount_type == 1) {
            mbinding.btSubmit.setEnabled(!TextUtils.isEmpty(mbinding.edtMoney.getText().toString().trim()));
        }
    }

    private void showPsdDialog(String money) {
        InputPassWordDialog passWordDialog = new InputPassWordDialog(this, money);
        passWordDialog.setOnConfirmListener(new InputPassWordDialog.OnConfirmListener() {
            @Override
            public void onResetPsd() {
                //跳出去 设置密码
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation();
            }

            @Override
            public String onOKListener(String pwd) {
                //调提现接口
                submit(pwd);
                // The returned value is only handed back to the dialog; submit runs asynchronously
                // and reports its result through its own observer.
                return pwd;
            }
        });
        passWordDialog.show();
    }

    /**
     * 提现
     */
    private void submit(String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        // The password is sent as an MD5 hash, never as typed. withdrawType is fixed at 1 for
        // every request from this screen.
        map.put("password", Md5Util.getMd5(pwd));
        map.put("redAmount", withdraw_money);
        map.put("withdrawType", 1);

        showLoadingDialog();
        UserApi userApi = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        userApi.redAmountDraw(map).compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> httpResult) {
                        dismissLoadingDialog();
                        //提现成功 提示一个dialog
                        showDialogSuccessfulTip();
                    }

                    @Override
                    public void onFail(int ret, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    //提现提交成功 等待平台审核
    private void showDialogSuccessfulTip() {
        TipDialog1 tipDialog1 = new TipDialog1(this);
        tipDialog1.setMessage("提现申请已提交\n请等待平台审核", "我知道了");
        tipDialog1.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                //通知我的钱袋 刷新数据
                LiveDataBus.get().with("wallet", String.class).postValue("");
                finish();
            }
        });
        tipDialog1.show();
    }


}
