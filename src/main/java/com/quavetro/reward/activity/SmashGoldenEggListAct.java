/*
 * Lists golden-egg sessions fetched in one unpaged request and opens GoldenEggActivity for the
 * tapped session. Data loads in initData and again on every post to the LiveDataBus channel
 * "isHomeHealth" while this activity observes it. Each successful load replaces mlist wholesale,
 * and the adapter renders that same list instance.
 */
package com.quavetro.reward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.reward.R;
import com.quavetro.reward.adapter.EggAdapter;
import com.quavetro.reward.api.RewardApi;
import com.quavetro.reward.bean.EggInfoResult;
import com.quavetro.reward.databinding.ActGoldeneggListBinding;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SmashGoldenEggListAct extends BaseActivity {
    ActGoldeneggListBinding mbinding;
    private final List<EggInfoResult> mlist = new ArrayList<>();
    private EggAdapter adapter;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_goldenegg_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The observer is bound to this activity's lifecycle. The posted Boolean is ignored, so
        // any post, true or false, triggers a full reload.
        LiveDataBus.get().with("isHomeHealth", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                getData();
            }
        });
        adapter = new EggAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this,12,12,35));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The ids go out under the same extra keys, "activityId" and "sessionId", that
                // MyGoldenPrizeRecordListAct reads.
                Intent intent = new Intent(SmashGoldenEggListAct.this, GoldenEggActivity.class);
                intent.putExtra("activityId",mlist.get(position).activityId);
                intent.putExtra("sessionId",mlist.get(position).sessionId);
                startActivity(intent);
                // Logs a Umeng analytics event after the target screen has been launched.
                MobclickAgent.onEvent(SmashGoldenEggListAct.this, "GoldEgg_0");
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The dialog is shown on every call, so each reload triggered by the bus also shows it.
        showLoadingDialog();
        RewardApi api = RetrofitHelper.getInstance().getRetrofit().create(RewardApi.class);
        api.getHomeEggSessionList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<EggInfoResult>>() {
                    @Override
                    public void onSuccess(HttpListResult<EggInfoResult> getRewardInfoHttpResult) {
                        dismissLoadingDialog();
                        // This data source reads getData(), not getRows() as the paged record list
                        // does. Clearing first makes each reply a full replacement.
                        mlist.clear();
                        mlist.addAll(getRewardInfoHttpResult.getData());
                        adapter.notifyDataSetChanged();
                        mbinding.emptyView.setVisibility(mlist.size()==0? View.VISIBLE:View.GONE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure shows the empty view and the server message, but mlist is left
                        // as it was.
                        mbinding.emptyView.setVisibility(View.VISIBLE);
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
