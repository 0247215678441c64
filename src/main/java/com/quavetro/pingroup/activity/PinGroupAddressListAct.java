/*
 * Lists the user's saved addresses from PinGroupApi.addressList and opens PinGroupEditAddressAct
 * to add or edit one, with request code 1 for both. When started with the "fromSelect" extra,
 * tapping a row returns that address to the caller with result code 100. When the editor comes
 * back with result 100, the list is fetched again and a flag is set that the title-bar back button
 * reads. If that flag is set and the refreshed list is empty, leaving posts true on the
 * "address_null" LiveDataBus channel. getData always ends in dealData, which refills the shared
 * list in place and switches between the list and the empty view.
 */
package com.quavetro.pingroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.R;
import com.quavetro.pingroup.adapter.AddressListAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.AddressBean;
import com.quavetro.pingroup.databinding.ActPingroupAddressListBinding;
import com.quavetro.pingroup.util.PaceItemDecoration12;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PinGroupAddressListAct extends BaseActivity implements View.OnClickListener {
    /**
     * The adapter is built from this list once; dealData refills it in place and then notifies the
     * adapter.
     */
    private final List<AddressBean> mlist = new ArrayList<>();
    private AddressListAdapter adapter;
    ActPingroupAddressListBinding mbinding;
    private boolean fromSelect;
    /**
     * Set after any editor result with code 100, whether the address was added, edited or removed;
     * only the back button reads it.
     */
    private boolean has_delelt;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pingroup_address_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        fromSelect = getIntent().getBooleanExtra("fromSelect", false);
        mbinding.setClickListener(this);
        mbinding.titleView.setLeftBackBtn(v -> {
            // Example: opened for selection, the editor returns 100 and the refetch yields zero
            // addresses, so back posts true before finishing; with one or more addresses it only
            // finishes.
            if (fromSelect && has_delelt) {
                if (mlist.size() == 0) {
                    MyLog.d("地址被清空");
                    LiveDataBus.get().with("address_null", Boolean.class).postValue(true);
                }
            }
            finish();
        });
        adapter = new AddressListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration12(this, 12));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside selection mode a row tap does nothing; the child click below still opens
                // the editor.
                if (fromSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("address", mlist.get(position));
                    setResult(100, intent);
                    finish();
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Edit mode is chosen by the "isEdit" flag plus the row's id; request code 1
                // matches the add button, so both paths share the refresh in onActivityResult.
                Intent intent = new Intent(PinGroupAddressListAct.this, PinGroupEditAddressAct.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("id", mlist.get(position).id);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the editor without a 100 result, keeps the current
        // list and flag unchanged.
        if (requestCode == 1 && resultCode == 100) {
            has_delelt = true;
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, PinGroupEditAddressAct.class);
        startActivityForResult(intent, 1);
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).addressList()
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<List<AddressBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<AddressBean>> listHttpResult) {
                dismissLoadingDialog();
                dealData(listHttpResult.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    private void dealData(List<AddressBean> data) {
        mlist.clear();
        // Clearing and refilling keeps the same list object the adapter was built with.
        mlist.addAll(data);
        adapter.notifyDataSetChanged();

        // Exactly one of the list and the empty view is visible: zero addresses shows only the
        // empty view.
        mbinding.recyclerView.setVisibility(mlist.size() > 0 ? View.VISIBLE : View.GONE);
        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
