/*
 * Changes the user's superior by submitting a parent invite code. On opening, it fetches the
 * yearly change quota and the remaining count, shows both, and enables submit only while changes
 * remain. Submit sends just parentInviteCode through the profile update endpoint. On success it
 * posts true on the "update_user_info" bus channel for observers to refresh, and closes without
 * setting a result code.
 */
package com.velvevia.user.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActEditSuperiorBinding;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.TeamPidConfigResult;

import java.util.HashMap;

/***
 * 修改上级ID
 */
public class EditSuperiorAct extends BaseActivity {
    ActEditSuperiorBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_edit_superior);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Runs without a loading dialog. If the request fails, only a toast is shown, and the hint
     * text and the button's enabled state stay as the layout set them.
     */
    private void getData(){
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).getUpdateTeamPidConfig().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<TeamPidConfigResult>>() {
            @Override
            public void onSuccess(HttpResult<TeamPidConfigResult> result) {
                // For example, with updatePidNum 3 and surplusUpdatePidNum 1, the text reports 3
                // yearly chances with 1 left and the button is enabled. With a surplus of 0, the
                // button is disabled.
                mbinding.tvTimes.setText("一年中只有"+result.getData().updatePidNum+"次修改机会，你还可修改"+result.getData().surplusUpdatePidNum+"次");
                mbinding.btnSubmit.setEnabled(result.getData().surplusUpdatePidNum>0);
            }
            @Override
            public void onFail(int code,String msg) {
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    public void btSubmit(View v){
        // Only an empty string is rejected. The code is checked and sent as typed, without
        // trimming.
        if (TextUtils.isEmpty(mbinding.edtInviteCode.getText().toString())){
            StyleToastUtil.showToastShort("邀请码不能是空");
            return;
        }
        HashMap<String,String> map=new HashMap<>();
        map.put("parentInviteCode",mbinding.edtInviteCode.getText().toString());
        showLoadingDialog();
        // This calls the same edit_user_info endpoint as the profile editors, but the map holds
        // the single parentInviteCode key.
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).edit_user_info(map).compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dismissLoadingDialog();
                hintKb();
                StyleToastUtil.showToastShort(result.getMsg());
                // Observers of "update_user_info" are told to reload the profile, because this
                // screen finishes without returning any result.
                LiveDataBus.get().with("update_user_info",Boolean.class).postValue(true);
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
