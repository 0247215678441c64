/*
 * Edits the profile introduction. The text field starts with the cached introduction, and the
 * title bar's confirm button submits it. The update sends a full profile map, copying every field
 * but introduction from the cached UserInfoBean. On success the screen hides the keyboard, returns
 * the new text under "brief_str" with result code 100 and closes.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActEditBriefBinding;
import com.velvevia.user.user.api.UserApi;

import java.util.HashMap;

/****
 * 编辑简介
 */
public class EditBriefAct extends BaseActivity {
    ActEditBriefBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_edit_brief);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds the title bar's right-hand button, labelled with the confirm text, to submitData.
        mbinding.titleView.settvRightTextBtn(v->submitData(),"确定");
    }

    @Override
    protected void initData() {
        UserInfoBean infoBean= CommonApplication.getApplication().getUserInfoBean();
        mbinding.edtName.setText(infoBean.introduction);
    }

    private void submitData(){
        String brief_str=mbinding.edtName.getText().toString().trim();
        // If the text is empty after trimming, a prompt is shown and no request is sent, so the
        // screen stays open.
        if (TextUtils.isEmpty(brief_str)){
            StyleToastUtil.showToastShort("内容不能是空");
            return;
        }
        UserInfoBean infoBean= CommonApplication.getApplication().getUserInfoBean();
        HashMap<String,Object> map=new HashMap<>();
        // Fields that are not being changed are sent again from the cache next to the new
        // introduction, and wxCode takes its value from wxNickName.
        map.put("photo",infoBean.photo);//头像url
        map.put("name",infoBean.name);//用户真实名称
        map.put("introduction",brief_str);//介绍
        map.put("sex",infoBean.sex);//用户性别
        map.put("wxCode",infoBean.wxNickName);//微信号
        map.put("birthday",infoBean.birthday);//用户生日
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).edit_user_info(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> httpResult) {
                hintKb();
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(httpResult.getMsg());
                Intent intent=new Intent();
                // Only the result intent carries the new text. The cached UserInfoBean keeps its
                // old introduction, so a caller that wants the new value must read "brief_str".
                intent.putExtra("brief_str",brief_str);
                setResult(100,intent);
                finish();
            }

            @Override
            public void onFail(int code,String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }
    

}
