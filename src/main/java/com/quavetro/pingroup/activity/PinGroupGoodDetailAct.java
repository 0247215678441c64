/*
 * Shows one group-buy product. It reads the group id, record number, purchase limit and two status
 * values from the launching intent, fetches the product detail through PinGroupApi, and then fills
 * the banner, prices, texts and HTML description. initView wires the click listener, the title-bar
 * share button and a two-tab indicator. initData reads the extras, picks the submit button
 * background and starts the request. dealData runs only after a successful response, once the
 * result has been stored in data, which the share button, banner clicks and shareTo then read.
 * Submit opens the order screen only when status, partStatus and groupBuyLimit are all 0.
 */
package com.quavetro.pingroup.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.GoodDetailResult;
import com.quavetro.pingroup.bean.ShareConfig;
import com.quavetro.pingroup.databinding.ActPingroupGoodDetailBinding;
import com.quavetro.pingroup.dialog.ShareDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.ChatWebSocketActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.TitleTipDialog1;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.common.view.banner.BannerViewHolder;
import com.velvevia.common.view.banner.FigureIndicatorView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PinGroupGoodDetailAct extends BaseActivity  implements View.OnClickListener {
    ActPingroupGoodDetailBinding mbinding;
    int groupId;
    String groupRecordNum;
    /**
     * Tab titles for product details and reviews. getCount returns the array length, so adding an
     * entry here adds a tab.
     */
    private final String[] mlistTab = new String[]{"产品详情","评价"};
    private double groupPrice;
    private GoodDetailResult data;
    /**
     * Copied from the response in dealData. Until then it stays 0, so a tap on tab 0 before data
     * arrives hides tvPicture.
     */
    private int productSource = 0;//1：富文本 0：商品详情
    /**
     * status and partStatus come from the intent with a default of 0. Together with groupBuyLimit
     * they decide both the submit button background and whether a tap on submit does anything.
     */
    private int status;
    private int groupBuyLimit;
    private String groupBuyLimitMsg;
    private int partStatus;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_good_detail);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
        // The share button does nothing until the detail response has set data. When the share
        // config flag is on, a dialog is shown first and shareTo runs only from its ok callback.
        // Otherwise shareTo runs at once.
        mbinding.titleView.setRightImageBtn(view -> {
            if (data == null) {
                return;
            }
            ShareConfig shareConfig = data.getShareConfig();
            if (shareConfig.isShowFlag()) {
                //分享
                ShareDialog dialog = new ShareDialog(this);
                dialog.setMessage(data.productPic,data.productName,data.getShareConfig().getAppletOriginalId(),data.getShareConfig().getAppletGoodsDetailPath());
                dialog.setOkLisenter(new ShareDialog.onOkLisenter() {
                    @Override
                    public void im() {
                        shareTo();
                    }
                });
                dialog.show();
            }else {
                shareTo();
            }
        },R.mipmap.icon_share);
        // The tab bar does not depend on the network data, so it is built here, before initData
        // starts the request.
        initBar();
    }

    @Override
    protected void initData() {
        // A missing extra gives 0 or null, and groupId and groupRecordNum are passed to the
        // request unchanged.
        groupId = getIntent().getIntExtra("groupId", 0);
        groupRecordNum = getIntent().getStringExtra("groupRecordNum");
        groupBuyLimit = getIntent().getIntExtra("groupBuyLimit", 0);
        groupBuyLimitMsg = getIntent().getStringExtra("groupBuyLimitMsg");
        status = getIntent().getIntExtra("status", 0);
        partStatus = getIntent().getIntExtra("partStatus", 0);
        // One background is used when both status values are 0, which is the only case in which
        // onClick acts on the submit button. Any other combination gets the alternate drawable.
        if (status == 0 && partStatus == 0){
            mbinding.rtvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_yellow_r25));
        }else {
            mbinding.rtvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_yellow_r25_));
        }

        getData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llService) {
            // Customer service opens only when a stored token is non-empty, and the token is
            // appended directly to the service URL. With no token the tap does nothing.
            String token = SPUtil.getString(this, AppConstant.api_token, null);
            if (!TextUtils.isEmpty(token)) {
                Intent intent = new Intent(this, ChatWebSocketActivity.class);
                intent.putExtra("web_url", H5UrlConstant.service_h5_url+token);
                intent.putExtra("web_title", "在线客服");
                startActivity(intent);
            }
        } else if (v.getId() == R.id.rtvSubmit) {
            // Nothing happens unless both status values are 0. In that case a groupBuyLimit of 0
            // opens order creation with the record number, and any other value shows the limit
            // dialog.
            if (status == 0 && partStatus == 0){
                if (groupBuyLimit == 0){
                    Intent intent = new Intent(this, PinGroupCreateOrderAct.class);
                    intent.putExtra("groupRecordNum",  groupRecordNum);
                    startActivity(intent);
                }else {
                    errerTip();
                }
            }
        }
    }

    private void errerTip() {
        TitleTipDialog1 dialog = new TitleTipDialog1(this);
        // The body text is groupBuyLimitMsg exactly as read from the intent.
        dialog.setMessage("您暂无拼团权限", groupBuyLimitMsg, "我知道了");
        dialog.show();
    }

    private void initBar(){
        // The helper is attached only to the indicator, so handlePageSelected just moves the
        // indicator. The visible content is switched by hand in the title click listener.
        FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SelectBigPagerTitleView simplePagerTitleView = new SelectBigPagerTitleView(context,
                        15, 15);
                simplePagerTitleView.setText(mlistTab[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#8D8D8D"));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context ,com.velvevia.common.R.color.color333333));
                simplePagerTitleView.setOnClickListener(
                        v -> {
                            mFragmentContainerHelper.handlePageSelected(index);
                            // Tab 0 shows the rich-text view only when productSource is 1. Tab 1
                            // hides it and shows the empty view, because no review content is
                            // loaded on this screen.
                            if (index == 0) {
                                mbinding.tvPicture.setVisibility(productSource==1?View.VISIBLE:View.GONE);
                                mbinding.emptyView.setVisibility(View.GONE);
                            }else {
                                mbinding.tvPicture.setVisibility(View.GONE);
                                mbinding.emptyView.setVisibility(View.VISIBLE);
                            }
                        });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the width set below (15dp, 3dp tall), not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context ,com.velvevia.common.R.color.red6));
                indicator.setLineHeight(ScreenUtils.dip2px(context, 3.0));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 15.0));
                indicator.setRoundRadius(4);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);
    }

    private void getData() {
        // Both callbacks dismiss this dialog, so it cannot stay on screen after a reply or an
        // error.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(PinGroupApi.class)
                .productDetail(
                        groupId,groupRecordNum)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GoodDetailResult>>() {
                    @Override
                    public void onSuccess(HttpResult<GoodDetailResult> result) {
                        dismissLoadingDialog();
                        // data must be assigned before dealData, because dealData and the
                        // listeners it installs read this field directly.
                        data = result.getData();
                        dealData();
                    }

                    @Override
                    public void onFail(int type, String error) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(error);
                    }
                });
    }

    private void dealData() {
        // The banner loops but does not auto-play. Tapping a page opens a full-screen preview of
        // the same sliderPicUrls, starting at the tapped index, with the download button hidden.
        mbinding.bannerViewPager.setPageStyle(0)
                .setIndicatorVisibility(View.VISIBLE)
                .setCanLoop(true)
                .setAutoPlay(false)
                .setInterval(1000)
                .setIndicatorView(new FigureIndicatorView(this))
                .setIndicatorGravity(2)
                .setScrollDuration(500)
                .setHolderCreator(BannerViewHolder::new)
                .setOnPageClickListener(position -> {
                    ImagePreview
                            .getInstance()
                            .setContext(this)
                            .setIndex(position)
                            .setImageList(data.sliderPicUrls)
                            .setShowDownButton(false)
                            .start();
                }).create(data.sliderPicUrls);

        groupPrice = data.groupPrice;
        // Server prices are divided by 100 for display, so a groupPrice of 1990 shows as 19.9 and
        // a crossed price of 2500 as "¥ 25.0".
        mbinding.PVprice.setPrice(groupPrice/100.0);
        mbinding.tvOldPrice.setText("¥ " + data.productCrossedPrice/100.0);
        // OR-ing keeps the paint's existing flags and adds strike-through, so the crossed price is
        // drawn struck out.
        mbinding.tvOldPrice.getPaint().setFlags(mbinding.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mbinding.rtvGroupNum.setText(data.groupNum+"人团");
        mbinding.tvSaleOut.setText("已拼"+data.saleNum+"件");
        mbinding.tvGoodName.setText(data.productName);
        productSource = data.productSource;
        if (productSource == 1){
            mbinding.tvGoodDescribe.setText(data.introduction);
        }else {
            mbinding.tvGoodDescribe.setText(data.introduction);
        }
        // TextUtils.isEmpty treats null and "" the same way, so a product without an introduction
        // hides the description line.
        mbinding.tvGoodDescribe.setVisibility(TextUtils.isEmpty(data.introduction)?View.GONE:View.VISIBLE);
        String description = data.description;
        // The HTML description and rtvDegree are only shown when productSource is 1. Otherwise
        // tvPicture keeps the visibility the layout gives it and is never filled.
        if (productSource == 1) {
            mbinding.rtvDegree.setVisibility(View.VISIBLE);
            mbinding.tvPicture.setVisibility(View.VISIBLE);
            // Lets the TextView scroll its own long content.
            mbinding.tvPicture.setMovementMethod(ScrollingMovementMethod.getInstance());
            // API 24 and later use the flag overload for compact spacing with line breaks after
            // list items and paragraphs. Older versions use the legacy overload. Both send every
            // <img> source through imageGetter.
            if (Build.VERSION.SDK_INT >= 24){
                mbinding.tvPicture.setText(Html.fromHtml(description,Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,imageGetter,null));
            }else {
                mbinding.tvPicture.setText(Html.fromHtml(description,imageGetter,null));
            }
        }
        // The button label uses groupProductNum, the quantity bought in one click, not groupNum.
        mbinding.rtvSubmit.setText("一键参团，购买" + data.groupProductNum + "件");
    }

    /**
     * Returns an empty LevelListDrawable at once, so Html.fromHtml does not wait for the network.
     * Glide fills level 1 later, and the text is then set again so the span picks up the new size.
     */
    Html.ImageGetter imageGetter =new Html.ImageGetter() {
    @Override
    public Drawable getDrawable(String source) {

        LevelListDrawable levelListDrawable=new LevelListDrawable();

        //加载网络图片，用的Glide，加载完成后按屏幕宽度缩放
        Glide.with(PinGroupGoodDetailAct.this)
                .asBitmap()
                .load(source)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Skips the update once the activity is finishing, so a late image does
                        // not touch a closing screen.
                        if (isFinishing())return;

                        if (resource != null) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            // Adding the bitmap at level 1 and then selecting level 1 switches the
                            // drawable from empty to the image.
                            levelListDrawable.addLevel(1,1,bitmapDrawable);
                            int screenWidth = ScreenUtils.getScreenWidth(PinGroupGoodDetailAct.this);
                            // Scales to the screen width and keeps the aspect ratio with integer
                            // math. For example, a 1080px screen and a 600×400 bitmap give 1080 ×
                            // 400 / 600 = 720.
                            int drawableHeight = screenWidth * resource.getHeight() / resource.getWidth();
                            levelListDrawable.setBounds(0, 0, screenWidth, drawableHeight);
                            levelListDrawable.setLevel(1);

                            //重新设置内容，才能更新内容！
                            mbinding.tvPicture.invalidate();
                            mbinding.tvPicture.setText(mbinding.tvPicture.getText());
                        }
                    }
                });

        return levelListDrawable;
    }
};
    /**
     * Routes by path string to the chat-share screen with the product fields. The price extras are
     * the raw server values turned into strings, without the division by 100 used on screen.
     */
    private void shareTo() {
        if (this.data == null) {
            return;
        }

        // 构建路由
        ARouter.getInstance().build("/im/activity/ShareToPinGroupChatAct")
                .withString("groupRecordNum", this.groupRecordNum)
                .withString("goodName", this.data.productName)
                .withString("goodPic", this.data.productPic)
                .withString("goodPrice", "" + this.data.groupPrice)
                .withString("goodOriginPrice", "" + this.data.productCrossedPrice)
                .withInt("groupNum", this.data.groupNum)
                .withDouble("joinNum", this.data.productCrossedPrice)
                .navigation();
    }
}
