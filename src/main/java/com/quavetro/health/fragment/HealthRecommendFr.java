/*
 * Shows one page of health entries from the advise-steal list endpoint in a vertical list, and
 * opens a community homepage for the uid of a tapped entry. Loading is lazy. initData only sets
 * hasInit, and setUserVisibleHint fetches once the fragment is both initialized and visible while
 * the list is still empty. The tapped entry's uid stays in a field, so a later refreshItemData
 * call can mark that same row as no longer stealable.
 */
package com.quavetro.health.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.adapter.HealthValueAdapter3;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.HealthBean;
import com.quavetro.health.bean.HealthResult;
import com.quavetro.health.databinding.FrHealthRecommendBinding;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthRecommendFr extends BaseFragment {
    FrHealthRecommendBinding mbinding;
    /**
     * Only page 1 with size 20 is ever requested, and no other code changes these values.
     */
    private final int page=1;
    private final int size=20;
    private final List<HealthBean> mlist = new ArrayList<>();
    private HealthValueAdapter3 adapter;
    /**
     * Holds the uid of the last tapped entry and starts at 0. refreshItemData matches rows against
     * it, so a click must set it before that call.
     */
    private long uid;
    public HealthRecommendFr() {
        // Required empty public constructor
    }
    /**
     * Packs both strings into the fragment's arguments bundle under the keys "param1" and
     * "param2".
     */
    public static HealthRecommendFr newInstance(String param1, String param2) {
        HealthRecommendFr fragment = new HealthRecommendFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrHealthRecommendBinding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter =new HealthValueAdapter3(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i is the adapter position and indexes mlist directly. This works because
                // dealData updates the same list instance the adapter was built on and then
                // notifies it.
                HealthBean healthBean = mlist.get(i);
                uid = healthBean.uid;
                Postcard postcard = ARouter.getInstance().build("/community/activity/CommunityFriendHomepageAct");
                // completion resolves the route's destination class, which the plain Intent built
                // below needs as its target.
                LogisticsCenter.completion(postcard);
                Intent intent = new Intent(getActivity(), postcard.getDestination());
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });
    }
    /**
     * initData sets this flag, and setUserVisibleHint checks it so it does not fetch before the
     * fragment is set up.
     */
    protected boolean hasInit;
    @Override
    protected void initData() {
        hasInit = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(hasInit&&isVisibleToUser) {
            // Fetches only while nothing is loaded. Leaving and returning to a tab that holds 20
            // rows does nothing, while an empty server result means each later visible call
            // fetches again.
            if(mlist.size()==0){
                getNetData();
            }
        }
    }

    public  void getNetData(){
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getAdviseStealHealthyList(page,size)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<HealthResult>>() {
                    @Override
                    public void onSuccess(HttpResult<HealthResult> result) {
                        dismissLoadingDialog();
                        // Hands the rows from the response data to dealData, which replaces the
                        // list.
                        dealData(result.getData().rows);
                    }

                    @Override
                    public void onFail(int state, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Replaces the contents instead of appending to them. It then sets can_steal to true on every
     * entry, whatever the server sent, and shows emptyView only when the adapter reports zero
     * items.
     */
    private void dealData(List<HealthBean> lists){
        mlist.clear();
        mlist.addAll(lists);
        for (HealthBean item:mlist
            ) {
            item.can_steal= true;
        }
        adapter.notifyDataSetChanged();
        mbinding.emptyView.setVisibility(adapter.getItemCount()==0?View.VISIBLE:View.GONE);
    }

    /**
     * Finds the first row whose uid equals the last tapped uid, clears its can_steal flag and
     * redraws just that row. If no row matches, position stays 0 and row 0 is redrawn unchanged.
     */
    public void refreshItemData(){
        int position=0;
        for (int i = 0; i < mlist.size(); i++) {
            HealthBean healthBean =mlist.get(i);
            if(uid==healthBean.uid){
                healthBean.can_steal = false;
                position=i;
                break;
            }
        }
        MyLog.d("更新" + position + "下标数据");
        adapter.notifyItemChanged(position);
    }
}
