/*
 * Shows a team performance ranking for a chosen period: the first three teams fill a fixed podium
 * of views, and the rest go to a RecyclerView list. The fields type, startTime and endTime hold
 * the current filter. The filter dialog or the SelectDataAct result updates them and calls
 * getNetData, whose response dealData splits between podium and list. Every podium row and list
 * item opens PerformanceAct with the same filter extras. A separate request loads the company
 * profit total and the two amounts passed on to CommissionDetailAct.
 */
package com.velvevia.user.user.activity.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.bean.StringListBean;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.dialogs.StringBottomDialog;
import com.velvevia.common.image.glide.CircleCropTransform;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActTeam3Binding;
import com.velvevia.user.user.adapter.team.TeamRankAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.GetCompanyAmountBean;
import com.velvevia.user.user.bean.TeamRankBean;
import com.velvevia.user.user.popwindow.TipsPopupWindow3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 我的团队界面
 */
public class TeamAct3 extends BaseActivity implements View.OnClickListener {

    ActTeam3Binding mbinding;
    private TeamRankAdapter adapter;
    /**
     * Parallel lists indexed by podium slot 0..2, filled in initView, which must run before
     * dealData indexes them.
     */
    List<TextView> tv_top_name = new ArrayList<>();
    List<TextView> tv_top_amount = new ArrayList<>();
    List<ImageView> iv_top_head = new ArrayList<>();
    /**
     * Backing list shared with the adapter. It holds only teams from fourth place on, so list
     * position 0 is the fourth-ranked team.
     */
    private final List<TeamRankBean> mlist = new ArrayList<>();
    /**
     * Period code sent to the server and to PerformanceAct. Values 1 to 6 are the ids of the
     * filter dialog items, and 6 means a custom range taken from startTime and endTime.
     */
    private int type = 3;
    private Intent intent;
    /**
     * Both stay null until getCompanyAmount succeeds and are passed to CommissionDetailAct as they
     * are.
     */
    private String redProfitAmount;
    private String shopProfitAmount;
    /**
     * Set only by a custom date result, so they are null before one arrives. A later preset choice
     * leaves them unchanged, and they are still sent.
     */
    private String startTime;
    private String endTime;
    /**
     * IDs of the top three teams, opened by ll_rank_1..3. They stay 0 until data arrives. They
     * are reset to 0 when a later list has no entry for their slot.
     */
    private int teamId1;
    private int teamId2;
    private int teamId3;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_team_3);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Routes the layout's bound click targets to onClick below.
        mbinding.setClickListener(this);
        // Opens H5Act with the performance rule page under the "web_url" key.
        mbinding.titleView.settvRightTextBtn(v -> {
            intent = new Intent(this, H5Act.class);
            intent.putExtra("web_url", H5UrlConstant.performance_rule);
            startActivity(intent);
        },"业绩说明", R.color.white);
        // The adapter shares mlist, so dealData refreshes it by rebuilding mlist and calling
        // notifyDataSetChanged.
        adapter = new TeamRankAdapter(mlist);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 25, 25, 25));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist, so the tapped row maps directly to a team from fourth
                // place on. The extras match those sent by the podium rows, with teamType fixed at
                // 1.
                intent = new Intent(TeamAct3.this, PerformanceAct.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("type", type);
                intent.putExtra("time", mbinding.tvTime.getText().toString());
                intent.putExtra("teamId", mlist.get(position).teamId);
                intent.putExtra("teamType", 1);
                startActivity(intent);
            }
        });

        // Clearing before adding keeps exactly three views per list even if initView runs again.
        // The order top1..top3 must match the slot index used in dealData.
        tv_top_name.clear();
        tv_top_name.add(mbinding.tvTop1Name);
        tv_top_name.add(mbinding.tvTop2Name);
        tv_top_name.add(mbinding.tvTop3Name);
        tv_top_amount.clear();
        tv_top_amount.add(mbinding.tvTop1Amount);
        tv_top_amount.add(mbinding.tvTop2Amount);
        tv_top_amount.add(mbinding.tvTop3Amount);
        iv_top_head.clear();
        iv_top_head.add(mbinding.ivTop1Head);
        iv_top_head.add(mbinding.ivTop2Head);
        iv_top_head.add(mbinding.ivTop3Head);
    }

    @Override
    protected void initData() {
        // The two requests are independent, and neither waits for the other.
        getTotalTeamNumAndAmount();
        getNetData();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_commission_detail){
            intent = new Intent(this, CommissionDetailAct.class);
            intent.putExtra("redProfitAmount", redProfitAmount);
            intent.putExtra("shopProfitAmount", shopProfitAmount);
            startActivity(intent);
        }else if(view.getId() == R.id.iv_quetion_tip){
            new TipsPopupWindow3<>(this).show(mbinding.ivQuetionTip);
        }else if(view.getId() == R.id.tv_filtrate){//筛选
            // Dialog items are paired with the ids that become type. For example, the item at
            // position 4 carries id 5.
            List<StringListBean> timeList = new ArrayList<>();
            timeList.add(new StringListBean("今日", 1));
            timeList.add(new StringListBean("本周", 2));
            timeList.add(new StringListBean("本月", 3));
            timeList.add(new StringListBean("最近三个月", 4));
            timeList.add(new StringListBean("最近一年", 5));
            timeList.add(new StringListBean("自定义时间", 6));
            StringBottomDialog<StringListBean> dialog = new StringBottomDialog<>(this, timeList);
            dialog.setOnItemClickListener(new StringBottomDialog.OnItemClickListener<StringListBean>() {
                @Override
                public void onItemClick(StringListBean s, int position) {
                    // Position 5 is the custom-range item. type becomes 6 at once, but data
                    // reloads only when SelectDataAct returns result code 100 to onActivityResult.
                    if (position == 5) {
                        type = 6;
                        intent = new Intent(TeamAct3.this, SelectDataAct.class);
                        startActivityForResult(intent, 1);
                    } else {
                        // Any preset shows its label in tvTime, stores its id as type, and
                        // reloads. For example, position 2 sets type 3.
                        mbinding.tvTime.setText(timeList.get(position).name);
                        type = timeList.get(position).id;
                        getNetData();
                    }
                }
            });
            dialog.show();
        }else if(view.getId() == R.id.ll_rank_1){
            // Podium rows send teamId1..3, which are 0 when that slot had no team in the last
            // response or no data has arrived yet.
            intent = new Intent(this, PerformanceAct.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("type", type);
            intent.putExtra("time", mbinding.tvTime.getText().toString());
            intent.putExtra("teamId", teamId1);
            intent.putExtra("teamType", 1);
            startActivity(intent);
        }else if(view.getId() == R.id.ll_rank_2){
            intent = new Intent(this, PerformanceAct.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("type", type);
            intent.putExtra("time", mbinding.tvTime.getText().toString());
            intent.putExtra("teamId", teamId2);
            intent.putExtra("teamType", 1);
            startActivity(intent);
        }else if(view.getId() == R.id.ll_rank_3){
            intent = new Intent(this, PerformanceAct.class);
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            intent.putExtra("type", type);
            intent.putExtra("time", mbinding.tvTime.getText().toString());
            intent.putExtra("teamId", teamId3);
            intent.putExtra("teamType", 1);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call for the custom range. The dates
        // arrive as "startData" and "endData", and the label is built as the start date, 至, then
        // the end date.
        if (requestCode == 1 && resultCode == 100) {
            startTime = data.getStringExtra("startData");
            endTime = data.getStringExtra("endData");
            mbinding.tvTime.setText(startTime + " 至 " + endTime);
            getNetData();
        }
    }

    /**
     * Sends the current filter. The date keys are included even when null. Both callbacks dismiss
     * the loading dialog opened here.
     */
    private void getNetData(){
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).getAllTeamTop(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<TeamRankBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<TeamRankBean> bean) {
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


    //处理数据
    private void dealData(List<TeamRankBean> list) {
        // Resetting the list and ids first means nothing from the previous period survives when
        // the new list is shorter.
        mlist.clear();
        teamId1 = 0;
        teamId2 = 0;
        teamId3 = 0;
        // Blanks only the unused podium slots. For example, a list of size 1 clears slots 1 and 2,
        // and a size of 3 or more skips the loop. Glide.clear cancels any pending load so a late
        // image cannot reappear in an emptied slot.
        for (int i = list.size(); i < 3; i++) {
            tv_top_name.get(i).setText("");
            tv_top_amount.get(i).setText("");
            Glide.with(this).clear(iv_top_head.get(i));
            iv_top_head.get(i).setImageDrawable(null);
        }
        // Entries 0 to 2 fill the podium and the rest go to mlist. For example, 5 entries give
        // three podium slots and two list rows.
        for (int i = 0; i < list.size(); i++) {
            TeamRankBean teamRank = list.get(i);
            // With fewer than three entries, the unused podium slots are cleared above.
            if (i <= 2) {
                tv_top_name.get(i).setText(teamRank.teamName);
                tv_top_amount.get(i).setText(teamRank.profitAmount);
                //设置圆形头像 并且设置边框
                Glide.with(this)
                        .load(teamRank.teamPhoto)
                        .dontAnimate()
                        .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                        .error(com.velvevia.resource.R.mipmap.icon_user_default)
                        .transform(new CircleCropTransform(
                                2.0F,
                                ContextCompat.getColor(this, i == 0 ? R.color.yellow1 : R.color.white)))
                        .into(iv_top_head.get(i));
                // Records the team id for the slot just filled so the matching ll_rank row can
                // open it.
                if (i == 0) {
                    teamId1 = list.get(0).teamId;
                } else if (i == 1) {
                    teamId2 = list.get(1).teamId;
                } else if (i == 2) {
                    teamId3 = list.get(2).teamId;
                }
            } else {
                mlist.add(teamRank);
            }
        }
        // An empty response hides the ranking scroll view and shows the no-data layout instead.
        mbinding.scrollView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        mbinding.rllNullData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Despite its name, this method calls getCompanyAmount. It shows the total profit in PVprice
     * and keeps the red and shop amounts for the commission-detail screen.
     */
    private void getTotalTeamNumAndAmount() {
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).getCompanyAmount()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<GetCompanyAmountBean>>() {
                    @Override
                    public void onSuccess(HttpResult<GetCompanyAmountBean> m) {
                        mbinding.PVprice.setPrice(m.getData().profitAmount);
                        redProfitAmount = m.getData().redProfitAmount;
                        shopProfitAmount = m.getData().shopProfitAmount;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure only the message is shown, so redProfitAmount and
                        // shopProfitAmount stay null.
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

}
