/*
 * Collects the red packet count and the per-packet price for a task and returns them to the
 * calling activity. initView reads the task type and a limits config from the intent, and for task
 * type 2 it also restores the earlier content, image, count and price. Two text watchers check
 * each field against the config minimums and refresh the total shown from calSumOfMoney. The pay
 * button re-validates both fields and returns task type 2 with the price and count under
 * RESULT_OK. The edit button returns RESULT_OK with no data.
 */
package com.quavetro.redpacket.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.RedPacketNumAmountResult;
import com.quavetro.redpacket.databinding.ActPostMomentBinding;
import com.quavetro.redpacket.dialog.ViewImgDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.dialogs.TipDialog1;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PostMomentActivity extends BaseActivity implements View.OnClickListener {
    ActPostMomentBinding mbinding;
    private int taskType;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_post_moment);
    }

    private String mContent;
    private String imgurl;
    /**
     * May be null. In that case the count watcher does nothing, and the price watcher and the pay
     * check skip the minimum limits.
     */
    private RedPacketNumAmountResult data;
    /**
     * Holds the last total string computed by calSumOfMoney.
     */
    private String sum = "";
    private int taskNum;
    private double taskPrice;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        //软键盘弹出顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        taskType = getIntent().getIntExtra("tasktype", 0);
        data = getIntent().getParcelableExtra("config");
        // Only task type 2 restores earlier values. Otherwise mContent and imgurl stay null, so
        // the text and the image are both hidden.
        if (taskType == 2) {//是任务
            mContent = getIntent().getStringExtra("content");
            imgurl = getIntent().getStringExtra("imgurl");
            taskNum = getIntent().getIntExtra("tasknum", 0);
            taskPrice = getIntent().getDoubleExtra("taskprice", 0);
        }
        // Empty content becomes INVISIBLE and keeps its space in the layout, whereas a missing
        // image uses GONE.
        if (TextUtils.isEmpty(mContent)) {
            mbinding.tvContent.setVisibility(View.INVISIBLE);
        } else {
            mbinding.tvContent.setText(mContent);
            mbinding.tvContent.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(imgurl)) {
            mbinding.image.setVisibility(View.GONE);
        } else {
            mbinding.image.setVisibility(View.VISIBLE);
            Glide.with(this).load(imgurl).into(mbinding.image);
        }

        //注册监听
        mbinding.taskNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or non-numeric text makes Double.valueOf throw, and the catch leaves the
                // tip and total as they were. With a minimum of 5, typing "3" shows the tip and
                // skips the total, while "5" recomputes it. A count such as "5.5" passes this
                // parse, but the Integer parse in calSumOfMoney then throws and is caught.
                if (data != null) {
                    try {
                        if (Double.valueOf(editable.toString().trim()) < data.rewardRedPacketMinNum) {
                            mbinding.tip.setVisibility(View.VISIBLE);
                            mbinding.tip.setText("红包个数不能少于" + data.rewardRedPacketMinNum + "个");
                            return;
                        } else {
                            sum = calSumOfMoney();
                            mbinding.moneyNum.setText("￥" + sum);
                            mbinding.tip.setVisibility(View.INVISIBLE);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        mbinding.taskPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Unlike the count watcher, a null config goes straight to recomputing the
                    // total.
                    if (data != null && Double.valueOf(editable.toString().trim()) < data.rewardRedPacketMinUnitPrice) {
                        mbinding.tip.setVisibility(View.VISIBLE);
                        mbinding.tip.setText("红包单价不能少于" + data.rewardRedPacketMinUnitPrice);
                        return;
                    } else {
                        sum = calSumOfMoney();
                        mbinding.moneyNum.setText("￥" + sum);
                        mbinding.tip.setVisibility(View.INVISIBLE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });
        // Runs after both watchers are registered, so setting the restored values fires them and
        // refreshes the tip and total. A price of 0.5 is written as "0.5".
        if (taskNum > 0) {
            mbinding.taskNumEt.setText(taskNum + "");
        }
        if (taskPrice > 0) {
            mbinding.taskPriceEt.setText(taskPrice + "");
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Returns RESULT_OK with no intent, so the caller receives no price or count.
        if (id == R.id.btnEdit) { //编辑任务
            setResult(Activity.RESULT_OK);
            finish();
        } else if (id == R.id.iv1 || id == R.id.btnEnlarge) {
            new ViewImgDialog(this, R.mipmap.bg_moment_1).show();
        } else if (id == R.id.iv2 || id == R.id.btnEnlarge2) {
            new ViewImgDialog(this, R.mipmap.bg_monent_2).show();
        } else if (id == R.id.btn_pay) {
            // checkContent only requires both fields to be non-empty. The values are then parsed
            // and checked against the watchers' minimums.
            boolean valid = checkContent();
            // These stay at 0 only when validation fails, and in that case the method returns
            // before using them.
            double price = 0;
            int num = 0;
            if (valid) {
                try {
                    price = Double.valueOf(mbinding.taskPriceEt.getText().toString().trim());
                    num = Integer.valueOf(mbinding.taskNumEt.getText().toString().trim());
                    // A null config accepts any values that parse. A count typed as "5.0" fails
                    // Integer.valueOf and makes the input invalid.
                    valid = data == null || (num >= data.rewardRedPacketMinNum && price >= data.rewardRedPacketMinUnitPrice);
                } catch (NumberFormatException e) {
                    valid = false;
                }
            }
            if (!valid) {
                TipDialog1 dialog = new TipDialog1(this);
                dialog.setMessage("请完善任务信息", "我知道了");
                dialog.show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("tasktype", 2);
            intent.putExtra("taskprice", price);
            intent.putExtra("tasknum", num);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Returns "0" while either field is empty. Otherwise it multiplies price by count, converts
     * the double to a BigDecimal and rounds to two places HALF_UP. For example, price 0.5 and
     * count 3 give 1.5, which becomes "1.50". Unparsable text throws NumberFormatException, which
     * both watchers catch.
     */
    private String calSumOfMoney() {
        if (TextUtils.isEmpty(mbinding.taskPriceEt.getText().toString().trim()) || TextUtils.isEmpty(mbinding.taskNumEt.getText().toString().trim())) {
            return "0";
        }
        double sum = Double.valueOf(mbinding.taskPriceEt.getText().toString().trim()) * Integer.valueOf(mbinding.taskNumEt.getText().toString().trim());
        BigDecimal bigDecimal = new BigDecimal(sum);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.toString();
    }

    /**
     * Checks only that both trimmed fields are non-empty. Numeric parsing and the minimum limits
     * are left to the pay handler.
     */
    private boolean checkContent() {
        if (TextUtils.isEmpty(mbinding.taskPriceEt.getText().toString().trim()) || TextUtils.isEmpty(mbinding.taskNumEt.getText().toString().trim())) {
            return false;
        }
        return true;
    }
}
