/*
 * Stand-in for XBanner (com.stx.xhb.androidx.XBanner), which the registry does not serve.
 * A RelativeLayout holding an androidx ViewPager: setBannerData(layout, items) makes one page per
 * item from that layout, and the XBannerAdapter given to loadImage fills each page (pages made
 * before loadImage is called are filled when it is). setIsClipChildrenMode(true) shows the edges
 * of the neighbouring pages; setAllowUserScrollable(false) stops swiping.
 */
package com.stx.xhb.androidx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    private final BannerPager mViewPager;
    private final List<BaseBannerInfo> mData = new ArrayList<>();
    private final SparseArray<View> mPages = new SparseArray<>();
    private int mLayoutResId;
    private XBannerAdapter mAdapter;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet goes only to super, so none of the library's XML options (auto play,
     * indicator, margins) are read, and no indicator view is added.
     */
    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new BannerPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One page per item, each inflated from layoutResId. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        mPages.clear();
        // Pages never turn by themselves and the last page does not wrap round to the first, both
        // of which the library can do.
        mViewPager.setAdapter(new Adapter());
        mViewPager.setOffscreenPageLimit(Math.max(1, mData.size()));
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        if (adapter != null) {
            for (int i = 0; i < mPages.size(); i++) {
                int position = mPages.keyAt(i);
                adapter.loadBanner(this, mData.get(position), mPages.valueAt(i), position);
            }
        }
    }

    public void setPageTransformer(Transformer transformer) {
        mViewPager.setPageTransformer(true, transformer == null ? null : transformer.getPageTransformer());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.clearOnPageChangeListeners();
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        mViewPager.allowUserScroll = allowUserScrollable;
    }

    /** True shows the edges of the pages beside the current one. */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        float density = getResources().getDisplayMetrics().density;
        if (clipChildrenMode) {
            int side = (int) (30 * density);
            mViewPager.setPadding(side, 0, side, 0);
            mViewPager.setClipToPadding(false);
            mViewPager.setPageMargin((int) (10 * density));
            setClipChildren(false);
        } else {
            mViewPager.setPadding(0, 0, 0, 0);
            mViewPager.setPageMargin(0);
            setClipChildren(true);
        }
    }

    public void setBannerCurrentItem(int position) {
        if (position >= 0 && position < mData.size()) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    public int getBannerCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    private class Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            container.addView(view);
            mPages.put(position, view);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, mData.get(position), view, position);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (mPages.get(position) == object) {
                mPages.remove(position);
            }
        }
    }

    private static class BannerPager extends ViewPager {
        boolean allowUserScroll = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onInterceptTouchEvent(ev);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onTouchEvent(ev);
        }
    }
}
