/*
 * A centered payment-method picker that cannot be cancelled. It shows the price, preselects the
 * first PayType and keeps one entry selected as the user taps. On OK it dismisses and reports the
 * selection's wayCode and id. Unlike the bottom-sheet variant it does not track channelName, and
 * it offers a close icon that dismisses without calling the listener.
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

public class PayTypeDialog extends Dialog {

    private final String price;
    private onOkLisenter OkLisenter;
    private PayTypeAdapter adapter;
    private List<PayType> mlist = new ArrayList<>();
    private RecyclerView recyclerView;
    private final Context mContext;
    private int payWayId;
    /**
     * Holds the wayCode of the selected entry, passed out as the type argument. If the list was
     * empty it stays null with payWayId at 0, and OK still fires with those values.
     */
    private String type;

    public PayTypeDialog(Context mContext, String price, List<PayType> list) {
        super(mContext, R.style.defaultDialog);
        this.mContext = mContext;
        this.price = price;
        this.mlist = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvevia.area.R.layout.dialog_pay_type);
        setDialogWindowAttr();
        initView();
    }

    /**
     * Sets dialog window attr.
     */
    private void setDialogWindowAttr() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);  // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back presses and outside taps are ignored. In this class, OK and the close icon are the
        // dismiss paths.
        setCancelable(false);
    }


    private void initView() {
        PriceView PVprice = findViewById(com.velvevia.area.R.id.PVprice);
        // The price string must parse as a double, or this throws NumberFormatException during
        // onCreate.
        PVprice.setPrice(Double.parseDouble(price));

        if (mlist.size() > 0) {
            mlist.get(0).is_select = true;
            payWayId = mlist.get(0).id;
            type = mlist.get(0).wayCode;
        }
        recyclerView = findViewById(com.velvevia.area.R.id.recyclerView);
        adapter = new PayTypeAdapter(mlist);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resetting every flag and then marking the tapped row keeps exactly one entry
                // selected in the list.
                for (PayType p : mlist) {
                    p.is_select = false;
                }
                mlist.get(position).is_select = true;
                payWayId = mlist.get(position).id;
                type = mlist.get(position).wayCode;
                // The qualified reference is needed because the listener's adapter parameter hides
                // the field of the same name.
                PayTypeDialog.this.adapter.notifyDataSetChanged();
            }
        });
        TextView tvOK = findViewById(com.velvevia.area.R.id.tvOK);
        tvOK.setOnClickListener(v -> {
            dismiss();
            // 点击确定按钮
            if (OkLisenter != null) {
                // The callback reads the cached fields set at preselect or on the last tap, not
                // the flags in the list.
                OkLisenter.OK(type, payWayId);
            }
        });
        View iv_close = findViewById(com.velvevia.area.R.id.iv_close);
        // Closing through the icon skips the listener entirely, so the caller gets no selection.
        iv_close.setOnClickListener(view -> dismiss());
    }

    public void setOkLisenter(onOkLisenter okLisenter) {
        this.OkLisenter = okLisenter;
    }

    public interface onOkLisenter {
        void OK(String type, int bizPayWayId);
    }

}
