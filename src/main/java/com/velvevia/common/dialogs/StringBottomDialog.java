/*
 * Shows a bottom sheet listing items of type T and reports the one tapped. String items appear as
 * themselves and StringListBean items show their name. The constructor copies the caller's items
 * into the dialog's own list. onCreate then docks a full-width window at the bottom and builds the
 * list over that same list. A tap calls the listener with the item and its position and closes the
 * sheet; the cancel button only closes it.
 */
package com.velvevia.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvevia.common.R;
import com.velvevia.common.bean.StringListBean;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.view.MaxHeightRecycleView;
import com.velvevia.common.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class StringBottomDialog<T> extends Dialog {

    private final Context mContext;

    private MaxHeightRecycleView recyclerView;
    private StringArrAdapter adapter;
    /**
     * This list is passed to the adapter and also indexed by the click position, so a tapped
     * position maps to the element shown at that row.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener listener;

    public StringBottomDialog(Context context, List<T> items) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        addItems(items);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_menu);
        setDialogWindowAttr();
        initView();
    }

    /**
     * 设置 dialog 的属性  宽度充满屏幕
     */
    private void setDialogWindowAttr() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //屏蔽点击dialog外部 dialog消失的功能
        setCancelable(false);
    }

    /**
     * 初始化view
     */
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        // Caps the list height at 300 dip, converted to pixels for the view.
        recyclerView.setMaxHeight(ScreenUtils.dip2px(mContext, 300));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 16));
        adapter = new StringArrAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is called before dismiss and must be set, because it is used
                // without a null check.
                listener.onItemClick(items.get(position), position);
                dismiss();
            }
        });

        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
    }

    private void addItems(List<T> items) {
        // Clearing first makes a repeat call replace the items rather than append to them. addAll
        // copies the element references, so later changes to the caller's list do not show here.
        this.items.clear();
        this.items.addAll(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    private class StringArrAdapter extends BaseQuickAdapter<T, BaseViewHolder> {
        public StringArrAdapter(@Nullable List<T> data) {
            super(R.layout.view_bottom_menu_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // Items that are neither a String nor a StringListBean leave tvName without new text.
            if (item instanceof String) {
                helper.setText(R.id.tvName, (String) item);
            } else if (item instanceof StringListBean) {
                helper.setText(R.id.tvName, ((StringListBean) item).name);
            }
        }
    }
}
