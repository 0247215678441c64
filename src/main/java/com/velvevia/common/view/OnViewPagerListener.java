/*
 * Callbacks for a paging view: a page is released, the layout is ready, and a new page is
 * selected.
 */
package com.velvevia.common.view;

public interface OnViewPagerListener {
    //上一个页面滑动的状态
    void onPageRelease(boolean isVideoNext, int position);

    //当前布局初始化完毕；
    void onInitComplete();

    //新页面选中
    void onPageSelected(int position, boolean isVideoNext);
}
