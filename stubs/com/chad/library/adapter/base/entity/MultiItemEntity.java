// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served by the registry):
// an item of a BaseMultiItemQuickAdapter, whose row layout is chosen by getItemType().
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
