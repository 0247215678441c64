/*
 * Presents a full-width payment-method list anchored to the bottom, which can be cancelled, with a
 * price header. It keeps one entry selected and reports that entry's wayCode, id and channelName
 * when OK is tapped. The selection is stored in two places: as is_select flags on the PayType
 * objects, which PayTypeAdapter renders, and as three cached fields that the OK handler reads. The
 * list passed in is assigned directly, so the flags are set on the caller's objects.
 */
package com.velvevia.area.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvevia.area.adapter.PayTypeAdapter;
import com.velvevia.area.bean.PayType;
import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.PriceView;

import java.util.ArrayList;
import java.util.List;

public class PayTypeBottomDialog extends Dialog {

    private final String price;
    private onOkLisenter OkLisenter;
    private PayTypeAdapter adapter;
    private List<PayType> mlist = new ArrayList<>();
    private RecyclerView recyclerView;
    private final Context mContext;
    /**
     * These three fields cache the selected entry's id, wayCode and channelName. They are updated
     * together at preselect and on each tap.
     */
    private int payWayId;
    private String wayCode;
    private String channelName;

    public PayTypeBottomDialog(Context mContext, String price, List<PayType> list) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;
        this.price = price;
        this.mlist = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvevia.area.R.layout.dialog_pay_type_bottom);
        setDialogWindowAttr();
        initView();
    }

    /**
     * Sets dialog window attr.
     */
    private void setDialogWindowAttr() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);  // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Unlike the centered variants, a back press or an outside tap can close this sheet, and
        // in that case no callback fires.
        setCancelable(true);
    }


    private void initView() {
        PriceView PVprice = findViewById(com.velvevia.area.R.id.PVprice);
        // The price string must parse as a double, or this throws NumberFormatException during
        // onCreate.
        PVprice.setPrice(Double.parseDouble(price));

        // The first entry is preselected with its id, wayCode and channelName. With an empty list,
        // wayCode stays null and payWayId stays 0, and OK still fires with those.
        if (mlist.size() > 0) {
            mlist.get(0).is_select = true;
            payWayId = mlist.get(0).id;
            wayCode = mlist.get(0).wayCode;
            channelName = mlist.get(0).channelName;
        }
        recyclerView = findViewById(com.velvevia.area.R.id.recyclerView);
        adapter = new PayTypeAdapter(mlist);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps a single selection. For
                // example, tapping row 2 after row 0 leaves only row 2 marked.
                for (PayType p : mlist) {
                    p.is_select = false;
                }
                mlist.get(position).is_select = true;
                payWayId = mlist.get(position).id;
                wayCode = mlist.get(position).wayCode;
                channelName = mlist.get(position).channelName;
                // The listener's own adapter parameter shadows the field, hence the qualified
                // outer reference. A full refresh redraws both the old and the new selection.
                PayTypeBottomDialog.this.adapter.notifyDataSetChanged();
            }
        });
        TextView tvOK = findViewById(com.velvevia.area.R.id.tvOK);
        tvOK.setOnClickListener(v -> {
            // The sheet is dismissed before the callback runs, so any follow-up work starts with
            // the dialog already closed.
            dismiss();
            // 点击确定按钮
            if (OkLisenter != null) {
                OkLisenter.OK(wayCode, payWayId, channelName);
            }
        });
    }

    public void setOkLisenter(onOkLisenter okLisenter) {
        this.OkLisenter = okLisenter;
    }

    public interface onOkLisenter {
        void OK(String wayCode,int id,String channelName);
    }

}
