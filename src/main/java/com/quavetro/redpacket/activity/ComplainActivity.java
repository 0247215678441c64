/*
 * Lets the user file a complaint against a red packet in one of two ways: pick one reason from a
 * server-supplied list shown in a three-column grid, or tick a checkbox and type a custom reason.
 * The two inputs exclude each other. Tapping a grid item unticks the checkbox, and ticking the
 * checkbox clears every grid selection. submitData sends the typed text when the box is ticked,
 * and otherwise sends the selected reason found by judge. articleReport then posts the reason with
 * the red packet id read in initData and closes the screen on success.
 */
package com.quavetro.redpacket.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.ReportAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.ReportTypeResult;
import com.quavetro.redpacket.databinding.ActReportBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComplainActivity extends BaseActivity {
    ActReportBinding mbinding;
    private ReportAdapter adapter;
    /**
     * Shared with the adapter. It is cleared and refilled in place so the adapter keeps the same
     * list reference.
     */
    private final List<ReportTypeResult> mlist = new ArrayList<>();
    private String id;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_report);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.setTitle("投诉");
        mbinding.tv.setText("投诉原因");
        adapter = new ReportAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Clears every selection before toggling, so at most one item is ever selected.
                // Because the tapped item is first set to false and then flipped, a tap always
                // leaves it selected. For example, tapping an already-selected item gives false,
                // then !false = true.
                for (ReportTypeResult type :
                        mlist) {
                    type.isSelected = false;
                }
                mlist.get(i).isSelected = !mlist.get(i).isSelected;
                adapter.notifyDataSetChanged();
                if(mlist.get(i).isSelected) {
                    mbinding.checkbox.setChecked(false);
                }

            }
        });
        mbinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ticking shows the text field and deselects every grid item. Unticking only hides
                // the field; its text stays, but submitData reads it only while the box is ticked.
                if (b) {
                    mbinding.edtReason.setVisibility(View.VISIBLE);
                    for (ReportTypeResult type : mlist) {
                        if (type.isSelected) type.isSelected = false;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    mbinding.edtReason.setVisibility(View.GONE);
                }
            }
        });
        mbinding.edtReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    protected void initData() {
        // The red packet id is read before the list is fetched and is used only when the complaint
        // is posted.
        id = getIntent().getStringExtra("id");
        getData();
    }

    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .getReportTypeList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<ReportTypeResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<ReportTypeResult> mdata) {
                        dismissLoadingDialog();
                        mlist.clear();
                        mlist.addAll(mdata.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    public void submitData(View v) {
        // With the box unticked, a grid selection is required. judge also stores that selection in
        // selectReason, so it must run before articleReport reads the field.
        if (!mbinding.checkbox.isChecked()) {
            if (judge()) {
                articleReport(selectReason);
            } else {
                StyleToastUtil.showToastShort("请选择投诉原因");
            }
        } else {
            // The text is trimmed first, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(mbinding.edtReason.getText().toString().trim())) {
                StyleToastUtil.showToastShort("投诉内容不可为空");
            } else {
                articleReport(mbinding.edtReason.getText().toString().trim());
            }
        }
    }

    /**
     * reportContent is sent as a one-element list that holds the reason string.
     */
    private void articleReport(String selectReason) {
        List list = new ArrayList();
        list.add(selectReason);
        HashMap<String, Object> map = new HashMap();
        map.put("redPacketId", id);
        map.put("reportContent", list);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class)
                .reportRedPacket(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> mdata) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort("您的投诉已提交");
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Written only by judge. It holds the name of the selected reason found by the last check.
     */
    private String selectReason;

    /**
     * Returns the first selected item. Since the click handler keeps at most one item selected,
     * that item is the only one.
     */
    private boolean judge() {
        for (ReportTypeResult type : mlist) {
            if (type.isSelected) {
                selectReason = type.name;
                return true;
            }
        }
        return false;
    }
}
