/*
 * Shows the user's avatar and name, a store-level summary and a paged list of rebate records.
 * initView wires pull-to-refresh and load-more to getGiftRebateRecord and hands mlist to the
 * adapter. initData fills the header, requests the level info and loads the first page behind a
 * loading dialog. The `page` field is shared between the listener and the request callbacks.
 * Refresh resets it to 1, load-more raises it before the request, and a failure lowers it again.
 * Level info is requested again in onRestart, but the record list is not.
 */
package com.quavetro.gift.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.quavetro.gift.R;
import com.quavetro.gift.adapter.LowerMemberAdapter;
import com.quavetro.gift.api.GiftApi;
import com.quavetro.gift.bean.GiftRebateRecordResult;
import com.quavetro.gift.bean.UserStoreLevelInfoResult;
import com.quavetro.gift.databinding.ActShopPromotionBinding;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.TimeUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店分佣
 */
public class ShopPromotionAct extends BaseActivity {
    ActShopPromotionBinding mbinding;
    /**
     * The adapter is built with this list and the activity edits it in place, then calls
     * notifyDataSetChanged, so the adapter always renders its contents.
     */
    private final List<GiftRebateRecordResult> mlist = new ArrayList<>();
    private LowerMemberAdapter adapter;
    /**
     * A 1-based page index; the page size of 10 is fixed in getGiftRebateRecord.
     */
    private int page = 1;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_shop_promotion);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that the request asks for the next
                // page; onFail lowers it back if the load fails.
                page++;
                getGiftRebateRecord();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page to 1 makes onSuccess clear the list before adding, so a refresh
                // replaces the records instead of appending them.
                page = 1;
                getGiftRebateRecord();
            }
        });


        adapter = new LowerMemberAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShopPromotionAct.this);
        mbinding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        //获取用户信息
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        // The avatar is cropped to a circle, and the default user icon shows while it loads and if
        // it fails.
        Glide.with(this)
                .load(userInfoBean.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.ivUserHead);
        mbinding.tvName.setText(userInfoBean.name);
        // The level request runs without the dialog and independently of the record request; only
        // the record callbacks dismiss the dialog.
        getUserStoreLevelInfo();
        // The dialog is shown only for this first load; later refresh and load-more requests rely
        // on the layout's own indicators, and dismissing an unshown dialog is harmless to the flow
        // here.
        showLoadingDialog();
        getGiftRebateRecord();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the header summary is reloaded when the user comes back; the loaded record pages
        // and the current page stay as they were.
        getUserStoreLevelInfo();
    }


    /**
     * 获取门店等级信息
     */
    private void getUserStoreLevelInfo() {
        RetrofitHelper.getInstance().getRetrofit().create(GiftApi.class)
                .getUserStoreLevelInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<UserStoreLevelInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<UserStoreLevelInfoResult> model) {
                        UserStoreLevelInfoResult result = model.getData();
                        // Level 0 means no store level: the text turns grey and the upgrade time
                        // is hidden. Otherwise the level name uses the theme colour and the
                        // upgrade time is shown as "MM-dd HH:mm" followed by the 达标 suffix.
                        if (result.currentLevel == 0) {
                            mbinding.tvShopLevelName.setText("暂无门店等级");
                            mbinding.tvShopLevelName.setTextColor(ContextCompat.getColor(ShopPromotionAct.this,
                                    com.velvevia.common.R.color.color999999));
                            mbinding.tvTime.setVisibility(View.GONE);
                        } else {
                            mbinding.tvShopLevelName.setText(result.currentLevelName);
                            mbinding.tvShopLevelName.setTextColor(ContextCompat.getColor(ShopPromotionAct.this,
                                    com.velvevia.resource.R.color.theme_color));
                            mbinding.tvTime.setVisibility(View.VISIBLE);
                            mbinding.tvTime.setText(TimeUtil.timestamp2DateString(result.upgradeTime, "MM-dd HH:mm:ss") + "达标");
                        }
                        // buyNum is turned into text by concatenating it with an empty string,
                        // while the two amount fields are passed as they are.
                        mbinding.tv1BuyNum.setName(model.getData().buyNum + "");
                        mbinding.tv1WaitAmount.setName(result.waitAmount);
                        mbinding.tv1Amount.setName(model.getData().rebateAmount);
                    }


                    @Override
                    public void onFail(int code, String failMsg) {
                        StyleToastUtil.showToastShort(failMsg);
                    }
                });

    }

    /**
     * 个人所有的分佣记录
     */
    private void getGiftRebateRecord() {
        RetrofitHelper.getInstance().getRetrofit().create(GiftApi.class)
                .getGiftRebateRecord(page, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<GiftRebateRecordResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<GiftRebateRecordResult> model) {
                        dismissLoadingDialog();
                        // Both indicators are closed because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Page 1 replaces the list and every later page appends to it.
                        if (page == 1) {
                            mlist.clear();
                        }
                        List<GiftRebateRecordResult> list = model.getData();
                        mlist.addAll(list);
                        adapter.notifyDataSetChanged();
                        // The empty view follows the item count after merging, so it appears only
                        // when the first page returns no records.
                        mbinding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        // A page shorter than the requested size of 10 marks the end of the data.
                        // For example, with 23 records the pages hold 10, 10 and 3 items, and the
                        // third page stops further load-more.
                        if (list.size() < 10) {
                            mbinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }


                    @Override
                    public void onFail(int code, String failMsg) {
                        // On failure the list is left unchanged, the indicators and the dialog
                        // are closed, and a failed load-more asks for the same page next time.
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // The guard keeps page at 1 or more, so a failed first load or refresh
                        // still requests page 1 next time.
                        if (page > 1) page--;
                        StyleToastUtil.showToastShort(failMsg);
                    }
                });

    }
}
