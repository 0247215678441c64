/*
 * Lets the user report one post, either by picking one reason type from a server-supplied grid or
 * by ticking a checkbox and typing a free-text reason, and keeps the two modes exclusive. initData
 * reads the post id from the intent and loads the types into mlist, which the adapter holds by
 * reference, so changing flags and calling notifyDataSetChanged redraws the grid. Tapping a type
 * clears every flag and unticks the checkbox; ticking the checkbox clears every flag and shows the
 * text field. submitData validates through judge, which also captures the chosen type id, then
 * sends either the reason or the type and closes the screen on success.
 */
package com.quavetro.community.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.community.R;
import com.quavetro.community.adapter.ReportAdapter;
import com.quavetro.community.api.CommunityApi;
import com.quavetro.community.bean.ReportTypeEntity;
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

/**
 * Description:    举报(对某一篇文章)
 */
public class ReportActivity extends BaseActivity {


    ActReportBinding mbinding;
    private String mPostsId;//文章id
    /**
     * Same list object the adapter draws from; each entity's isSelected flag is the selection
     * state, and both listeners clear all flags before setting one.
     */
    private final List<ReportTypeEntity> mlist = new ArrayList<>();//所有的举报type集合
    private ReportAdapter adapter;
    /**
     * Null until judge finds a selected entity; submitData reads it right after judge returns
     * true.
     */
    private String id;//举报type id

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_report);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        adapter = new ReportAdapter(mlist);
        // Report types are laid out in three columns.
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mbinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (ReportTypeEntity entity : mlist) {
                    entity.isSelected = false;
                }

                // Every flag was just cleared, so this toggle always ends with the tapped item
                // selected; tapping it again does not deselect it.
                mlist.get(position).isSelected = !mlist.get(position).isSelected;

                ReportActivity.this.adapter.notifyDataSetChanged();

                // Always true after the toggle above, so picking a type unticks the checkbox, and
                // the checkbox listener then hides the free-text field.
                if (mlist.get(position).isSelected) {
                    //如果选中了
                    mbinding.checkbox.setChecked(false);
                }
            }

        });
        mbinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking switches to free-text mode and drops any chosen type so the grid shows
                // nothing selected.
                if (isChecked) {
                    mbinding.edtReason.setVisibility(View.VISIBLE);
                    //反选
                    for (ReportTypeEntity entity : mlist) {
                        entity.isSelected = false;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    mbinding.edtReason.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void initData() {

        // getStringExtra gives null when the extra is absent, and that null is then put as
        // postsId.
        mPostsId = getIntent().getStringExtra("posts_id");

        getData();
    }

    //获取列表
    private void getData() {
        // The loading dialog is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showLoadingDialog();
        RetrofitHelper.getInstance()
                .getRetrofit()
                .create(CommunityApi.class)
                .getReportTypeList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<ReportTypeEntity>>() {
                    @Override
                    public void onSuccess(HttpListResult<ReportTypeEntity> value) {
                        dismissLoadingDialog();
                        // Appends to mlist; getData runs once from initData, so the list starts
                        // empty and no types are duplicated.
                        mlist.addAll(value.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Builds the request only after judge passes; otherwise a toast reports that the report
     * content is empty.
     */
    public void submitData(View view) {
        if (judge()) {

            HashMap<String, String> map = new HashMap<>();
            map.put("postsId", mPostsId);

            // The checkbox decides which single key joins postsId: reason in free-text mode,
            // reportType otherwise, never both.
            if (mbinding.checkbox.isChecked()) {
                //自行描述   输入框输入
                map.put("reason", mbinding.edtReason.getText().toString());
            } else {
                //传举报类型   集合中选择
                map.put("reportType", id);
            }

            showLoadingDialog();
            RetrofitHelper.getInstance()
                    .getRetrofit()
                    .create(CommunityApi.class)
                    .articleReport(map)
                    .compose(RxUtils::toObservable)
                    .subscribe(new DefaultObserver<HttpResult<Object>>() {
                        @Override
                        public void onSuccess(HttpResult<Object> value) {
                            dismissLoadingDialog();
                            // Closing the screen is the only success feedback; on failure the
                            // screen stays open with the server message shown.
                            finish();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort(msg);
                        }
                    });


        } else {
            StyleToastUtil.showToastShort("举报内容不可为空");
        }
    }

    /**
     * 判断是否输入不为空
     */
    private boolean judge() {
        // In free-text mode only a non-empty reason passes; otherwise the first selected entity
        // wins and its id is stored for submitData, and an empty or unselected list returns false.
        if (mbinding.checkbox.isChecked()) {
            return !TextUtils.isEmpty(mbinding.edtReason.getText());
        }
        for (ReportTypeEntity entity : mlist) {
            if (entity.isSelected) {
                id = entity.id;
                return true;
            }
        }
        return false;
    }

}
