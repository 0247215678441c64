/*
 * Shows dress-up scenes in a horizontal list loaded from the server in initData, and applies one
 * when tapped. A tap marks only that item as selected. It then tells the host DressUpAct to show
 * the scene's code and posts the scene's sceneId to the server. mlist is shared with SceneAdapter,
 * so it is refilled in place and followed by notifyDataSetChanged.
 */
package com.quavetro.health.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.activity.DressUpAct;
import com.quavetro.health.adapter.SceneAdapter;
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

public class SceneFr extends BaseFragment {

    FrSceneBinding mbinding;

    SceneAdapter adapter;

    /**
     * Backing list of the adapter; is_select on its items drives which scene appears selected.
     */
    List<DressBean> mlist = new ArrayList<>();

    public static SceneFr newInstance(String param1, String param2) {
        SceneFr fragment = new SceneFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding = FrSceneBinding.inflate(inflater, container, false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new SceneAdapter(mlist);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation with a spacing decoration between scene cards.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mbinding.recyclerView.setLayoutManager(manager);
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration15(getActivity()));
        mbinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first, so exactly one item is selected after the tap.
                for (DressBean item : mlist) {
                    item.is_select = false;
                }

                DressBean dressBean = mlist.get(position);
                dressBean.is_select = true;
                SceneFr.this.adapter.notifyDataSetChanged();

                // The host activity must be a DressUpAct; for any other host this cast throws.
                DressUpAct activity = (DressUpAct) getActivity();
                activity.dressUp(0, dressBean.code);
                submitData(dressBean);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * On success the list is replaced by the response rows and tvDataNull shows when there are
     * none. On failure only a toast appears and the current list stays.
     */
    private void getData() {
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).getScenesList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<DressBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<DressBean> result) {
                        mlist.clear();
                        mlist.addAll(result.getRows());
                        adapter.notifyDataSetChanged();
                        mbinding.tvDataNull.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Sends the tapped scene's sceneId; success needs no handling because selection and dressUp
     * already ran before the request. A failure only shows the message.
     */
    private void submitData(DressBean dressBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sceneId", dressBean.sceneId);
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class).useScenes(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                    }

                    @Override
                    public void onFail(int code, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }
}
