/*
 * Shows the user's level cards in a swipeable XBanner, with a progress checklist toward the next
 * level and a rules page in a WebView. initData reads the user's level and requests the card list.
 * On success the cards are appended to mlist, initLevelBg builds the banner and jumps to the
 * user's own card, dealData fills the checklist for that card, and initWeb loads its rules page.
 * After that, each page selection refills the checklist and reloads the rules for the chosen card.
 * Banner position p is used as an index into mlist, bg_list, level_color, icon_list and rules at
 * once, so those sequences are kept in the same card order.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActLevelBinding;
import com.velvevia.user.user.adapter.LevelProgressAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.LevelResult;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.LocalImageInfo;
import com.stx.xhb.androidx.transformers.Transformer;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户等级
 */
public class LevelAct extends BaseActivity {

    ActLevelBinding mbinding;
    private LevelProgressAdapter adapter;
    private final List<LocalImageInfo> bg_list = new ArrayList<>();
    /**
     * level_color, icon_list and rules each hold four entries that line up with the four
     * backgrounds added in initLevelBg.
     */
    private final int[] level_color = {com.velvevia.resource.R.color.user_level_01_color, com.velvevia.resource.R.color.user_level_02_color, com.velvevia.resource.R.color.user_level_03_color, com.velvevia.resource.R.color.user_level_04_color};
    private final int[] icon_list = {R.mipmap.icon_user_level_01_new, R.mipmap.icon_user_level_02_new, R.mipmap.icon_user_level_03_new, R.mipmap.icon_user_level_04_new};
    /**
     * Cards in server order; banner position p reads mlist.get(p), so the server list must be in
     * the same order as the local arrays.
     */
    private final List<LevelResult> mlist = new ArrayList<>();
    /**
     * Backing list of the progress adapter; it is cleared and refilled in place so that the
     * adapter's reference stays valid.
     */
    private final List<LevelResult.LevelBean> levelProgressList = new ArrayList<>();
    private final String[] rules = {H5UrlConstant.level_rule1, H5UrlConstant.level_rule2, H5UrlConstant.level_rule3, H5UrlConstant.level_rule4};
    /**
     * One-based level; the matching card index is userLevel - 1, so level 2 selects index 1 in
     * mlist and rules.
     */
    private int userLevel = 0;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_level);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter wraps levelProgressList itself, which is why later edits only need a notify
        // call.
        adapter = new LevelProgressAdapter(levelProgressList);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the two finish buttons react. A "健康值" target does nothing, "邀请用户" opens the
                // invite screen, and any other target name is ignored.
                if (view.getId() == R.id.rtv_to_finish || view.getId() == R.id.rtv_finish) {
                    LevelResult.LevelBean bean = levelProgressList.get(position);
                    if ("健康值".equals(bean.targetName)) {

                    } else if ("邀请用户".equals(bean.targetName)) {
                        startActivity(new Intent(LevelAct.this, InviteFriendAct.class));
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Read once for the initial card; loadBanner later reads the level again from
        // CommonApplication for every page it binds.
        userLevel = CommonApplication.getApplication().getUserInfoBean().userLevel;
        MyLog.d("当前等级=" + userLevel);
        getData();
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        // The loading dialog is closed on both the success and the failure path.
        showLoadingDialog();
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(UserApi.class)
                .getUserLevelCardList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<LevelResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<LevelResult> response) {
                        dismissLoadingDialog();

                        // addAll appends, so each successful call adds onto whatever mlist already
                        // holds.
                        mlist.addAll(response.getData());
                        // The order matters: the banner is built and moved to the user's card,
                        // then dealData fills the checklist for that same card, and initWeb loads
                        // its rules page.
                        initLevelBg();

                        dealData();

                        initWeb(userLevel - 1);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Appends four local backgrounds, so bg_list has four entries after one call and the banner
     * shows four pages.
     */
    private void initLevelBg() {
        bg_list.add(new LocalImageInfo(R.mipmap.user_level_01_bg));
        bg_list.add(new LocalImageInfo(R.mipmap.user_level_02_bg));
        bg_list.add(new LocalImageInfo(R.mipmap.user_level_03_bg));
        bg_list.add(new LocalImageInfo(R.mipmap.user_level_04_bg));

        mbinding.xbanner.setPageTransformer(Transformer.Default);
        mbinding.xbanner.setBannerData(R.layout.item_level_iv, bg_list);

        // With four backgrounds the size check is true, so swiping is enabled.
        mbinding.xbanner.setAllowUserScrollable(bg_list.size() > 1);
        mbinding.xbanner.setIsClipChildrenMode(true);

        mbinding.xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View itemView, int position) {
                MyLog.d("加载position=" + position);
                // The card data comes from mlist at the same position as the background, colour,
                // icon and rule.
                LevelResult data = mlist.get(position);

                ImageView imageView = itemView.findViewById(R.id.iv_bg);
                // The background resource is decoded to a Bitmap and handed to Glide, which shows
                // the default image as placeholder and on error.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bg_list.get(position).getXBannerUrl());
                Glide.with(LevelAct.this).load(bitmap).placeholder(R.mipmap.icon_good_default).error(R.mipmap.icon_good_default).into(imageView);

                TextView tvName = itemView.findViewById(R.id.tv_name);
                tvName.setText(data.cardLevelName);
                tvName.setTextColor(getResources().getColor(level_color[position]));

                View viewLine = itemView.findViewById(R.id.viewLine);
                ImageView iv_level = itemView.findViewById(R.id.iv_level);
                iv_level.setImageBitmap(BitmapFactory.decodeResource(getResources(), icon_list[position]));

                UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
                // Compares the user's level with the card's cardLevel. If they are equal the card
                // says "当前等级", if the user is higher it says "您已高于该等级", and if the user is lower
                // the line and label are hidden. For example, at userLevel 3, card 2 gets the
                // second text and card 4 gets neither.
                TextView tvCurrentLevel = itemView.findViewById(R.id.tv_current_level);
                //显示当前等级
                if (userInfoBean.userLevel == data.cardLevel) {
                    viewLine.setVisibility(View.VISIBLE);
                    tvCurrentLevel.setVisibility(View.VISIBLE);
                    tvCurrentLevel.setText("当前等级");
                } else if (userInfoBean.userLevel > data.cardLevel) {
                    //等级高于
                    viewLine.setVisibility(View.VISIBLE);
                    tvCurrentLevel.setVisibility(View.VISIBLE);
                    tvCurrentLevel.setText("您已高于该等级");
                } else {
                    viewLine.setVisibility(View.GONE);
                    tvCurrentLevel.setVisibility(View.GONE);
                }

                LinearLayout llToUpgrade = itemView.findViewById(R.id.rllToUpgrade); //立即升级
                //该等级是否可以立即升级 1 继续显示立即升级 0 不能立即升级隐藏立即升级
                llToUpgrade.setVisibility(data.showUpLevelFlag == 1 ? View.VISIBLE : View.GONE);
                // The toast fires only when showUpLevelFlag is 1, which is also the only case in
                // which the row is visible.
                llToUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.showUpLevelFlag == 1) {
                            StyleToastUtil.showToastShort("暂请期待！");
                        }
                    }
                });
            }
        });
        // Each page selection also calls initWeb with the new position, so the rules page always
        // follows the visible card.
        mbinding.xbanner.setOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MyLog.d("onPageSelected:" + position);
                // Positions 0 to 2 may show the checklist, while position 3, the last of the four
                // cards, always hides it.
                if (position < 3) {
                    mbinding.llLevelProgress.setVisibility(View.VISIBLE);
                    LevelResult data = mlist.get(position);
                    // A cardLevelStatus of 0 or less hides the checklist for that card; a positive
                    // value shows the next level's name and its targets.
                    if (data.cardLevelStatus > 0) {
                        //显示下一等级名称
                        mbinding.tvTitle.setText(data.nextCardLevelName);
                        levelProgressList.clear();
                        levelProgressList.addAll(data.levelProgressList);
                        // Removes every "发帖数量" target. Stepping i back after a removal re-checks
                        // the item that shifted into slot i: in [A, 发帖数量, 发帖数量, B], removing index
                        // 1 moves the second match to index 1, and it is removed on the next pass.
                        for (int i = 0; i < levelProgressList.size(); i++) {
                            if (levelProgressList.get(i).targetName.equals("发帖数量")) {
                                //移除数据
                                levelProgressList.remove(i);
                                i--;
                            }
                        }
                        // A full refresh is needed because items may have been removed at any
                        // index.
                        adapter.notifyDataSetChanged();
                    } else {
                        mbinding.llLevelProgress.setVisibility(View.GONE);
                    }
                } else {
                    mbinding.llLevelProgress.setVisibility(View.GONE);
                }
                //规则
                initWeb(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });


        //跳转到当前用户对应的等级卡
        mbinding.xbanner.setBannerCurrentItem(userLevel - 1);
    }

    /**
     * Applies the same checklist logic as onPageSelected, but to the user's own card at userLevel
     * - 1, and only when mlist is not empty; it does not make llLevelProgress visible.
     */
    private void dealData() {
        if (mlist.size() > 0) {
            LevelResult data = mlist.get(userLevel - 1);
            if (data.cardLevelStatus > 0) {
                //显示下一等级名称
                mbinding.tvTitle.setText(data.nextCardLevelName);
                levelProgressList.clear();
                levelProgressList.addAll(data.levelProgressList);
                for (int i = 0; i < levelProgressList.size(); i++) {
                    if (levelProgressList.get(i).targetName.equals("发帖数量")) {
                        //移除数据
                        levelProgressList.remove(i);
                        i--;
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                mbinding.llLevelProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks the rules page by card position, in the same order as the cards, and reapplies the
     * WebView settings on every call.
     */
    private void initWeb(int position) {
        /** 加载url*/
        mbinding.webView.loadUrl(rules[position]);

        /** 不处理文件下载*/
        mbinding.webView.setDownloadListener(null);

        /** 配置 WebSettings */
        WebSettings settings = mbinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);//开启Javascript支持
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置web不缓存数据
        settings.setSupportZoom(false);//关闭缩放
        settings.setLoadWithOverviewMode(false);//不以概览模式加载页面
        settings.setDomStorageEnabled(true);//是否支持dom对象的访问
        settings.setAllowFileAccess(true);//开启文件权限
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //混合模式：安全站点可加载不安全的图片和音视频，不加载不安全的脚本
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setUseWideViewPort(true);//支持viewport
        settings.setDefaultTextEncodingName("utf-8");//设置内部编码
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
    }

}
