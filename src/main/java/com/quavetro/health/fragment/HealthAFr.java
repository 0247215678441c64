/*
 * Lists the records returned by getStealHealthyLog in a vertical list and shows an empty-state
 * view when there are none. Data loads in initData and again whenever the fragment becomes visible
 * while the list is still empty. Tapping a row opens the community homepage route through ARouter
 * with that row's stealUserId as "uid". The button hands control to the host SearchHealthValueAct
 * through turnTo.
 */
package com.quavetro.health.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.health.activity.SearchHealthValueAct;
import com.quavetro.health.adapter.HealthValueAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.HealthBean;
import com.quavetro.health.databinding.FrHealthABinding;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthAFr extends BaseFragment {

    FrHealthABinding mbinding;
    private HealthValueAdapter adapter;
    /**
     * The adapter is built on this same list, which is refilled in place on each successful load.
     */
    private final List<HealthBean> mlist = new ArrayList<>();
    protected boolean hasInit;

    public HealthAFr() {
        // Required empty public constructor
    }

    public static HealthAFr newInstance(String param1, String param2) {
        HealthAFr fragment = new HealthAFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrHealthABinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        // This lets setUserVisibleHint start a load only once the view exists.
        hasInit = true;
        adapter = new HealthValueAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The lambda's adapter parameter shadows the field. The position indexes mlist directly
        // because the adapter is built on that list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/community/activity/CommunityFriendHomepageAct")
                    .withLong("uid", mlist.get(position).stealUserId)
                    .navigation();
        });

        // The cast requires the host activity to be a SearchHealthValueAct.
        mbinding.btSubmit.setOnClickListener(view -> {
            ((SearchHealthValueAct) getActivity()).turnTo();
        });
    }

    @Override
    protected void initData() {
        getNetData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because the guard is an empty list, a server reply with no rows leaves the list empty,
        // and every later visibility change requests again.
        if (hasInit && getUserVisibleHint() && mlist.size() == 0) {
            getNetData();
        }
    }

    private void getNetData() {
        // The dialog is shown here and dismissed in both callbacks, so it closes whether the
        // request succeeds or fails.
        showLoadingDialog();
        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        healthApi.getStealHealthyLog()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<List<HealthBean>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<HealthBean>> result) {
                        dismissLoadingDialog();
                        mlist.clear();
                        mlist.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        mbinding.llDataNull.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}
