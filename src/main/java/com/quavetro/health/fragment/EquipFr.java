/*
 * Shows the user's owned dress items in a horizontal list, lets one be picked, and asks the server
 * to put the picked item to use. Items are fetched the first time the fragment becomes visible
 * after initView has run, and that fetch also records which item is currently in use. Tapping an
 * item sets its is_select flag and enables the submit button. The button compares the pick with
 * the in-use item and shows either an info dialog or a confirm dialog whose OK runs submitData.
 * After a successful submit the list is reloaded and the host DressUpAct is given the new item's
 * code.
 */
package com.quavetro.health.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.health.activity.DressUpAct;
import com.quavetro.health.adapter.EquipAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.DressBean;
import com.quavetro.health.databinding.FrEquipBinding;
import com.quavetro.health.util.PaceItemDecoration8;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.dialogs.TipDialog1;
import com.velvevia.common.fragment.BaseFragment;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipFr extends BaseFragment {

    FrEquipBinding mbinding;
    /**
     * The adapter is built on this same list, so it is always refilled in place with clear and
     * addAll and followed by a notify call.
     */
    List<DressBean> mlist=new ArrayList<>();
    EquipAdapter adapter;
    /**
     * Set only after the adapter exists, so setUserVisibleHint, which can run before initView,
     * never triggers getData too early.
     */
    protected boolean hasInit;
    private DressBean select_dressBean;//当前选择的dressbean
    /**
     * Stays null until a loaded item has useStatus 1. The submit handler treats null as nothing in
     * use.
     */
    private DressBean dressBean;//当前穿着的dressbean

    public static EquipFr newInstance(String param1, String param2) {
        EquipFr fragment = new EquipFr();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getDefaultView(LayoutInflater inflater, ViewGroup container) {
        mbinding= FrEquipBinding.inflate(inflater,container,false);
        return mbinding.getRoot();
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        adapter=new EquipAdapter(mlist);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mbinding.recyclerView.setLayoutManager(layoutManager);
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration8(getActivity()));
        mbinding.recyclerView.setAdapter(adapter);
        // Single choice: every flag is cleared before the tapped row is set, and a full notify is
        // used because the previously selected row can be anywhere in the list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //单选
            for (DressBean bean:mlist){
                bean.is_select=false;
            }
            // This local shadows the field of the same name, so the in-use item stored in the
            // field is not changed by a tap.
            DressBean dressBean = mlist.get(position);
            dressBean.is_select=true;

            adapter.notifyDataSetChanged();
            select_dressBean=dressBean;
            //能点击按钮
            mbinding.btSubmit.setEnabled(true);
        });
        hasInit=true;

        mbinding.btSubmit.setOnClickListener(view -> {
            // Items match on propsBackpackId. For example, if the in-use item has id 5 and the
            // pick also has 5, only the info dialog appears and nothing is submitted; any other id
            // leads to the confirm dialog.
            if (dressBean!=null&&dressBean.propsBackpackId==select_dressBean.propsBackpackId){
                showTip1("现更换同类鞋子，提示：您有正在使用["+dressBean.name+"]，不可切换");
            }else {
                showTip("确认使用该新鞋？旧鞋将在"+select_dressBean.validityDesc+"后过期");
            }

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The empty-list check means revisiting the tab does not refetch. After a submit, the
        // reload goes through getData directly instead.
        if (hasInit&&getUserVisibleHint()&&mlist.size()==0){
            getData();
        }
    }

    private void getData() {
        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        // Only page 1 with up to 100 rows is requested, so any rows beyond 100 are not shown.
        healthApi.getPropsList(1,100)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult <DressBean>>() {
                    @Override
                    public void onSuccess(HttpListResult <DressBean> result) {
                        mlist.clear();
                        mlist.addAll(result.getRows());
                        adapter.notifyDataSetChanged();
                        mbinding.tvDataNull.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);

                        // If several rows have useStatus 1, the last one wins. If none does,
                        // dressBean keeps its earlier value, because it is not reset here.
                        for (DressBean bean:mlist){
                            //使用中
                            if (bean.useStatus==1){
                                dressBean=bean;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }


                });
    }

    private void showTip1(String text) {
        TipDialog1 tipDialog1 = new TipDialog1(getActivity());
        tipDialog1.setMessage(text, "我知道了");
        tipDialog1.show();
    }

    private void showTip(String text) {
        TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.setMessage(text,"取消", "确定");
        // Only OK sends the request. Cancel leaves the selection and the enabled button as they
        // are.
        tipDialog.setOkLisenter(new TipDialog.onOkLisenter() {
            @Override
            public void OK() {
                submitData();
            }

            @Override
            public void cancel() {

            }
        });
        tipDialog.show();
    }

    private void submitData() {

        // The request body holds the picked item's three ids under the server's field names.
        Map<String, Object> map = new HashMap<>();
        map.put("propsId",select_dressBean.propsId);
        map.put("propsBackpackId",select_dressBean.propsBackpackId);
        map.put("propsObtainedId",select_dressBean.propsObtainedId);

        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        healthApi.useProps(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        // Reloading refreshes useStatus and the stored in-use item. The following
                        // cast requires the host activity to be a DressUpAct.
                        getData();
                        StyleToastUtil.showToastShort(result.getMsg());
                        ((DressUpAct)getActivity()).dressUp(2,select_dressBean.code);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        StyleToastUtil.showToastShort(msg);
                    }


                });
    }

}
