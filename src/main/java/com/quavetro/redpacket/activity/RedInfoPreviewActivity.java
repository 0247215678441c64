/*
 * Renders a read-only preview of a red packet post, built entirely from intent extras and the
 * logged-in user. The images appear in a three-column grid, and tapping one opens a full-screen
 * preview starting at that index. The content, area label, user name, avatar and wx code follow,
 * then the amount and a claimed count that starts at 0 out of red_num. The task row appears only
 * when has_task is nonzero.
 */
package com.quavetro.redpacket.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.NinePictureAdapter;
import com.quavetro.redpacket.databinding.ActPrviewRedInfoBinding;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.image.glide.CircleCropTransform;

import java.util.ArrayList;

public class RedInfoPreviewActivity extends BaseActivity {
    private NinePictureAdapter adapter;
    ActPrviewRedInfoBinding mbinding;
    private int type;
    private String taskPrice;
    private int hasTask;
    private int redNum;
    private String mContent;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_prview_red_info);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Replaces the field initializer's empty list with the intent's list. The adapter and the
        // preview click both use this same reference.
        urlList = getIntent().getStringArrayListExtra("imgs");
        mContent=getIntent().getStringExtra("content");
        type = getIntent().getIntExtra("area_type", 0);
        // Built with String.valueOf on a double, so 12.5 becomes "12.5" and a missing extra
        // becomes "0.0".
        taskPrice = String.valueOf(getIntent().getDoubleExtra("price", 0));
        hasTask = getIntent().getIntExtra("has_task", 0);
        String num = getIntent().getStringExtra("red_num");
        // red_num arrives as a string, and an empty or missing value counts as 0.
        redNum = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
        adapter = new NinePictureAdapter(urlList, 4, 16);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mbinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ImagePreview.getInstance().setContext(RedInfoPreviewActivity.this).setIndex(i).setImageList(
                        urlList
                ).start();
            }
        });
        mbinding.content.setText(mContent);
        // Area types 1, 2 and 3 map to nationwide, city and district labels. Any other value
        // leaves the layout's own text.
        if (type == 1) {
            mbinding.area.setText("全国");
        } else if (type == 2) {
            mbinding.area.setText("城市");
        } else if (type == 3) {
            mbinding.area.setText("区县");
        }
        // With no logged-in user, the name and avatar are left unset and the wx code row is
        // hidden.
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        if (userInfoBean != null) {
            mbinding.name.setText(userInfoBean.name + "");
            Glide.with(this).load(userInfoBean.photo).dontAnimate()
                    .placeholder(com.velvevia.resource.R.mipmap.icon_user_default).error(com.velvevia.resource.R.mipmap.icon_user_default)
                    .transform(new CircleCropTransform(2.0f, ContextCompat.getColor(this, R.color.white)))
                    .into(mbinding.portrait);
        }
        //是否显示微信号区域
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.wxCode)) {
            if (userInfoBean != null) {
                mbinding.rlmoment.setVisibility(View.VISIBLE);
                mbinding.wechat.setText(userInfoBean.wxCode);
            }
        } else {
            mbinding.rlmoment.setVisibility(View.GONE);
        }

        //金额
        if (TextUtils.isEmpty(taskPrice)) {
            mbinding.moneySum.setText("0");
        } else {
            mbinding.moneySum.setText(taskPrice);
        }
        //领取信息
        mbinding.receive.setText("已领取：0/" + redNum);

        // A has_task value of 0 hides the task row, and any other value shows it.
        if (hasTask == 0) {
            mbinding.rll.setVisibility(View.GONE);
        } else {
            mbinding.rll.setVisibility(View.VISIBLE);
        }


    }

    private ArrayList<String> urlList = new ArrayList<>();

    @Override
    protected void initData() {
    }
}
