/*
 * Lists the user's step-donation records page by page, with pull-to-refresh and load-more, and
 * offers a share dialog showing overall totals. initData starts two independent requests: one
 * stores the total steps and amount for the dialog, and the other loads page 1 into mlist, which
 * the adapter shares. page is the shared cursor. Refresh resets it to 1, load-more increments it
 * before requesting, and a failed later page rolls it back. Tapping a record opens
 * CharityStepDetailAct for that record's activityId.
 */
package com.quavetro.health.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.health.R;
import com.quavetro.health.adapter.DonateStepRecordAdapter;
import com.quavetro.health.api.HealthApi;
import com.quavetro.health.bean.CharityStepRecordResult;
import com.quavetro.health.bean.DonatRecord;
import com.quavetro.health.bean.DonatStepInfoResult;
import com.quavetro.health.databinding.ActDonateStepRecordBinding;
import com.quavetro.health.dialog.ShareStepDialog;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.FileUtill;
import com.velvevia.common.utils.PictureUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 捐步记录
 */
public class DonateStepRecordAct extends BaseActivity {

    ActDonateStepRecordBinding mbinding;
    /**
     * The 1-based number of the page most recently requested; getNetData reads it both to build
     * the request and to decide whether to clear the list.
     */
    private int page = 1;

    /**
     * Set only when getTotalDonatInfo succeeds, together with price; until then both are null when
     * passed to the share dialog.
     */
    private String total_step;
    private String price;

    /**
     * The same list instance is given to the adapter. It is therefore changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    private final List<DonatRecord> mlist = new ArrayList<>();
    private DonateStepRecordAdapter adapter;

    /**
     * The location returned by PictureUtil.saveBitmap for the shared image, read later in
     * onActivityResult.
     */
    String path;
    

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_donate_step_record);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.titleView.setRightImageBtn(v -> showDialog(), R.mipmap.icon_share);

        mbinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getNetData asks for the next page; onFail
                // undoes this if the request fails.
                page++;
                getNetData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getNetData();
            }
        });

        adapter = new DonateStepRecordAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DonateStepRecordAct.this,CharityStepDetailAct.class);
                // position indexes mlist directly, which works because the adapter holds that same
                // list.
                intent.putExtra("activityId",mlist.get(position).activityId);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // Only the getNetData callbacks dismiss this dialog; getTotalDonatInfo never touches it.
        showLoadingDialog();
        getTotalDonatInfo();
        getNetData();
    }

    /**
     * Has no loading dialog or refresh handling. A failure only shows a toast and leaves
     * total_step and price unchanged.
     */
    private void getTotalDonatInfo(){
        
        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        healthApi.getTotalDonatInfo()
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<DonatStepInfoResult>>() {
                    @Override
                    public void onSuccess(HttpResult<DonatStepInfoResult> response) {
                        DonatStepInfoResult data = response.getData();
                        total_step = data.totalDonatSteps;
                        price = data.totalDonatStepsAmount;
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });

    }

    private void getNetData(){
        
        Map<String, Object> body = new HashMap<>();
        // The page size is fixed at 10, so after three successful loads the list holds up to 30
        // records.
        body.put("pageNum", page);
        body.put("pageSize", 10);
        HealthApi healthApi = RetrofitHelper.getInstance().getRetrofit().create(HealthApi.class);
        healthApi.getDonatRecord(body)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<CharityStepRecordResult>>() {
                    @Override
                    public void onSuccess(HttpResult<CharityStepRecordResult> response) {
                        dismissLoadingDialog();
                        // Both finish calls run on every response, because the callback does not
                        // know whether a refresh or a load-more started it.
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // keep earlier pages when loading more
                        if (page == 1) {
                            mlist.clear();
                        }
                        // On page 1 the list was just cleared, so it ends up holding exactly the
                        // first page; later pages are appended after it.
                        mlist.addAll(response.getData().rows);
                        adapter.notifyDataSetChanged();

                        // The empty view shows only when no records are loaded at all, not when a
                        // later page comes back empty.
                        mbinding.emptyView.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        dismissLoadingDialog();
                        mbinding.smartRefreshLayout.finishRefresh();
                        mbinding.smartRefreshLayout.finishLoadMore();
                        // Rolls back a failed load-more. For example, if page 3 fails, page
                        // returns to 2 and the next load-more asks for 3 again. Page 1 is never
                        // decremented.
                        if (page > 1) {
                            page--;
                        }
                        StyleToastUtil.showToastShort(errorMsg);
                    }
                });

    }

    private void showDialog(){
        // The totals may still be null if the info request has not finished or has failed.
        ShareStepDialog dialog = new ShareStepDialog(DonateStepRecordAct.this,total_step,price);
        dialog.setOkLisenter(new ShareStepDialog.onOkLisenter() {

            @Override
            public void community(Bitmap bitmap) {
                path = PictureUtil.saveBitmap(DonateStepRecordAct.this, bitmap);
            }

            @Override
            public void Cancle() {

            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1000: any result other than RESULT_OK deletes what was saved
        // at path.
        if(requestCode == 1000 && resultCode != RESULT_OK){
            FileUtill.deleteFolder(new File(path));
            return;
        }
    }
}
