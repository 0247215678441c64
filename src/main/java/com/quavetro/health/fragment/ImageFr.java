/*
 * Shows appearance options in a horizontal list. When the user picks one, it is applied in the
 * hosting DressUpAct and the chosen avatarId is sent to the server. The list loads only while
 * mlist is empty. That happens either in initData, if the fragment is already visible there, or in
 * setUserVisibleHint once hasInit is set and the fragment becomes visible. Selection is
 * single-choice and is kept in each DressBean's is_select flag.
 */
package com.quavetro.health.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.activity.DressUpAct;
import com.quavetro.health.adapter.ImageAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.DressBean;
import com.quavetro.health.databinding.FrSceneBinding;
import com.quavetro.health.util.PaceItemDecoration15;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageFr extends BaseFragment {
    FrSceneBinding mbinding;

    public static ImageFr newInstance(String param1, String param2) {
        ImageFr fragment = new ImageFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrSceneBinding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }
    /**
     * initView sets this flag, and setUserVisibleHint checks it before fetching. getData's success
     * path uses the adapter, which initData creates.
     */
    protected boolean hasInit;
    @Override
    protected void initView(Bundle savedInstanceState) {
        hasInit= true;
    }
    ImageAdapter adapter;
    /**
     * This is the adapter's backing list. getData and the click handler change it in place and
     * then notify the adapter.
     */
    List<DressBean> mlist = new ArrayList<>();
    @Override
    protected void initData() {
        adapter = new ImageAdapter(mlist);
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mbinding.recyclerView.setLayoutManager(manager);
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration15(getActivity()));
        mbinding.recyclerView.setAdapter(adapter);
        // Covers the case where the fragment is already visible at setup, when an earlier
        // setUserVisibleHint call would not have fetched.
        if(getUserVisibleHint()&&mlist.size()==0){
            getData();
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Clears every flag first so that only the tapped item stays selected. For
                // example, tapping index 2 after index 0 leaves only index 2 true.
                for (DressBean item:mlist
                     ) {
                    item.is_select = false;
                }
                DressBean dressBean = mlist.get(i);
                dressBean.is_select = true;
                adapter.notifyDataSetChanged();
                ((DressUpAct)getActivity()).dressUp(1,dressBean.code);
                // The server is told after the local change. A failure only shows a toast, and the
                // local selection is not reverted.
                submitData(dressBean);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint returns the value just passed to super, so this test is the same as
        // checking isVisibleToUser.
        if(hasInit&&getUserVisibleHint()){
            if(mlist.size()==0){
                getData();
            }
        }
    }
    private void getData(){
       RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getAppearanceList()
               .compose(RxUtils::toObservable)
               .subscribe(new DefaultObserver<HttpListResult<DressBean>>() {
                   @Override
                   public void onSuccess(HttpListResult<DressBean> result) {
                       mlist.clear();
                       mlist.addAll(result.getRows());
                       adapter.notifyDataSetChanged();
                       // tvDataNull shows only when the response has no rows.
                       mbinding.tvDataNull.setVisibility(mlist.size()==0?View.VISIBLE:View.GONE);
                   }

                   @Override
                   public void onFail(int state, String message) {
                       StyleToastUtil.showToastShort(message);
                   }
               });
    }

    /**
     * Sends avatarId as the only request field and ignores the body of a successful response.
     */
    private void submitData(DressBean dressBean){
        HashMap<String,Object> map =new HashMap<>();
        map.put("avatarId",dressBean.avatarId);
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).useAppearance(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {}

                    @Override
                    public void onFail(int state, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}
