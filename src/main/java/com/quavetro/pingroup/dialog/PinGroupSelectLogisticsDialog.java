/*
 * Shows a full-width, non-cancelable dialog that loads the express company list from PinGroupApi
 * and lets the user pick one company. onCreate builds the views, starts a spinning loading image
 * and then fires a single request. A successful response fills mlist, which backs the adapter. A
 * row tap dismisses the dialog and hands the chosen company's id and name to the listener from
 * setOkLisenter, so that listener must be set before any row can be tapped.
 */
package com.quavetro.pingroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.adapter.PinGroupLogisticsCompanyAdapter;
import com.quavetro.pingroup.api.PinGroupApi;
import com.quavetro.pingroup.bean.ExpressCompany;
import com.velvevia.common.R;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.EmptyView;
import com.velvevia.common.view.StyleToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PinGroupSelectLogisticsDialog extends Dialog {

    private final Context mContext;

    /**
     * Handed to the adapter in initView and filled only by a successful fetch. Row clicks index
     * into it with the adapter position, so its order must match the rows shown.
     */
    private final List<ExpressCompany> mlist = new ArrayList<>();

    //列表控件
    private RecyclerView recyclerView;

    private LinearLayout llLoading;

    private EmptyView emptyView;

    private PinGroupLogisticsCompanyAdapter adapter;


    public PinGroupSelectLogisticsDialog(Context mContext) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.pingroup.R.layout.dialog_select_logistics);

        setDialogWindowAttr();

        // initView must run before the animation starts, because loading_img is only assigned
        // there and startAnimation would otherwise be called on null.
        initView();

        animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
        loading_img.startAnimation(animation);

        // The request starts last, after the adapter, llLoading and emptyView exist, because both
        // callbacks touch them.
        getNetData();
    }

    private void setDialogWindowAttr() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width in pixels and height fills the parent, so the dialog covers
        // the screen whatever the BottomDialog style sets.
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The back key and outside taps don't dismiss it. Only the close button, the submit button
        // or a row tap closes it.
        setCancelable(false);
    }

    private void initView() {
        findViewById(com.quavetro.pingroup.R.id.ivClose).setOnClickListener(v -> {
            // Stops the spin before dismissing, since the close button can be tapped while the
            // request is still pending.
            loading_img.clearAnimation();
            this.dismiss();
        });

        recyclerView = findViewById(com.quavetro.pingroup.R.id.recyclerView);
        llLoading = findViewById(com.quavetro.pingroup.R.id.llLoading);
        loading_img = findViewById(com.quavetro.pingroup.R.id.loading_img);
        emptyView = findViewById(com.quavetro.pingroup.R.id.emptyView);


        adapter = new PinGroupLogisticsCompanyAdapter(mlist);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses first and then reports the company at the tapped position in mlist.
                PinGroupSelectLogisticsDialog.this.dismiss();
                OkLisenter.OK(mlist.get(position).id, mlist.get(position).name);

            }
        });


        findViewById(com.quavetro.pingroup.R.id.rtvSubmit).setOnClickListener(v -> {

            // Submit only closes the dialog. A company is reported only through a row tap.
            this.dismiss();
        });

    }



    private void getNetData() {
        RetrofitHelper.getInstance().getRetrofit().create(PinGroupApi.class).express_company_list()
                .compose(RxUtils::toObservable).subscribe(new DefaultObserver<HttpResult<List<ExpressCompany>>>() {
            @Override
            public void onSuccess(HttpResult<List<ExpressCompany>> data) {
                // On success the loading view is hidden and the results are appended. The empty
                // view shows only when the adapter ends up with zero rows.
                loading_img.clearAnimation();
                llLoading.setVisibility(View.GONE);
                mlist.addAll(data.getData());
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the loading view is hidden and the server message is toasted. The
                // empty view is left as it was, not shown.
                loading_img.clearAnimation();
                llLoading.setVisibility(View.GONE);
                StyleToastUtil.showToastShort(msg);
            }
        });
    }


    public void setOkLisenter(onOkLisenter lisenter) {
        this.OkLisenter = lisenter;
    }

    /**
     * Assigned in initView and read by onCreate, the close button and both request callbacks.
     */
    private ImageView loading_img;
    private onOkLisenter OkLisenter;
    private Animation animation;

    /**
     * Receives the id and name of the tapped ExpressCompany.
     */
    public interface onOkLisenter {
        void OK(String id, String name);
    }

}
