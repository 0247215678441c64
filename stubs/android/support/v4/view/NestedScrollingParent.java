/*
 * Stand-in for android.support.v4.view.NestedScrollingParent (support-v4, not on the class path):
 * the served SmartRefreshLayout kernel (io.github.scwang90:refresh-layout-kernel 2.0.5) is built
 * against the support library and implements this interface, so javac needs it to see
 * SmartRefreshLayout's type. The methods are those of the support library's interface.
 */
package android.support.v4.view;

import android.view.View;

public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int nestedScrollAxes);

    void onNestedScrollAccepted(View child, View target, int nestedScrollAxes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
