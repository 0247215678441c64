/*
 * Shows the same two-page screen as the nationwide one, but scoped to one province taken from the
 * launching Intent. The "provinceName" extra becomes the title, and "provinceCode" goes to both
 * fragments. initData renews the stored tokens first, and the pages appear only after that
 * succeeds. A failure shows the server message and leaves the pager empty.
 */
package com.quavetro.gift.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quavetro.gift.R;
import com.quavetro.gift.databinding.ActProvinceDataBinding;
import com.quavetro.gift.fragment.FrAllProvinceGift;
import com.quavetro.gift.fragment.FrShopCustomer;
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

public class ProvinceDataAct extends BaseActivity {
    ActProvinceDataBinding mbinding;
    /**
     * Set in initView and read in dealData. If the Intent lacks the extra it is null and is passed
     * to the fragments as is.
     */
    private String provinceCode;
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_province_data);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header spacer takes the status bar height, or keeps its layout height when that is 0
        // or less. The params are edited in place.
        int statusbarHeight = ScreenUtils.getStatusBarHeight(this);
        if (statusbarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = mbinding.rlStatusBar.getLayoutParams();
            layoutParams.height = statusbarHeight;
        }
        // getStringExtra returns null when the extra is missing.
        String provinceName = getIntent().getStringExtra("provinceName");
        mbinding.tvProviceName.setText(provinceName);
        provinceCode = getIntent().getStringExtra("provinceCode");
        mbinding.ivLeft.setOnClickListener(view -> finish());
        // rb1 selects page 0 (customers) and rb2 selects page 1 (gifts). Other ids are ignored.
        mbinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) {
                    mbinding.viewPager.setCurrentItem(0);
                }else if (checkedId == R.id.rb2){
                    mbinding.viewPager.setCurrentItem(1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        refreshToken();
    }
    private void refreshToken() {
        // Falls back to an empty string when no refresh token has been stored.
        String refreshToken = SPUtil.getString(this, AppConstant.refreshToken, "");

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .refreshToken(refreshToken)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<MallToken>>() {
                    @Override
                    public void onSuccess(HttpResult<MallToken> bean) {
                        dismissLoadingDialog();
                        // Tokens are stored with this activity as the context, while
                        // AllProvinceDataAct uses the application context.
                        SPUtil.setString(ProvinceDataAct.this, AppConstant.accessToken, bean.getData().accessToken);
                        SPUtil.setString(ProvinceDataAct.this, AppConstant.refreshToken, bean.getData().refreshToken);
                        // The pages are built only after both tokens are saved.
                        dealData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // No pages are created on failure, so the pager stays empty until the
                        // screen is reopened.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
    private void dealData() {
        // Clearing first keeps exactly two fragments if this runs again.
        mFragments.clear();
        // Mode 2 with the province code. Fragment order must match the radio mapping: index 0 for
        // rb1, index 1 for rb2.
        mFragments.add(FrShopCustomer.newInstance(2, provinceCode));
        mFragments.add(FrAllProvinceGift.newInstance(2, provinceCode));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments);
        mbinding.viewPager.setAdapter(viewPagerAdapter);
        // A limit of 2 with two pages keeps both fragments in memory.
        mbinding.viewPager.setOffscreenPageLimit(2);

    }
}
