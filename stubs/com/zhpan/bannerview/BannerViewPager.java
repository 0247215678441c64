/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager, 2.x API), which the
 * registry does not serve. A RelativeLayout holding an androidx ViewPager and a page indicator:
 * create(list) makes one page per item through the ViewHolder that setHolderCreator's creator
 * returns; with setCanLoop the pages wrap around, with setAutoPlay they turn every setInterval
 * milliseconds while the banner is attached and not touched. Listeners get the item's position
 * in the list, not the ViewPager's.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.indicator.BaseIndicatorView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    /** Indicator gravity: centre, start or end of the banner's bottom edge. */
    public static final int INDICATOR_CENTER = 0;
    public static final int INDICATOR_START = 1;
    public static final int INDICATOR_END = 2;

    /** Each item repeats this many times in a looping banner, so it can be swiped both ways. */
    private static final int LOOP_TIMES = 500;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager mViewPager;
    private BaseIndicatorView mIndicatorView;
    private final List<T> mList = new ArrayList<>();
    private HolderCreator<? extends ViewHolder<T>> mHolderCreator;
    private OnPageClickListener mOnPageClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private boolean mLooping;
    private int mInterval = 3000;
    private int mIndicatorVisibility = VISIBLE;
    private int mIndicatorGravity = INDICATOR_CENTER;
    private int mNormalColor;
    private int mCheckedColor;
    private boolean mColorsSet;
    private int mPageStyle;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int size = mList.size();
            if (size > 1 && mLooping) {
                int current = mViewPager.getCurrentItem();
                if (isLoop()) {
                    mViewPager.setCurrentItem(current + 1, true);
                } else {
                    mViewPager.setCurrentItem((current + 1) % size, current + 1 < size);
                }
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(real);
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrollStateChanged(state);
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        setIndicatorView(new BaseIndicatorView(context));
    }

    // ---- settings, chained ----

    public BannerViewPager<T> setHolderCreator(HolderCreator<? extends ViewHolder<T>> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> showIndicator(boolean show) {
        return setIndicatorVisibility(show ? VISIBLE : GONE);
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        mColorsSet = true;
        updateIndicator();
        return this;
    }

    /** 0 centre, 1 start, 2 end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        if (mIndicatorView != null) {
            removeView(mIndicatorView);
        }
        mIndicatorView = indicatorView;
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        addView(indicatorView, lp);
        updateIndicator();
        return this;
    }

    /** Rounds the banner's corners by this radius in pixels. */
    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    /** Duration of one page turn, in milliseconds. */
    public BannerViewPager<T> setScrollDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(mViewPager, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the ViewPager keeps its own duration
        }
        return this;
    }

    /** 0 shows one page at a time; any other style also shows the edges of the pages beside it. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        if (pageStyle == 0) {
            mViewPager.setPadding(0, 0, 0, 0);
            mViewPager.setPageMargin(0);
            setClipChildren(true);
        } else {
            float density = getResources().getDisplayMetrics().density;
            int side = (int) (30 * density);
            mViewPager.setPadding(side, 0, side, 0);
            mViewPager.setClipToPadding(false);
            mViewPager.setPageMargin((int) (10 * density));
            setClipChildren(false);
        }
        return this;
    }

    // ---- data ----

    /** Shows these items, one page each, from the first. */
    public void create(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        if (mHolderCreator == null) {
            throw new IllegalStateException("setHolderCreator must be called before create");
        }
        stopLoop();
        mViewPager.setOffscreenPageLimit(mPageStyle == 0 ? 1 : 2);
        mViewPager.setAdapter(new BannerAdapter());
        int start = isLoop() ? LOOP_TIMES / 2 * mList.size() : 0;
        mViewPager.setCurrentItem(start, false);
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(mList.size());
            mIndicatorView.onPageSelected(0);
        }
        updateIndicator();
        if (mAutoPlay) {
            startLoop();
        }
    }

    /** Shows the list given to create again, after the caller changed it. */
    public void refreshData(List<T> list) {
        create(list);
    }

    public List<T> getList() {
        return mList;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        int size = mList.size();
        if (size == 0) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(current - realPosition(current) + item, true);
    }

    public void startLoop() {
        if (!mLooping && mAutoPlay && mList.size() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    // ---- inside ----

    private boolean isLoop() {
        return mCanLoop && mList.size() > 1;
    }

    private int realPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    private void updateIndicator() {
        if (mIndicatorView == null) {
            return;
        }
        mIndicatorView.setVisibility(mList.size() > 1 ? mIndicatorVisibility : GONE);
        if (mColorsSet) {
            mIndicatorView.setNormalColor(mNormalColor);
            mIndicatorView.setCheckedColor(mCheckedColor);
        }
        LayoutParams lp = (LayoutParams) mIndicatorView.getLayoutParams();
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        if (mIndicatorGravity == INDICATOR_START) {
            lp.addRule(ALIGN_PARENT_START);
        } else if (mIndicatorGravity == INDICATOR_END) {
            lp.addRule(ALIGN_PARENT_END);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        mIndicatorView.setLayoutParams(lp);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLoop() ? mList.size() * LOOP_TIMES : mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            ViewHolder<T> holder = mHolderCreator.createViewHolder();
            View view = holder.createView(container, getContext(), 0);
            holder.onBind(getContext(), mList.get(real), real, mList.size());
            view.setOnClickListener(v -> {
                if (mOnPageClickListener != null) {
                    mOnPageClickListener.onPageClick(real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
