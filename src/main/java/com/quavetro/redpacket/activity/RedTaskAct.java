/*
 * Lists the user's red packet tasks and starts the action for each unfinished one: the sign-in
 * page, a WeChat share of a registration link, or a video ad. initData loads the list under a
 * loading dialog. Every value on the "look_video" LiveDataBus channel triggers a video reward
 * request, which reloads the list when it succeeds.
 */
package com.quavetro.redpacket.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.R;
import com.quavetro.redpacket.adapter.RedTaskAdapter;
import com.quavetro.redpacket.api.RedPacketApi;
import com.quavetro.redpacket.bean.RedpackTask;
import com.quavetro.redpacket.databinding.ActRedTaskBinding;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.view.RecycleViewDivider;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包任务列表
 */
public class RedTaskAct extends BaseActivity {


    private RedTaskAdapter adapter;
    ActRedTaskBinding mbinding;
    private final List<RedpackTask> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_red_task);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Observing with this activity as owner ties delivery to its lifecycle; the Boolean value
        // is ignored, so any post triggers the reward call.
        LiveDataBus.get().with("look_video", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //完成视频任务
                rewardMapRedPacketVideoTask();
            }
        });

        adapter = new RedTaskAdapter(mlist);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new RecycleViewDivider(this));
        mbinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only btnGo taps act, and a task whose finishNum has reached targetNum is
                // ignored; for example, 1 done out of a target of 1 does nothing.
                if (view.getId() == R.id.btnGo) {
                    RedpackTask task = mlist.get(position);
                    if (task.getFinishNum() >= task.getTargetNum()) {
                        return;
                    }
                    //1-签到 2-注册 3-观看视频
                    // 每天签到 注册红包任务 观看视频
                    if (task.getType() == 1) {
                        //每天签到
                        ARouter.getInstance().build("/user/activity/SignInAct").navigation();
                    } else if (task.getType() == 2) {
                        //注册红包任务 分享咯
                        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
                        // The link is regH5Url plus "?inviteCode=" plus the current user's code,
                        // so "/reg" and "AB12" give "/reg?inviteCode=AB12".
                        String web_url = task.getRegH5Url() + "?inviteCode=" + userInfoBean.inviteCode;
                        ShareUtil.shareWechat(RedTaskAct.this, "https://static.example/logo.png", "示例应用超多福利，每天都有红包抢，快来加入吧!", "", web_url);
                    } else if (task.getType() == 3) {
                        //观看视频
                        if (task.getFinishNum() == 1) {
                            ARouter.getInstance().build("/advertisement/activity/VideoAdAct").withInt("type", 1).navigation();
                        } else {
                            ARouter.getInstance().build("/advertisement/activity/VideoAdAct").withInt("type", 0).navigation();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog shown here is dismissed by getData on both success and failure.
        showLoadingDialog();
        getData();
    }

    /**
     * Replaces the list contents with the server's task list and redraws the whole adapter.
     */
    private void getData() {
        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        api.getTaskList().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<RedpackTask>>() {
            @Override
            public void onSuccess(HttpListResult<RedpackTask> t) {
                dismissLoadingDialog();
                mlist.clear();
                mlist.addAll(t.getData());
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
     * Reports a watched video to the server. On success it reloads the tasks so the finish counts
     * update; on failure it only shows the message.
     */
    private void rewardMapRedPacketVideoTask() {
        RedPacketApi api = RetrofitHelper.getInstance().getRetrofit().create(RedPacketApi.class);
        api.rewardMapRedPacketVideoTask().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> t) {
                dismissLoadingDialog();
                getData();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }


}
