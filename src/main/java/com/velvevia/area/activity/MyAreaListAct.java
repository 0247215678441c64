/*
 * Fetches the territory ad list in one request and opens AreaADAct for the tapped entry, passing
 * only its territoryAdId. The list is owned here and shared with AreaListAdapter2, so it is
 * refreshed by clear, addAll and notifyDataSetChanged. There is no paging, loading dialog or empty
 * view. A failed first request leaves the list empty and shows a toast.
 */
package com.velvevia.area.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.area.R;
import com.velvevia.area.adapter.AreaListAdapter2;
import com.velvevia.area.api.AreaApi;
import com.velvevia.area.bean.AreaADBean;
import com.velvevia.area.databinding.ActMyAreaListBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的领地列表
 */
public class MyAreaListAct extends BaseActivity {

    ActMyAreaListBinding mbinding;
    private final List<AreaADBean> mlist = new ArrayList<>();
    private AreaListAdapter2 adapter;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_my_area_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new AreaListAdapter2(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist directly, which holds because the adapter was built over
                // this same list.
                Intent intent = new Intent(MyAreaListAct.this, AreaADAct.class);
                intent.putExtra("territoryAdId", mlist.get(position).territoryAdId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        getMyAreaList();
    }


    /**
     * 我的领地
     */
    private void getMyAreaList() {
        // Always asks for page 1 with 10 as the second argument, and nothing ever requests another
        // page.
        RetrofitHelper.getInstance().getRetrofit().create(AreaApi.class)
                .territoryAdList(1, 10)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<AreaADBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<AreaADBean> result) {
                        // Replacing rather than appending keeps repeated loads from duplicating
                        // rows.
                        mlist.clear();
                        mlist.addAll(result.getRows());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }
                });

    }

}
