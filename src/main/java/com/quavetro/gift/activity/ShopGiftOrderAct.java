/*
 * Shows two fragments in a ViewPager with radio-button tabs, but only once the stored refresh
 * token has been exchanged for a new token pair. initData calls refreshToken. On success it saves
 * both new tokens, fills mFragments and attaches the adapter. On failure it shows a toast and
 * leaves mFragments empty. The `type` field is kept in step with the radio group. It decides which
 * fragment's finishPage handles both the toolbar back button and system back, and whether
 * onRestart asks the first fragment for a payment result. setTitleName and setTitleName2 switch
 * the header between a plain title and the tabs.
 */
package com.quavetro.gift.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quavetro.gift.R;
import com.quavetro.gift.databinding.ActShopGiftOrderBinding;
import com.quavetro.gift.fragment.FrGift399H5;
import com.quavetro.gift.fragment.FrGiftOrderH5;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.adapter.ViewPagerAdapter;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.MallToken;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopGiftOrderAct extends BaseActivity {
    /**
     * Assigned in getMbinding; initView and the request callbacks dereference it, so it must be
     * set before they run.
     */
    ActShopGiftOrderBinding mbinding;
    /**
     * Page order is fixed: index 0 is FrGiftOrderH5 and index 1 is FrGift399H5. The casts in the
     * back handlers and in onRestart depend on that order. The list stays empty until the token
     * refresh succeeds.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private int type = 1;//当前选中的页签  1 是第一页  2 是第二页

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_shop_gift_order);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // The height is only overridden for a positive result, so a zero height leaves the
        // layout's own height in place.
        if (statusBarHeight > 0) {
            mbinding.rlStatusBar.getLayoutParams().height = statusBarHeight;
        }


        mbinding.ivLeft.setOnClickListener(v -> {
            // Ignores clicks that arrive after the activity has already started finishing.
            if (isFinishing()) {
                return;
            }
            //token 刷新失败时页面尚未创建，直接关闭
            if (mFragments.isEmpty()) {
                finish();
                return;
            }
            // Only 1 and 2 are handled; any other value makes the click do nothing.
            if (type == 1) {
                FrGiftOrderH5 frGiftOrderH5 = (FrGiftOrderH5) mFragments.get(0);
                frGiftOrderH5.finishPage();
            } else if (type == 2) {
                FrGift399H5 frGift399H5 = (FrGift399H5) mFragments.get(1);
                frGift399H5.finishPage();
            }
        });
        // Only checks on rb1 or rb2 change `type` and the visible page; any other id leaves both
        // as they were.
        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    type = 1;
                    mbinding.viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.rb2) {
                    type = 2;
                    mbinding.viewPager.setCurrentItem(1);
                }
            }
        });

    }

    @Override
    protected void initData() {
        refreshToken();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The emptiness check keeps get(0) from throwing when the token refresh failed or has not
        // returned yet.
        if (type == 1 && !mFragments.isEmpty()) {
            FrGiftOrderH5 frGiftOrderH5 = (FrGiftOrderH5) mFragments.get(0);
            frGiftOrderH5.getAliPayResult();
        }
    }

    /**
     * 刷新 token
     */
    private void refreshToken() {
        String refreshToken = SPUtil.getString(this, AppConstant.refreshToken, "");
        // The dialog is dismissed in both onSuccess and onFail, so every outcome of the request
        // closes it.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .refreshToken(refreshToken)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MallToken>>() {
                    @Override
                    public void onSuccess(HttpResult<MallToken> model) {
                        dismissLoadingDialog();
                        // Overwrites both stored tokens under the same keys, replacing the refresh
                        // token that was just sent.
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.accessToken, model.getData().accessToken);
                        SPUtil.setString(CommonApplication.getApplication(), AppConstant.refreshToken, model.getData().refreshToken);
                        mFragments.add(FrGiftOrderH5.newInstance(null, null));
                        mFragments.add(FrGift399H5.newInstance(null, null));

                        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
                        mbinding.viewPager.setAdapter(adapter);
                        // With only two pages, each page is within the limit of the other, so
                        // neither fragment is destroyed when switching tabs.
                        mbinding.viewPager.setOffscreenPageLimit(2);
                    }

                    @Override
                    public void onFail(int code, String failMsg) {
                        // No fragments are added here, so mFragments stays empty and both back
                        // paths simply finish the activity.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(failMsg);
                    }
                });
    }

    /**
     * super is not called, so once the fragments exist, system back never closes the activity
     * directly; closing is left to the selected fragment's finishPage.
     */
    @Override
    public void onBackPressed() {
        //token 刷新失败时页面尚未创建，直接关闭
        if (mFragments.isEmpty()) {
            finish();
            return;
        }
        if (type == 1) {
            FrGiftOrderH5 frGiftOrderH5 = (FrGiftOrderH5) mFragments.get(0);
            frGiftOrderH5.finishPage();
        } else if (type == 2) {
            FrGift399H5 frGift399H5 = (FrGift399H5) mFragments.get(1);
            frGift399H5.finishPage();
        }
    }


    /**
     * The tabs are hidden with INVISIBLE, so they keep their space in the header while the title
     * is shown.
     */
    public void setTitleName(String titleName) {
        mbinding.tvTitleName.setVisibility(View.VISIBLE);
        mbinding.tvTitleName.setText(titleName);
        mbinding.radioGroup.setVisibility(View.INVISIBLE);
    }

    /**
     * Restores the tab header; the title is removed with GONE instead of being kept invisible.
     */
    public void setTitleName2() {
        mbinding.tvTitleName.setVisibility(View.GONE);
        mbinding.radioGroup.setVisibility(View.VISIBLE);
    }
}
