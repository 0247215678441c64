/*
 * Lists teams from getTeamList, filtered by the text in the search box, and lets the user toggle
 * entries. Submitting runs judge, which finds the first selected sub-team and stores its ids and
 * name in fields. showTip then asks for confirmation, and submitData posts those ids to
 * updateUserTeam. On success it writes the name into the app's cached user info and closes. A
 * separate request, getNetData2, shows how many team changes are left and enables the submit
 * button only while some remain.
 */
package com.velvevia.user.user.activity.team;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.dialogs.TipDialog;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.view.ClearEditText;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActSelectTeamBinding;
import com.velvevia.user.user.adapter.team.SelectTeamAdapter2;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.SelectTeamResult;
import com.velvevia.user.user.bean.TeamPidConfigResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 选择团队
 */

public class SeleltTeamAct extends BaseActivity {
    ActSelectTeamBinding mbinding;
    private final List<SelectTeamResult> mlist = new ArrayList<>();
    private SelectTeamAdapter2 adapter;
    /**
     * These three are set only by judge and read by showTip and submitData, so judge must succeed
     * before either of them runs.
     */
    private int userSubTeamId;
    private int userTeamId;
    private String team_name;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_select_team);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clearing the box reloads the list using the now-empty text.
        mbinding.editPhone.setOnContentClearListener(new ClearEditText.OnContentClearListener() {
            @Override
            public void OnContentClear(View view) {
                getNetData();
            }
        });
        adapter = new SelectTeamAdapter2(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.d("点击" + position);
                // Toggles the flag on the top-level team entry and redraws the whole list; judge
                // reads only the sub-team flags, not this one.
                mlist.get(position).isSelect = !mlist.get(position).isSelect;
                SeleltTeamAct.this.adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initData() {
        // Two independent requests; only getNetData shows and dismisses the loading dialog.
        getNetData();
        getNetData2();
    }

    /**
     * Takes a View so it can serve as a click handler; it reruns the query with the current search
     * text.
     */
    public void search(View view) {
        getNetData();
    }

    public void submitData(View view) {
        // judge returns the selected sub-team's teamId, so a selected sub-team whose teamId is 0
        // is treated the same as no selection.
        if (judge() > 0) {
            showTip();
        } else {
            StyleToastUtil.showToastShort("请选中");
        }
    }

    private void getNetData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getTeamList(mbinding.editPhone.getText().toString())
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<SelectTeamResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<SelectTeamResult> result) {
                        dismissLoadingDialog();
                        dealData(result.getData());
                    }

                    @Override
                    public void onFail(int error, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

    /**
     * Replaces the list wholesale, so any selection flags set before a new search are dropped.
     */
    private void dealData(List<SelectTeamResult> data) {
        mlist.clear();
        mlist.addAll(data);
        adapter.notifyDataSetChanged();
    }


    private void getNetData2() {
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .getUpdateTeamPidConfig()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<TeamPidConfigResult>>() {
                    @Override
                    public void onSuccess(HttpResult<TeamPidConfigResult> result) {
                        // Shows the yearly limit and the remaining count from the config response.
                        mbinding.tvTimes.setText("一年中只有" + result.getData().updateTeamNum + "次修改机会，你还可修改" + result.getData().surplusUpdateTeamNum + "次");
                        // The button is enabled only while the remaining count is above zero;
                        // until this response arrives it keeps its layout state.
                        mbinding.btnSubmit.setEnabled(result.getData().surplusUpdateTeamNum > 0);
                    }

                    @Override
                    public void onFail(int error, String message) {
                        StyleToastUtil.showToastShort(message);
                    }
                });

    }

    // Remembers the first selected sub-team and returns its team id, or 0 if none is selected
    private Integer judge() {
        // Scans teams in list order and each team's sub-teams in order; the first selected
        // sub-team wins and any later selections are ignored.
        for (int i = 0; i < mlist.size(); i++) {
            for (SelectTeamResult.TeamSecondBean bean : mlist.get(i).subTeamList) {
                if (bean.isSelect) {
                    userSubTeamId = bean.subTeamId;
                    userTeamId = bean.teamId;
                    team_name = bean.subTeamName;
                    return userTeamId;
                }
            }
        }
        return 0;
    }

    private void showTip() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setMessage("确认加入" + team_name, "取消", "加入");
        // Only OK continues to submitData; cancel just closes the dialog and leaves the stored
        // selection for the next submit.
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
        Map<String, Object> param = new HashMap<>();
        // Sends the ids captured by the most recent judge call.
        param.put("userSubTeamId", userSubTeamId);
        param.put("userTeamId", userTeamId);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit()
                .create(UserApi.class)
                .updateUserTeam(param)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> result) {
                        dismissLoadingDialog();
                            // Updates the shared user info object so it carries the chosen
                            // sub-team name once the server accepts the change.
                            CommonApplication.getApplication().getUserInfoBean().userTeamName=team_name;
                        finish();
                    }

                    @Override
                    public void onFail(int error, String message) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(message);
                    }
                });
    }

}
