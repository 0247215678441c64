/*
 * Lists the signed-in user's bank cards and turns the one action button into either add or edit.
 * initData loads the cards into mlist, the same list the adapter draws. Each load switches between
 * the list and an empty view and relabels the header and button from the card count. SubmitData
 * requires real-name verification first. It then opens the edit screen prefilled from the first
 * card, or the add screen when there are none, and a result code of 100 from that screen reloads
 * the list.
 */
package com.velvevia.user.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpListResult;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.PaceItemDecoration;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActBankCardListBinding;
import com.velvevia.user.user.adapter.BankListAdapter;
import com.velvevia.user.user.api.UserApi;
import com.velvevia.user.user.bean.BankInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BankListAct extends BaseActivity{
    ActBankCardListBinding mbinding;
    /**
     * The adapter is given this same instance in initView. The list is refilled in place rather
     * than replaced, so the adapter keeps seeing the current cards.
     */
    private final List<BankInfoBean> mlist=new ArrayList<>();
    private BankListAdapter adapter;
    @Override
    protected void getMbinding() {
        mbinding= DataBindingUtil.setContentView(this, R.layout.act_bank_card_list);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter=new BankListAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration(this, 10, 10, 30));
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        showLoadingDialog();
        RetrofitHelper.getInstance().getRetrofit().create(UserApi.class).bankCardList().compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpListResult<BankInfoBean>>() {
            @Override
            public void onSuccess(HttpListResult<BankInfoBean> httpResult) {
                dismissLoadingDialog();
                // Clearing before addAll makes a reload replace the old cards instead of appending
                // duplicates. The notify call then makes the adapter redraw.
                mlist.clear();
                mlist.addAll(httpResult.getData());
                adapter.notifyDataSetChanged();
                // With zero cards the list is hidden, the empty view and add icon show, the header
                // counts 0 and the button reads add card. With one or more cards the list shows
                // and the button reads edit card.
                mbinding.recyclerView.setVisibility(mlist.size()>0?View.VISIBLE:View.GONE);
                mbinding.emptyView.setVisibility(mlist.size()>0?View.GONE:View.VISIBLE);
                mbinding.tvNum.setText("我的卡（"+mlist.size()+"）");
                mbinding.ivAdd.setVisibility(mlist.size()>0?View.GONE:View.VISIBLE);
                mbinding.tvAdd.setText(mlist.size()>0?"编辑银行卡":"添加银行卡");
            }

            @Override
            public void onFail(int code,String msg) {
                dismissLoadingDialog();
                StyleToastUtil.showToastShort(msg);
            }
        });
    }

    public void SubmitData(View v) {
        UserInfoBean userInfoBean= CommonApplication.getApplication().getUserInfoBean();
        // An idStatus of 0 stops here with a prompt to complete real-name verification first, and
        // no screen is opened.
        if (userInfoBean.idStatus==0){
            StyleToastUtil.showToastShort("请先实名认证");
            return;
        }
        Intent intent;
        if (mlist.size()>0){
            //编辑
            BankInfoBean bankInfoBean=mlist.get(0);
            // Only the first card is edited. Its fields go out under the extra keys that
            // EditBankCardAct reads in initData.
            intent=new Intent(this,EditBankCardAct.class);
            intent.putExtra("name",bankInfoBean.userName);
            intent.putExtra("bank_name",bankInfoBean.bankName);
            intent.putExtra("bank_branch",bankInfoBean.bankBranch);
            intent.putExtra("bank_number",bankInfoBean.bankNumber);
            intent.putExtra("phone",bankInfoBean.phone);
        }else{
            intent=new Intent(BankListAct.this, AddBankCardAct.class);
        }
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request code 1 comes from SubmitData. Only result code 100, which
                // EditBankCardAct sets after a successful bind, reloads the list.
                if (100== resultCode) {
                    getData();
                }
                break;
        }
    }

}
