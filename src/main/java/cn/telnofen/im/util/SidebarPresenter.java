/*
 * Handles touch callbacks from an EaseSidebar and acts on a RecyclerView, its adapter and a tip
 * TextView handed over by setupWithRecyclerView. Until that call, each handler does nothing. Down
 * and move both show the touched letter and jump the list to the first friend with that initial
 * letter, and up hides the tip.
 */
package cn.telnofen.im.util;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.widget.EaseSidebar;

import java.util.List;

import cn.telnofen.im.bean.FriendBean;

/**
 * Joins the A–Z sidebar to a friend list: touching a letter shows it in the tip view and scrolls
 * the list to the first friend whose name starts with it; letting go hides the tip.
 */
public class SidebarPresenter implements EaseSidebar.OnTouchEventListener {
    private RecyclerView recyclerView;
    private BaseQuickAdapter<FriendBean, ?> adapter;
    private TextView tipView;

    /**
     * Keeps references only; the adapter's data is read again on every touch, so jumps follow the
     * current list.
     */
    public void setupWithRecyclerView(RecyclerView recyclerView, BaseQuickAdapter<FriendBean, ?> adapter, TextView tipView) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.tipView = tipView;
    }

    @Override
    public void onActionDown(MotionEvent event, String pointer) {
        showPointer(pointer);
        moveToLetter(pointer);
    }

    @Override
    public void onActionMove(MotionEvent event, String pointer) {
        // Dragging repeats the same work as touching down, so the list follows the finger letter
        // by letter.
        showPointer(pointer);
        moveToLetter(pointer);
    }

    @Override
    public void onActionUp(MotionEvent event) {
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    private void showPointer(String pointer) {
        // An empty letter leaves the tip as it was.
        if (tipView != null && !TextUtils.isEmpty(pointer)) {
            tipView.setText(pointer);
            tipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans from the top, so with initials A, A, B touching "b" jumps to index 2; equalsIgnoreCase
     * lets "b" match "B", and when nothing matches the list stays where it is.
     */
    private void moveToLetter(String pointer) {
        if (TextUtils.isEmpty(pointer) || adapter == null || recyclerView == null) {
            return;
        }
        List<FriendBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (pointer.equalsIgnoreCase(data.get(i).getInitialLetter())) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // scrollToPositionWithOffset with offset 0 puts the item at the top;
                // scrollToPosition only brings it into view.
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }
}
