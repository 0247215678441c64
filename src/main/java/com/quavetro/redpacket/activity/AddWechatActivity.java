/*
 * Collects a WeChat ID, a red-packet count and a unit price, shows a live total, and returns the
 * three values to the calling screen. initView reads optional limits (config) from the launching
 * Intent, and earlier values when tasktype is 1. It then registers two text watchers that check
 * each field against the limits and refresh the total through calSumOfMoney. onClick routes the
 * clicks: the WeChat text opens an edit dialog, the image opens a viewer, and the pay button
 * validates everything before setResult and finish. sWechat is shared by the dialog callback,
 * checkContent and the returned result.
 */
package com.quavetro.redpacket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.RedPacketNumAmountResult;
import com.quavetro.redpacket.databinding.ActAddWechatBinding;
import com.quavetro.redpacket.dialog.SettingWechatDialog;
import com.quavetro.redpacket.dialog.ViewImgDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.dialogs.TipDialog1;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AddWechatActivity extends BaseActivity implements View.OnClickListener {
    ActAddWechatBinding mbinding;

    /**
     * Current WeChat ID; it starts empty, so checkContent fails until it is set from the Intent or
     * from the edit dialog.
     */
    private String sWechat = "";
    /**
     * Last formatted total from calSumOfMoney, written by both watchers and used only for the
     * displayed amount.
     */
    private String sum = "";

    private int taskType;

    /**
     * Minimum count and unit-price limits; when null, the watchers and the pay check skip every
     * minimum comparison.
     */
    private RedPacketNumAmountResult data;

    private int taskNum;
    private double taskPrice;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_add_wechat);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        taskType = getIntent().getIntExtra("tasktype", 0);
        data = getIntent().getParcelableExtra("config");
        // Prefilled values are read only for tasktype 1. That is the same tasktype, with the same
        // extra keys, that this screen puts in its own result.
        if (taskType == 1) {
            sWechat = getIntent().getStringExtra("wechat");
            taskNum = getIntent().getIntExtra("tasknum", 0);
            taskPrice = getIntent().getDoubleExtra("taskprice", 0);
        }
        // The preview receives the raw trimmed text of both fields, so it can get empty or
        // unvalidated values.
        mbinding.titleView.settvRightTextBtn(v -> {
            Intent intent = new Intent(AddWechatActivity.this, TaskDetaiPrviewlAct.class);
            intent.putExtra("red_num", mbinding.redNumEt.getText().toString().trim());
            intent.putExtra("money_sum_1", mbinding.moneySumEt.getText().toString().trim());
            startActivity(intent);
        }, "预览");
        mbinding.moneySumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {

                    // Only this field is compared with its minimum. An empty or non-numeric entry
                    // makes Double.valueOf throw, and the empty catch leaves the tip and the total
                    // as they were.
                    if (data != null && Double.valueOf(s.toString().trim()) < data.rewardRedPacketMinUnitPrice) {
                        mbinding.tip.setVisibility(View.VISIBLE);
                        mbinding.tip.setText("红包单价不能少于" + data.rewardRedPacketMinUnitPrice);
                    } else {
                        // calSumOfMoney reads both fields, so an unparseable count also throws
                        // here and is swallowed by the same catch.
                        sum = calSumOfMoney();
                        mbinding.moneyNum.setText("￥" + sum);
                        mbinding.tip.setVisibility(View.INVISIBLE);
                    }
                } catch (NumberFormatException e) {
                }

            }

        });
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

                    // The count is parsed as a double for this comparison, so "2.5" passes here
                    // but later fails Integer.valueOf in calSumOfMoney and in the pay check.
                    if (data != null && Double.valueOf(s.toString().trim()) < data.rewardRedPacketMinNum) {
                        mbinding.tip.setVisibility(View.VISIBLE);
                        mbinding.tip.setText("红包个数不能少于" + data.rewardRedPacketMinNum + "个");
                    } else {
                        sum = calSumOfMoney();
                        mbinding.moneyNum.setText("￥" + sum);
                        mbinding.tip.setVisibility(View.INVISIBLE);
                    }
                } catch (NumberFormatException e) {
                }

            }
        });
        // These prefills run after both watchers are registered, so setting the texts below
        // triggers the watchers and fills in the total.
        if (!TextUtils.isEmpty(sWechat)) {
            mbinding.tvContent.setText(sWechat);
        }
        if (taskNum > 0) {
            mbinding.redNumEt.setText("" + taskNum);
        }
        if (taskPrice > 0) {

            // Concatenating a double keeps a decimal point, e.g. 2 becomes "2.0", which the price
            // watcher parses back normally.
            mbinding.moneySumEt.setText(taskPrice + "");
        }
    }


    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvContent || id == R.id.btnEdit) {
            // The dialog starts with the current ID; an empty answer is ignored, so a previously
            // set ID is kept.
            new SettingWechatDialog(this, sWechat, new SettingWechatDialog.OnOKListener() {
                @Override
                public void OK(String data) {
                    if (!TextUtils.isEmpty(data)) {
                        sWechat = data;
                        mbinding.tvContent.setText(data);
                    }

                }
            }).show();
        } else if (id == R.id.iv || id == R.id.btnEnlarge) {

            // Shows a fixed bundled image resource, not anything entered on this screen.
            new ViewImgDialog(AddWechatActivity.this, R.mipmap.bg_wxcode).show();
        } else if (id == R.id.btn_pay) {
            // checkContent only rejects blank fields; parsing and the minimums are checked next,
            // and both failures show the same message.
            if (!checkContent()) {
                TipDialog1 tipDialog1 = new TipDialog1(this);
                tipDialog1.setMessage("请完善任务信息", "我知道了");
                tipDialog1.show();
            } else {
                // The values are parsed and checked against the watchers' minimums.
                int num = 0;
                double price = 0;
                boolean valid;
                try {
                    num = Integer.valueOf(mbinding.redNumEt.getText().toString().trim());
                    price = Double.valueOf(mbinding.moneySumEt.getText().toString().trim());
                    // Without config only parseability matters. For example, count 3 and price 0.5
                    // against minimums 2 and 1 fails on the price.
                    valid = data == null || (num >= data.rewardRedPacketMinNum && price >= data.rewardRedPacketMinUnitPrice);
                } catch (NumberFormatException e) {
                    valid = false;
                }
                if (!valid) {
                    TipDialog1 tipDialog1 = new TipDialog1(this);
                    tipDialog1.setMessage("请完善任务信息", "我知道了");
                    tipDialog1.show();
                    return;
                }
                // The extras use the keys initView reads for tasktype 1 and carry the parsed
                // numbers rather than the field text.
                Intent intent = new Intent();
                intent.putExtra("wechat", sWechat);
                intent.putExtra("tasktype", 1);
                intent.putExtra("taskprice", price);
                intent.putExtra("tasknum", num);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Returns the total as a two-decimal string, or "0" when either field is blank. A non-numeric
     * field throws NumberFormatException to the calling watcher.
     */
    private String calSumOfMoney() {
        if (TextUtils.isEmpty(mbinding.moneySumEt.getText().toString().trim()) || TextUtils.isEmpty(mbinding.redNumEt.getText().toString().trim())) {
            return "0";
        }

        double sum = Double.valueOf(mbinding.moneySumEt.getText().toString().trim()) * Integer.valueOf(mbinding.redNumEt.getText().toString().trim());

        // new BigDecimal(double) keeps the exact binary value before rounding. For example, 0.1
        // times 3 gives 0.30000000000000004, which HALF_UP at scale 2 turns into "0.30"; 1.5 times
        // 3 gives "4.50".
        BigDecimal bg = new BigDecimal(sum);

        return bg.setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * True only when price, count and WeChat ID are all non-blank after trimming; it does not
     * check that the numbers parse.
     */
    private boolean checkContent() {
        return !(TextUtils.isEmpty(mbinding.moneySumEt.getText().toString().trim())
                || TextUtils.isEmpty(mbinding.redNumEt.getText().toString().trim()) || TextUtils.isEmpty(sWechat));
    }
}
