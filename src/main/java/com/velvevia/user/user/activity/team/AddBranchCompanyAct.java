/*
 * Form for creating a branch company from a name and an account. Both text fields run
 * submitEnabled on every change, which enables the button only when the name is non-empty and the
 * account has at least 11 characters. Submitting sends both values, posts true on
 * "refresh_company" on success and closes the screen. The right button in the title bar opens the
 * record list.
 */
package com.velvevia.user.user.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.velvevia.user.databinding.ActAddBranchCompanyBinding;
import com.velvevia.user.user.api.UserApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增分支公司
 */

public class AddBranchCompanyAct extends BaseActivity {
    ActAddBranchCompanyBinding mbinding;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_add_branch_company);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right title button opens AddBanchCompanyRecordAct over this screen.
        mbinding.titleView.settvRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddBranchCompanyAct.this, AddBanchCompanyRecordAct.class));
            }
        }, "创建记录", com.velvevia.common.R.color.color666666);
        mbinding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitEnabled();
            }
        });
        mbinding.edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                submitEnabled();
            }
        });
        findViewById(R.id.btSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKb();
                submitData();
            }
        });
    }

    /**
     * Nothing is fetched; the screen starts with an empty form.
     */
    @Override
    protected void initData() {

    }

    private void submitEnabled() {
        // Lengths are counted untrimmed, so a name of one space counts as filled. An account of 10
        // characters keeps the button disabled, while 11 enables it. Nothing else about the
        // account is checked.
        mbinding.btSubmit.setEnabled(mbinding.edtName.getText().length() > 0 && mbinding.edtAccount.getText().length() >= 11);
    }

    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        // Values are sent exactly as typed, spaces included.
        map.put("account", mbinding.edtAccount.getText().toString());
        map.put("name", mbinding.edtName.getText().toString());
        showLoadingDialog();
        UserApi api = RetrofitHelper.getInstance().getRetrofit().create(UserApi.class);
        api.createSubTeam(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> t) {
                        dismissLoadingDialog();
                        // AddBanchCompanyRecordAct posts the same "refresh_company" key after a
                        // delete; here it follows a create.
                        LiveDataBus.get().with("refresh_company", Boolean.class).postValue(true);

                        StyleToastUtil.showToastShort("创建成功！");
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        // On failure the form stays filled, so the user can try again.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
