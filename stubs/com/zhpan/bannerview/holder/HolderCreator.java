/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview), which the registry does not serve:
 * holder.HolderCreator, makes a new ViewHolder for each page (callers pass `XViewHolder::new`).
 */
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder<?>> {

    VH createViewHolder();
}
