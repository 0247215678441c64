/*
 * Lists the user's bound bank cards and lets the user add one. The list is fetched in initData and
 * again only when AddBankCardAct returns the success code. Each fetch replaces the whole list, so
 * after a bind the screen shows the server's current cards.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActPayBankCardListBinding;
import com.velvevia.user.user.adapter.BankListAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.BankInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PayBankCardListAct extends BaseActivity {

    ActPayBankCardListBinding mbinding;
    /**
     * Backing list shared with BankListAdapter. It is cleared and refilled in place, so the
     * adapter keeps the same list object.
     */
    private final List<BankInfoBean> mlist = new ArrayList<>();
    private BankListAdapter adapter;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_pay_bank_card_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.settvRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, "解绑");

        adapter = new BankListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 10, 30));
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The dialog opened here is closed on both success and failure.
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class)
                .bankCardList()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpListResult<BankInfoBean>>(){
                    @Override
                    public void onSuccess(HttpListResult<BankInfoBean> bankInfoBeanHttpListResult) {
                        dismissLoadingDialog();
                        mlist.clear();
                        mlist.addAll(bankInfoBeanHttpListResult.getData());
                        adapter.notifyDataSetChanged();
                        // Exactly one of the list and the empty view is visible: the list when at
                        // least one card came back, the empty view when none did.
                        mbinding.recyclerView.setVisibility(mlist.size()>0?View.VISIBLE:View.GONE);
                        mbinding.emptyView.setVisibility(mlist.size()>0?View.GONE:View.VISIBLE);
                    }

                    @Override
                    public void onFail(int status, String msg) {
                        dismissLoadingDialog();
                        StyleToastUtil.showToastShort(msg);
                    }
                });
    }

    /**
     * Request code 1 ties the result to this launch, and onActivityResult reloads only for that
     * code.
     */
    public void addBankCard(View view){
        startActivityForResult(new Intent(this, AddBankCardAct.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddBankCardAct answers 100 once the card is bound.
        if (requestCode == 1 && resultCode == 100) {
            getData();
        }
    }
}
