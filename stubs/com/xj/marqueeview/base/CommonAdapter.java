/*
 * Stand-in for MarqueeView (com.xj.marqueeview.base), which the registry does not serve:
 * base.CommonAdapter, rows of one layout for a list of items; a subclass fills each row in
 * convert. The marquee view asks it for the item count and for each row's view (getView).
 */
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** A new row for the item at position, filled by convert. */
    public ViewHolder getView(ViewGroup parent, int position) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);
        convert(holder, mDatas.get(position), position);
        return holder;
    }
}
