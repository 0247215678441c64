/*
 * Lets the user choose one reason from a list of strings in a full-width, non-cancelable dialog.
 * The choice is returned through OnConfirmListener when submit is tapped. The constructor wraps
 * each string in a ReasonBean and pre-selects entries equal to the given reason. Row taps then
 * move the selection and overwrite the reason field that submit reports. The close button reports
 * nothing, and a listener must be set before submit is tapped.
 */
package com.quavetro.pingroup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.pingroup.adapter.ReasonAdapter;
import com.quavetro.pingroup.bean.ReasonBean;
import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ReasonDialog extends Dialog {

    private final Context mContext;
    private final List<ReasonBean> mlist = new ArrayList<>();

    private RecyclerView recyclerView;
    private ReasonAdapter adapter;

    private OnConfirmListener listener;

    /**
     * The current choice. It starts as the passed reason, which may be null or empty, so
     * submitting without tapping a row returns that starting value unchanged.
     */
    private String reason;

    public ReasonDialog(Context mContext, List<String> mlist, String reason) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;
        this.reason =reason;
        // Example: strings ["A","B"] with reason "B" marks only B as selected. With a null or
        // empty reason nothing is marked, and TextUtils.isEmpty keeps equals from running on null.
        for (String s : mlist) {
            ReasonBean reasonBean = new ReasonBean();
            reasonBean.reason = s;
            if (!TextUtils.isEmpty(reason)){
                if (reason.equals(s)){
                    reasonBean.is_select = true;
                }
            }
            this.mlist.add(reasonBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.pingroup.R.layout.dialog_reason);

        setDialogWindowAttr();

        initView();
    }

    private void setDialogWindowAttr() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The back key and outside taps don't dismiss it. Only the close and submit buttons close
        // it.
        setCancelable(false);
    }

    private void initView() {
        findViewById(com.quavetro.pingroup.R.id.ivClose).setOnClickListener(v -> {
            this.dismiss();
        });

        recyclerView = findViewById(com.quavetro.pingroup.R.id.recyclerView);

        adapter = new ReasonAdapter(mlist);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before marking the tapped row, so at most one row is selected
                // after any tap, even if the constructor marked duplicates.
                for (ReasonBean reasonBean : mlist) {
                    reasonBean.is_select = false;
                }
                mlist.get(position).is_select = true;
                reason = mlist.get(position).reason;
                // A full refresh is needed because the previously selected row, wherever it is,
                // must redraw as unselected.
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(com.quavetro.pingroup.R.id.tv_submit).setOnClickListener(v -> {
            // Dismisses, then delivers the reason chosen last, or the starting one if no row was
            // tapped.
            ReasonDialog.this.dismiss();
            listener.onOKListener(reason);

        });

    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onOKListener(String reason);
    }
}
