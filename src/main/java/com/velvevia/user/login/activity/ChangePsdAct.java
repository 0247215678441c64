/*
 * Verifies the signed-in user's identity before a password reset, using either the current
 * password or an SMS code sent to the stored phone number. Two tabs built with MagicIndicator
 * switch currentPageInde between 0, the password panel, and 1, the code panel. That index decides
 * which field gates the submit button and which credential submitData sends. forgetPwd receives
 * the phone, type 1 and either the MD5 of the old password or the code. The returned forgetPwdEnc
 * goes with the phone to ResetPasswordAct, which replaces this screen.
 */
package com.velvevia.user.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.Md5Util;
import com.velvevia.common.utils.SMSCodeUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.SelectBigPagerTitleView;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActChangePsdBinding;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.BindingWXGetCodeBean;
import com.velvevia.user.login.bean.ForgotBean;

import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ChangePsdAct extends BaseActivity {

    ActChangePsdBinding mbinding;
    private SMSCodeUtil smsCodeUtil;

    /**
     * Tab order defines the index meaning: 0 is the password panel, 1 the SMS-code panel.
     */
    private final String[] mlistTab={"密码验证","手机验证"};
    /**
     * Starts at 0, so the password rule and parameter apply until a tab is tapped; only the tab
     * click listener changes it.
     */
    private int currentPageInde=0;

    /**
     * Filled from the forgetPwd reply and read only by turnTo.
     */
    private String forgetPwdEnc;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_change_psd);
    }

    @Override
    protected void initData() {
        // The phone comes from the application's cached user info rather than user input; it is
        // the number used for both the code request and verification.
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        mbinding.tvPhone.setText(userInfoBean.phone);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBar();
        // Countdown is bound to tvGetCode; onDestroy null-checks it in case the screen closes
        // before this runs.
        smsCodeUtil=new SMSCodeUtil(this, mbinding.tvGetCode);
        //输入监听
        mbinding.edtPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers call submitEnabled, which only checks the field of the active tab.
                submitEnabled();
            }
        });
        mbinding.edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                submitEnabled();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ((smsCodeUtil)!=null){
            // Stops the countdown so it no longer updates the view after the Activity is gone.
            smsCodeUtil.stop();
        }
    }

    private void initBar(){
        //加载通用组件
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Used only to move the indicator when a title is clicked; the page content is switched by
        // view visibility rather than fragments.
        final FragmentContainerHelper mFragmentContainerHelper=new FragmentContainerHelper();

        commonNavigator.setAdjustMode(true);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mlistTab.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SelectBigPagerTitleView clipPagerTitleView = new SelectBigPagerTitleView(context,16,16);
                clipPagerTitleView.setText(mlistTab[index]);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color999999));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, com.velvevia.common.R.color.color333333));
                // A click moves the indicator, records the index, swaps the visible panel and
                // re-checks the button, because each tab's field has its own rule. For example, a
                // 6-character password followed by switching to an empty code tab disables submit.
                clipPagerTitleView.setOnClickListener(view -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    currentPageInde=index;
                    mbinding.llPsd.setVisibility(currentPageInde==0?View.VISIBLE:View.GONE);
                    mbinding.llPhone.setVisibility(currentPageInde==0?View.GONE:View.VISIBLE);
                    submitEnabled();
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                // The indicator is a fixed 25dp by 3dp line, converted to pixels for the current
                // screen density.
                indicator.setLineHeight(ScreenUtils.dip2px(context, 3.0));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 25.0));
                indicator.setRoundRadius(4);
                return indicator;
            }
        });
        mbinding.magicIndicator.setNavigator(commonNavigator);
        // Attaching links the helper to the indicator, so the handlePageSelected calls in the
        // click listener move it.
        mFragmentContainerHelper.attachMagicIndicator(mbinding.magicIndicator);


    }

    //启用提交按钮
    private void submitEnabled() {
        if (currentPageInde==0){
            // Tab 0 needs at least 6 password characters; tab 1 needs at least 6 code characters.
            mbinding.btSubmit.setEnabled(!(mbinding.edtPassWord.getText().length() < 6));
        }else {
            mbinding.btSubmit.setEnabled(!(mbinding.edtCode.getText().length() < 6));
        }

    }


    /**
     * 获取验证码
     * @param view
     */
    public void getSMSCode(View view) {
        Map<String, Object> param = new HashMap<>();
        // Sends to the cached phone shown in tvPhone, so no length check is made here; type 3
        // matches what GetCodeAct sends.
        param.put("phone", mbinding.tvPhone.getText().toString());
        param.put("type", 3);
        RetrofitHelper.getInstance().getRetrofit()
                .create(LoginApi.class)
                .get_code(param)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<BindingWXGetCodeBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<BindingWXGetCodeBean> bridgeResult) {
                        // The countdown starts only after the server accepts the request.
                        smsCodeUtil.start();
                    }
                });
    }


    /**
     * 验证身份
     * @param view
     */
    public void submitData(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mbinding.tvPhone.getText().toString().trim());
        // Type 1 is sent for both tabs; only the credential key changes with currentPageInde.
        params.put("type", 1);
        if (currentPageInde==0){
            // The password is trimmed and MD5-hashed, so the request carries the hash rather than
            // the typed text.
            params.put("oldPassword", Md5Util.getMd5(mbinding.edtPassWord.getText().toString().trim()));
        }else if (currentPageInde==1){
            params.put("code", mbinding.edtCode.getText().toString().trim());
        }
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(LoginApi.class)
                .forgetPwd(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<ForgotBean>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }

                    @Override
                    public void onSuccess(HttpResult<ForgotBean> bridgeResult) {
                        dismissLoadingDialog();
                        // Stored in the field so turnTo can forward it to ResetPasswordAct.
                        forgetPwdEnc=bridgeResult.getData().getForgetPwdEnc();
                        turnTo();

                    }
                });

    }

    //跳转重置密码页面
    private void turnTo() {
        Intent intent=new Intent(this,ResetPasswordAct.class);
        intent.putExtra("phone", mbinding.tvPhone.getText().toString().trim());
        intent.putExtra("forgetPwdEnc", forgetPwdEnc);
        startActivity(intent);
        // finish drops this screen, so back from the reset page does not return to verification.
        finish();
    }



}
