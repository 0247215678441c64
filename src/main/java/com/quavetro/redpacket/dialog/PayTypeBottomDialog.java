/*
 * Shows a bottom sheet for choosing a payment method, with the amount to pay and a single-select
 * list of PayTypeResult entries in a RecyclerView. The current choice is kept in two places that
 * are updated together: each entry's is_select flag and the payWayId, wayCode and channelName
 * fields. When the dialog opens, the first entry is preselected. A tap on a row moves the
 * selection, and confirming dismisses the dialog and passes the chosen wayCode, id and channelName
 * to the listener.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetro.redpacket.adapter.PayTypeAdapter;
import com.quavetro.redpacket.bean.PayTypeResult;
import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.PriceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 底部弹窗  选择支付方式
 */
public class PayTypeBottomDialog extends Dialog {

    private final Context mContext;
    private final String price;
    /**
     * The constructor replaces this empty list with the caller's list, which must not be null. The
     * dialog then writes is_select on the caller's own elements.
     */
    private List<PayTypeResult> mlist = new ArrayList<>();

    public PayTypeBottomDialog(Context context, String price , List<PayTypeResult> list) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.price=price;
        mlist=list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_pay_type_bottom);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is set to the screen width in pixels reported by ScreenUtils, and the height
        // wraps the content.
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCancelable(true);
    }

    /**
     * The selection stays at 0 and nulls when the list is empty, so confirming then reports (null,
     * 0, null).
     */
    private int payWayId;
    private String wayCode;
    private String channelName;

    private PayTypeAdapter adapter;
    private RecyclerView recyclerView;

    private void initView() {

        PriceView PVprice = findViewById(com.quavetro.redpacket.R.id.PVprice);
        // price must parse as a double. Double.parseDouble throws NumberFormatException on
        // malformed text and NullPointerException on null.
        PVprice.setPrice(Double.parseDouble(price));

        // Preselects the first entry and copies its details, so confirming without tapping a row
        // still reports a method.
        if(mlist.size()>0){
            mlist.get(0).is_select=true;
            payWayId=mlist.get(0).id;
            wayCode=mlist.get(0).wayCode;
            channelName=mlist.get(0).channelName;
        }

        recyclerView=findViewById(com.quavetro.redpacket.R.id.recyclerView);
        adapter = new PayTypeAdapter(mlist);
        recyclerView.setAdapter(adapter);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, which keeps exactly one entry
                // selected. For example, tapping position 2 in a list of three clears positions 0
                // and 1 and marks 2.
                for (Iterator<PayTypeResult> it = mlist.iterator(); it.hasNext(); ) {
                    PayTypeResult value = it.next();
                    value.is_select=false;
                }
                mlist.get(position).is_select=true;

                payWayId= mlist.get(position).id;
                wayCode = mlist.get(position).wayCode;
                channelName = mlist.get(position).channelName;
                // The qualified name reaches the dialog's field, because the callback parameter
                // named adapter hides it. notifyDataSetChanged redraws every row so the old
                // selection is cleared on screen.
                PayTypeBottomDialog.this.adapter.notifyDataSetChanged();


            }
        });



        ((TextView)findViewById(com.quavetro.redpacket.R.id.tvOK)).setOnClickListener(view -> {
            // The dialog closes first, then reports the current selection. Without a listener, the
            // tap only closes it.
            dismiss();
            if (OkLisenter != null) {
                OkLisenter.OK(wayCode,payWayId,channelName);
            }
        });


    }

    private onOkLisenter OkLisenter;

    /**
     * Replaces any earlier listener. It is read only when the OK view is tapped.
     */
    public void setOkLisenter(onOkLisenter okLisenter) {
        this.OkLisenter = okLisenter;
    }

    public interface onOkLisenter {
        void OK(String wayCode, int id,String channelName);
    }
}
