/*
 * Shows a list of shops passed in through the intent extra "list", or an empty view when that list
 * is empty. Tapping a row returns its position to the caller with result code 1 and closes the
 * screen. The row's go action starts navigation to that shop's coordinates and address instead.
 */
package com.quavetro.ticket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavetro.ticket.R;
import com.quavetro.ticket.adapter.OtherShopAdapter;
import com.quavetro.ticket.databinding.ActivityOtherShopBinding;
import com.quavetro.ticket.entity.OtherShopInfo;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherShopActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOtherShopBinding mBinding;
    private List<OtherShopInfo> mList = new ArrayList<>();
    private OtherShopAdapter mAdapter;

    @Override
    protected void getMbinding() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_other_shop);
        initStatusBar(mBinding.viewSb);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.viewActionBarBackIv.setOnClickListener(this);


    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // This is an unchecked cast, so the caller must put a serializable List of OtherShopInfo
        // under "list"; updateUI calls isEmpty on it directly.
        mList = (List<OtherShopInfo>) intent.getSerializableExtra("list");
        updateUI(mList);


    }

    private void updateUI(List<OtherShopInfo> list){
        // The empty view viewErv and the list viewRv are toggled opposite each other, so exactly
        // one of them is visible.
        if (list.isEmpty()){
            mBinding.viewErv.setVisibility(View.VISIBLE);
            mBinding.viewRv.setVisibility(View.GONE);
        } else {
            mBinding.viewErv.setVisibility(View.GONE);
            mBinding.viewRv.setVisibility(View.VISIBLE);
            // The first non-empty load builds the adapter, layout manager and click listener once;
            // later loads only hand the new list to the existing adapter.
            if (mAdapter==null){
                mAdapter = new OtherShopAdapter(this,list);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.viewRv.setLayoutManager(manager);
                mBinding.viewRv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OtherShopAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, OtherShopInfo information) {
                        Intent intent = new Intent();
                        intent.putExtra("pos",position);
                        // Only the position goes back, so the caller must resolve it against the
                        // same list it sent; result code 1 marks that a shop was picked.
                        setResult(1,intent);
                        finish();
                    }

                    @Override
                    public void onGoClick(int position, OtherShopInfo information) {
                        // Longitude is passed before latitude, in the order goNavigation takes its
                        // arguments.
                        CommonUtils.goNavigation(OtherShopActivity.this,information.getLongitude(), information.getLatitude(), information.getStoreAddressDetail());
                    }
                });
            }else {
                mAdapter.updateList(list);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.viewActionBarBackIv) {
            finish();
        }
    }
}
