/*
 * Lets the user pick a sex after a WeChat login and saves it through LoginApi.edit_user_info.
 * Option taps set sex to 0 or 1 and redraw both options. A successful submit marks the screen as
 * submitted, then routes to the recommended-follow list or the main screen depending on the
 * attentionFlag extra. If the screen is destroyed without a successful submit, onDestroy deletes
 * the stored api_token, so leaving this step undoes the login.
 */
package com.velvevia.user.login.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActSex2Binding;
import com.velvevia.user.login.api.LoginApi;

import java.util.HashMap;

public class SexAct2 extends BaseActivity implements View.OnClickListener {


    ActSex2Binding mbinding;
    private int sex = 0;
    /**
     * Taken from the launching intent. It decides where turnTo goes after a successful submit.
     */
    private boolean attentionFlag;
    private Intent intent;
    /**
     * Stays false unless the server accepts the sex; onDestroy relies on it to keep or delete the
     * stored login token.
     */
    private boolean is_submit = false;//判断是否是点击最后提交按钮

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_sex_2);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.setClickListener(this);
    }

    @Override
    protected void initData() {
        // Defaults to false when the extra is missing, which sends the user to the main screen
        // after submit.
        attentionFlag = getIntent().getBooleanExtra("attentionFlag", false);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_man) {
            sex = 0;
            setSex();
        } else if (viewId == R.id.tv_women) {
            sex = 1;
            setSex();
        } else if (viewId == R.id.btSubmit) {
            submitData();
        }
    }

    private void setSex() {

        Drawable drawable = getResources().getDrawable(sex == 0 ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_men_default);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mbinding.tvMan.setCompoundDrawables(null, drawable, null, null);
        mbinding.tvMan.setCompoundDrawablePadding(ScreenUtils.dip2px(this, 10));
        mbinding.tvMan.setTextColor(ContextCompat.getColor(this, sex == 0 ? R.color.color333333 : R.color.color999999));


        Drawable drawable2 = getResources().getDrawable(sex == 1 ? R.mipmap.icon_sex_women : R.mipmap.icon_sex_women_default);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        mbinding.tvWomen.setCompoundDrawables(null, drawable2, null, null);
        mbinding.tvWomen.setCompoundDrawablePadding(ScreenUtils.dip2px(this, 10));
        mbinding.tvWomen.setTextColor(ContextCompat.getColor(this, sex == 1 ? R.color.color333333 : R.color.color999999));

    }

    private void submitData() {

        HashMap<String, Object> params = new HashMap<>();
        // Unlike SexAct, only the sex value is sent; no registration token is included.
        params.put("sex", sex);

        showLoadingDialog();
        LoginApi api = RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class);

        api.edit_user_info(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(result.getMsg());
                        // Must be set before turnTo, because turnTo calls finish, and the
                        // resulting onDestroy would otherwise still see false and delete the token
                        // that was just used.
                        is_submit = true;
                        turnTo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void turnTo() {

        // With attentionFlag true the recommended-follow list opens; otherwise the main screen is
        // reached by its ARouter path.
        if (attentionFlag) {
            intent = new Intent(this, RecommendAttentionListAct.class);
            startActivity(intent);
        } else {
            ARouter.getInstance().build("/app/activity/MainActivity")
                    .navigation();
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exit other than a successful submit, such as pressing back, removes the saved
        // api_token, leaving the user logged out.
        if (!is_submit) {
            MyLog.d("SexAct2 清除本地 api_token");
            SPUtil.deleteKeyData(this, AppConstant.api_token);
        }
    }
}
