/*
 * Edits the user's real name. The text field starts with the cached name, and the title bar's
 * confirm button submits it. The update sends the whole profile map, taking each field except name
 * from the cached UserInfoBean. On success the screen hides the keyboard, returns the name under
 * "name_str" with result code 60 and closes.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.velvevia.user.databinding.ActEditNameBinding;
import com.velvevia.user.user.api.UserApi;

import java.util.HashMap;

/***
 * 修改名称
 */
public class EditNameAct extends BaseActivity {
    ActEditNameBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_edit_name);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar's right-hand button, labelled with the confirm text, is bound to
        // submitData.
        mbinding.titleView.settvRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        },"确定");
    }

    @Override
    protected void initData() {
        UserInfoBean infoBean= CommonApplication.getApplication().getUserInfoBean();
        mbinding.edtName.setText(infoBean.name);
    }

    private void submitData(){
        String name_str=mbinding.edtName.getText().toString().trim();
        // A name that is empty after trimming is rejected with a prompt, and no request is made.
        if (TextUtils.isEmpty(name_str)){
            StyleToastUtil.showToastShort("内容不能是空");
            return;
        }
        UserInfoBean infoBean= CommonApplication.getApplication().getUserInfoBean();
        HashMap<String,Object> map=new HashMap<>();
        // Each field besides the name is sent again from the cache, so the profile update keeps
        // the photo, introduction, sex, wxCode (from wxNickName) and birthday as stored.
        map.put("photo",infoBean.photo);//头像url
        map.put("name",name_str);//用户真实名称
        map.put("introduction",infoBean.introduction);//介绍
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
                // The cached UserInfoBean is not changed here. The new name goes back only through
                // "name_str", with result code 60 rather than the 100 that the brief editor uses.
                intent.putExtra("name_str",name_str);
                setResult(60,intent);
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
