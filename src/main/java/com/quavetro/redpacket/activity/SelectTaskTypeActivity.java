/*
 * Reads a task draft's values from the launching intent and forwards them to one of two editors,
 * chosen by which row the user taps. rlwechat starts the editor with task type 1 and the account
 * value. rlmoment starts the editor with task type 2, the image url and the content. An OK result
 * from either editor is passed back unchanged to this screen's caller, and the screen then closes.
 */
package com.quavetro.redpacket.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.bean.RedPacketNumAmountResult;
import com.quavetro.redpacket.databinding.ActSelectTaskTypeBinding;
import com.velvevia.common.activity.BaseActivity;

/**
 * 选择任务类型
 */
public class SelectTaskTypeActivity extends BaseActivity {

    ActSelectTaskTypeBinding mbinding;

    private String wechat;
    private String content;
    private String imgurl;
    private int taskNum;
    private double taskPrice;
    private RedPacketNumAmountResult data;


    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_select_task_type);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // All extras are read once at start. Count and price default to 0 when absent, and config
        // is null when the caller sent none.
        wechat = getIntent().getStringExtra("wechat");
        content = getIntent().getStringExtra("content");
        imgurl = getIntent().getStringExtra("imgurl");
        taskNum = getIntent().getIntExtra("tasknum", 0);
        taskPrice = getIntent().getDoubleExtra("taskprice", 0);
        data = getIntent().getParcelableExtra("config");
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the account value, count and price. Config is attached only when present, so the
     * editor gets no config extra rather than a null one.
     */
    public void rlwechat(View v) {
        Intent intent = new Intent(this, AddWechatActivity.class);
        intent.putExtra("tasktype", 1);
        intent.putExtra("wechat", wechat);
        intent.putExtra("tasknum", taskNum);
        intent.putExtra("taskprice", taskPrice);
        if (data != null) {
            intent.putExtra("config", data);
        }
        startActivityForResult(intent, 1000);
    }

    /**
     * Sends count, price, image url and content but not the account value.
     */
    public void rlmoment(View v) {
        Intent intent = new Intent(this, PostMomentActivity.class);
        intent.putExtra("tasktype", 2);
        intent.putExtra("tasknum", taskNum);
        intent.putExtra("taskprice", taskPrice);
        intent.putExtra("imgurl", imgurl);
        intent.putExtra("content", content);
        if (data != null) {
            intent.putExtra("config", data);
        }
        startActivityForResult(intent, 2000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed editor keeps this screen open so another type can be picked. The
        // data parameter here is the editor's result and hides the config field.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
