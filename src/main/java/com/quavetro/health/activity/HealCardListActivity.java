/*
 * Shows the user's health cards in a list loaded from HealthApi.getCardList and sends taps to
 * PersonInfoAct. The title's right button opens that screen empty to add a card, and an item tap
 * opens it with the card's id to edit. The list reloads whenever the "refresh_health_card_list"
 * bus event carries true, which PersonInfoAct posts after a save or delete.
 */
package com.quavetro.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.R;
import com.quavetro.health.adapter.HealthCardAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.PersonInfoBean;
import com.quavetro.health.databinding.ActHealthCardListBinding;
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

public class HealCardListActivity extends BaseActivity {

    ActHealthCardListBinding mbinding;
    private HealthCardAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; getData clears and refills it in place,
     * so the adapter sees new rows after notifyDataSetChanged.
     */
    private final List<PersonInfoBean> mlist = new ArrayList<>();

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_health_card_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mbinding.titleView.settvRightTextBtn(v -> {
            startActivity(new Intent(HealCardListActivity.this, PersonInfoAct.class));
        }, "添加");

        adapter = new HealthCardAdapter(mlist);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 0, 10, 30));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonInfoBean bean = mlist.get(position);
                // Clears isSelect on every card before marking the tapped one, so at most one card
                // is selected; the full notify redraws both the old and the new selection.
                for (PersonInfoBean b : mlist) {
                    b.isSelect = false;
                }
                bean.isSelect = true;
                HealCardListActivity.this.adapter.notifyDataSetChanged();

                Intent intent = new Intent(HealCardListActivity.this, PersonInfoAct.class);
                // A nonzero cardId puts PersonInfoAct into edit mode; that screen treats 0, its
                // default for a missing extra, as a new card.
                intent.putExtra("cardId", mlist.get(position).id);
                startActivityForResult(intent, 1);
                MobclickAgent.onEvent(HealCardListActivity.this, "EditHealthCard");
            }
        });

        LiveDataBus.get()
                .with("refresh_health_card_list", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean data) {
                        // A false value is ignored, so only a true post triggers a reload.
                        if (data) {
                            getData();
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Replaces the whole list with the server's result, with no paging; an empty result shows the
     * empty view instead of the list.
     */
    private void getData() {
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class)
                .getCardList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<PersonInfoBean>>() {
                    @Override
                    public void onSuccess(HttpListResult<PersonInfoBean> result) {
                        dismissLoadingDialog();
                        mlist.clear();
                        mlist.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                        mbinding.emptyView.setVisibility(mlist.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the rows already shown are kept and only the error message is
                        // displayed.
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }
}
