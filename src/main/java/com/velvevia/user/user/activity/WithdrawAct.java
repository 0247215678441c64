/*
 * Runs a withdrawal screen. It shows the wallet balance passed in the launching intent, then loads
 * the withdrawal settings and bank card from the server. Depending on the amountType the server
 * returns, the user either types an amount or picks one preset amount from a three-column grid.
 * Both paths write into withdraw_money and turn on the submit button. Submitting is refused until
 * the loaded openFlag allows it; after that a password dialog collects the password and the
 * request is sent. On success a tip dialog posts an empty string on the "wallet" bus key and
 * closes the screen.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.velvevia.user.databinding.ActWithdrawBinding;
import com.velvevia.user.login.activity.GetWithdrawCodeAct;
import com.velvevia.user.user.adapter.WithdrawMoneyAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.WithdrawAmountAndBankResult;
import com.velvevia.user.user.bean.WithdrawBean;
import com.velvevia.user.user.dialog.InputPassWordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawAct extends BaseActivity {
    ActWithdrawBinding mbinding;
    /**
     * Balance string taken from the "money" intent extra and shown as-is. It is only displayed and
     * is never compared with the requested amount.
     */
    private String money;//钱包的钱
    /**
     * Stays null until the settings request succeeds, so submitData refuses to go on before then.
     * Only null and "0" block; any other value lets submission continue.
     */
    private String openFlag;//是否能提现 0：否，1：是
    /**
     * Amount sent as redAmount. In typed mode it mirrors the edit text on every change, untrimmed.
     * In preset mode it holds the amount string of the last tapped selectable item.
     */
    private String withdraw_money;//要提现的钱

    private final List<WithdrawBean> mlist = new ArrayList<>();
    private WithdrawMoneyAdapter adapter;

    /**
     * Starts at 1 and is replaced by the server's amountType. It decides which input is shown and
     * whether submitEnabled reacts to typing.
     */
    private int amount_type = 1;//提现类型 1手动输入，其他为固定面额

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_withdraw);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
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
                withdraw_money = s.toString();
                submitEnabled();
            }
        });

        adapter = new WithdrawMoneyAdapter(mlist);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mbinding.recyclerView.setAdapter(adapter);
        // Item flags work as three states: items at 0 ignore taps and are never changed, every
        // other item is reset to 1, and the tapped one becomes 2. For example, flags [2,1,0]
        // become [1,2,0] after a tap on index 1, while a tap on index 2 changes nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.d("选择的是：" + position + "      " + mlist.get(position).useFlag);
                if (mlist.get(position).useFlag == 0) {
                    return;
                }
                for (WithdrawBean bean : mlist) {
                    if (bean.useFlag == 0) {
                        continue;
                    }
                    bean.useFlag = 1;
                }
                mlist.get(position).useFlag = 2;
                // The whole grid is redrawn because the item that was chosen before may sit
                // anywhere in the list.
                WithdrawAct.this.adapter.notifyDataSetChanged();
                withdraw_money = mlist.get(position).amount;
                // In preset mode submitEnabled does nothing, so the button is enabled here once a
                // selectable amount is chosen.
                mbinding.btnSubmit.setEnabled(true);
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getNetData();
    }


    private void getNetData() {
        UserApi api = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        // Settings are fetched once. The loading dialog opened in initData is dismissed in both
        // callbacks.
        api.userRedAmountAndBank()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<WithdrawAmountAndBankResult>>() {
                    @Override
                    public void onSuccess(HttpResult<WithdrawAmountAndBankResult> t) {
                        dismissLoadingDialog();
                        WithdrawAmountAndBankResult result = t.getData();
                        openFlag = result.openFlag;
                        // The label joins the bank name, a fixed run of four asterisks and
                        // whatever bankNumber the server sends.
                        mbinding.rtvBankName.setText("提现到" + result.bankName + "****" + result.bankNumber);
                        // prompt is parsed as HTML, so markup from the server shows as styled
                        // text.
                        mbinding.tvIntroduce.setText(HtmlCompat.fromHtml(result.prompt, HtmlCompat.FROM_HTML_MODE_LEGACY));

                        amount_type = result.amountType;
                        // A value of 1 shows the typed input and its divider. Any other value
                        // hides them, shows the grid and replaces its items with amountConfigList.
                        if (amount_type == 1) {
                            mbinding.llInputMoney.setVisibility(View.VISIBLE);
                            mbinding.viewLine.setVisibility(View.VISIBLE);
                            mbinding.recyclerView.setVisibility(View.GONE);
                        } else {//固定面额
                            mbinding.llInputMoney.setVisibility(View.GONE);
                            mbinding.viewLine.setVisibility(View.GONE);
                            mbinding.recyclerView.setVisibility(View.VISIBLE);

                            mlist.clear();
                            mlist.addAll(result.amountConfigList);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    public void submitData(View view) {
        // Checked before the password dialog, so a blocked withdrawal never reaches it.
        if (openFlag == null || TextUtils.equals(openFlag, "0")) {
            StyleToastUtil.showToastShort("暂不能提现，请认真阅读提现说明");
            return;
        }
        hintKb();
        // Returns without opening the dialog when doubleClickExit() reports true.
        if (doubleClickExit()) {
            return;
        }
        showPsdDialog(withdraw_money);
    }

    /**
     * money2 is only passed to the dialog; the amount actually sent is read from withdraw_money
     * when submit runs.
     */
    private void showPsdDialog(String money2) {
        InputPassWordDialog myDialog = new InputPassWordDialog(this, money2);
        myDialog.setOnConfirmListener(new InputPassWordDialog.OnConfirmListener() {
            @Override
            public String onOKListener(String confirmPass) {
                // Submits at once with the text as entered, and the dialog gets the same string
                // back.
                submit(confirmPass);
                return confirmPass;
            }

            @Override
            public void onResetPsd() {
                // The reset link opens GetWithdrawCodeAct, and this screen stays open underneath.
                startActivity(new Intent(WithdrawAct.this, GetWithdrawCodeAct.class));
            }
        });
        myDialog.show();
    }

    /**
     * Only acts in typed mode. The button follows whether the trimmed text is non-empty, so
     * whitespace alone keeps it disabled.
     */
    private void submitEnabled() {
        if (amount_type == 1) {
            mbinding.btnSubmit.setEnabled(!TextUtils.isEmpty(mbinding.edtMoney.getText().toString().trim()));
        }
    }

    private void submit(String psd) {
        Map<String, Object> map = new HashMap<>();
        // The password is passed through Md5Util.getMd5 rather than sent as typed. withdrawType is
        // a fixed 2 on every request.
        map.put("password", Md5Util.getMd5(psd));
        map.put("redAmount", withdraw_money);
        map.put("withdrawType", 2);

        showLoadingDialog();
        UserApi api = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        api.redAmountDraw(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> t) {
                        dismissLoadingDialog();
                        // Success does not close the screen directly; closing waits for the button
                        // in the tip dialog.
                        showDialogSuccessfulTip();
                    }

                    // On failure the server message is shown and the screen stays open for another
                    // try.
                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * 提现申请已提交，请等待平台审核
     */
    private void showDialogSuccessfulTip() {
        TipDialog1 myDialog = new TipDialog1(this);
        myDialog.setMessage("提现申请已提交\n请等待平台审核", "我知道了");
        myDialog.setOkLisenter(new TipDialog1.onOkLisenter() {
            @Override
            public void OK() {
                // Listeners on the "wallet" key are told before the screen finishes, with an empty
                // string as payload.
                LiveDataBus.get().with("wallet", String.class).postValue("");
                finish();
            }
        });
        myDialog.show();
    }
}
