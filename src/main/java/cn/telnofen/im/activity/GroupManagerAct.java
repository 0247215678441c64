/*
 * Shows a group's administrators in a five-column grid, followed by action tiles for adding and
 * removing administrators. initData reads groupId from the launching intent and calls getData, and
 * dealData copies the result into mlist together with the tiles. A "refresh_admin_list" event
 * reruns getData. Tapping a tile opens the add or remove screen for the same group.
 */
package cn.telnofen.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.telnofen.im.R;
import cn.telnofen.im.adapter.GroupAdminAdapter;
import cn.telnofen.im.api.IMApi;
import cn.telnofen.im.bean.FriendBean;
import cn.telnofen.im.common.livedatas.LiveDataBus;
import cn.telnofen.im.databinding.ActGroupManagerBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManagerAct extends BaseActivity {
    /**
     * Holds the admins returned by the server, followed by the placeholder tiles. The adapter
     * reads this same list.
     */
    private final List<FriendBean> mlist = new ArrayList<>();
    private GroupAdminAdapter adapter;
    ActGroupManagerBinding mbinding;
    private Intent intent;
    private String groupId;

    /**
     * Entry point. The screen depends on the "groupId" extra, because every request and every
     * child screen uses it.
     */
    public static void actionStart(Context context, String groupId) {
        Intent intent = new Intent(context, GroupManagerAct.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_manager);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new GroupAdminAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                FriendBean bean = mlist.get(i);
                // Action tiles are recognised only by their nickName label. Ordinary admin entries
                // fall through both branches and do nothing when tapped.
                if (bean.nickName.equals("添加")) {
                    intent = new Intent(GroupManagerAct.this, GroupAddAdminAct.class);
                    intent.putExtra("groupId", groupId);
                    startActivityForResult(intent, 1);
                } else if (bean.nickName.equals("移除")) {
                    intent = new Intent(GroupManagerAct.this, GroupRemoveAdminAct.class);
                    intent.putExtra("groupId", groupId);
                    startActivityForResult(intent, 1);
                }
            }
        });
        LiveDataBus.get().with("refresh_admin_list", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // The instanceof test rejects only a null event, so any non-null value, true or
                // false, triggers a reload.
                if (o instanceof Boolean)
                    getData();
            }
        });
    }

    @Override
    protected void initData() {
        groupId = getIntent().getStringExtra("groupId");
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("imGroupId", groupId);
        // The loading dialog is shown inside getData, so the first load and every event-driven
        // reload both display it.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(IMApi.class).getGroupAdminList(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<FriendBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<FriendBean> bean) {
                        dismissLoadingDialog();
                        dealData(bean.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    private void dealData(List<FriendBean> data) {
        // Clearing first makes every load replace the list instead of appending to it, so reloads
        // never duplicate admins or tiles.
        mlist.clear();
        mlist.addAll(data);
        mlist.add(new FriendBean("", "添加"));
        // The remove tile appears only when at least one admin exists. With 0 admins the list is
        // [添加] and its size is 1; with 2 admins it becomes [a, b, 添加, 移除].
        if (mlist.size() > 1) {
            mlist.add(new FriendBean("", "移除"));
        }
        adapter.notifyDataSetChanged();
    }
}
