package com.velvevia.user.login.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.utils.SPUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActRecommendAttentionListBinding;
import com.velvevia.user.login.adapter.LoginAttentionAdapter;
import com.velvevia.user.login.api.LoginApi;
import com.velvevia.user.login.bean.LoginAttentionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录之后，根据情况显示推荐的关注的界面
 */
public class RecommendAttentionListAct extends BaseActivity {

    ActRecommendAttentionListBinding mbinding;
    private final List<LoginAttentionBean> mlist = new ArrayList<>();
    private LoginAttentionAdapter adapter;
    /**
     * Set to true only after a successful follow submit. onDestroy uses it to decide whether
     * api_token survives.
     */
    private boolean is_submit = false;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_recommend_attention_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new LoginAttentionAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 9, 0, 100));
    }

    @Override
    protected void initData() {
        getNetData();
    }

    private void getNetData(){
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).getLoginAttentionList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<LoginAttentionBean>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<LoginAttentionBean>> hr) {
                        dismissLoadingDialog();
                        dealData(hr.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<LoginAttentionBean> list){
        mlist.clear();
        mlist.addAll(list);
        for(LoginAttentionBean bean: mlist){
            // Every recommended user is preselected. Users must deselect anyone they do not want
            // to follow.
            bean.is_select = true;
        }
        adapter.notifyDataSetChanged();
        // An empty list shows the empty view and hides submit, leaving back as the only exit.
        mbinding.emptyView.setVisibility(mlist.size() == 0? View.VISIBLE : View.GONE);
        mbinding.btSubmit.setVisibility(mlist.size() == 0? View.GONE : View.VISIBLE);
    }

    /**
     * 提交数据
     */
    public void submitData(View view){
        List<Integer> list = new ArrayList<>();
        for(LoginAttentionBean bean: mlist){
            if(bean.is_select){
                // The payload lists only selected uids. If everything is deselected, an empty
                // uidList is sent.
                list.add(Integer.valueOf(bean.uid));
            }
        }
        Map<String,Object> params = new HashMap<>();
        params.put("uidList",list);

        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(LoginApi.class).attentionMuchUser(params)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> hr) {
                        dismissLoadingDialog();
                        // Set before turnTo finishes the page, so onDestroy keeps the token.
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

    /**
     * 跳转页面
     */
    private void turnTo(){
        ARouter.getInstance().build("/app/activity/MainActivity").navigation();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this page by back, or after a failed submit, removes api_token. The login
        // started in LoginAct then counts as abandoned.
        if(!is_submit){
            MyLog.d("RecommendAttentionListAct 清除本地 api_token");
            SPUtil.deleteKeyData(this,AppConstant.api_token);
        }
    }

}
