/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which the registry does not serve:
 * holder.ViewHolder, one banner page. The banner calls createView once per page it shows,
 * then onBind with that page's item.
 */
package com.zhpan.bannerview.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewHolder<T> {

    View createView(ViewGroup parent, Context context, int viewType);

    void onBind(Context context, T data, int position, int size);
}
