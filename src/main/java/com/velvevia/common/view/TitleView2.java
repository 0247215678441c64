/*
 * A header variant that puts a TabLayout where TitleView has its title and right-side controls. It
 * shares TitleView's status bar spacer and its default back action, which casts the context to
 * BaseActivity to hide the keyboard and finish it. It reads only the back-button, line and
 * background attributes from the same titleView styleable. Callers add tabs through the public
 * tabLayout field.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.velvevia.common.R;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.ScreenUtils;

/**
 * 自定义TitleView
 */
public class TitleView2 extends LinearLayout {

    private ImageView ivLeft;
    private LinearLayout rlBody;
    public TabLayout tabLayout;

    private final Context mContext;

    public TitleView2(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public TitleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        // Inflated with a null parent and then added, so layout_* attributes on the layout's root
        // view are not applied.
        addView(LayoutInflater.from(context).inflate(R.layout.view_title2, null));
        rlBody = findViewById(R.id.rlBody);
        ivLeft = findViewById(R.id.ivLeft);
        tabLayout = findViewById(R.id.tabLayout);

        RelativeLayout rlStatusBar = findViewById(R.id.rlStatusBar);

        // The spacer is resized only when the reported status bar height is positive.
        int height = ScreenUtils.getStatusBarHeight(mContext);
        if (height > 0) {
            rlStatusBar.getLayoutParams().height = height;
        }

        // The cast runs only when the back area is clicked, and fails unless the context is a
        // BaseActivity.
        setLeftBackBtn(view -> {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.hintKb();
            baseActivity.finish();
        });

    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        // Title text, title colour and right-text attributes may be set in XML but are ignored by
        // this view.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        int leftImage = typedArray.getResourceId(R.styleable.titleView_titleLeftImage, 0);
        boolean leftShow = typedArray.getBoolean(R.styleable.titleView_titleLeftShow, true);

        boolean isTitleLine = typedArray.getBoolean(R.styleable.titleView_titleLine, false);
        // INVISIBLE keeps the back area's space, while setLeftBackBtnHidden removes it with GONE;
        // the line stays hidden unless titleLine is true.
        findViewById(R.id.title_back).setVisibility(leftShow ? VISIBLE : INVISIBLE);
        findViewById(R.id.title_line).setVisibility(!isTitleLine ? INVISIBLE : VISIBLE);
        int resourceColor = typedArray.getColor(R.styleable.titleView_titleBgColor, ContextCompat.getColor(mContext, R.color.white));
        rlBody.setBackgroundColor(resourceColor);
        // Recycled after the last attribute read; leftImage was read earlier and is applied below.
        typedArray.recycle();
        if (leftImage != 0) {
            ivLeft.setImageResource(leftImage);
        }
    }

    /**
     * 设置左箭头按钮
     *
     * @param listener OnClickListener
     */
    public void setLeftBackBtn(OnClickListener listener) {
        findViewById(R.id.title_back)
                .setOnClickListener(listener);
    }

    /**
     * Only the icon changes; the click listener set earlier stays in place.
     */
    public void setLeftBackBtn(int id) {
        ivLeft.setImageResource(id);
    }

    public void setLeftBackBtnHidden() {
        findViewById(R.id.title_back).setVisibility(GONE);
    }

    public void setLeftBackBtnShow() {
        findViewById(R.id.title_back).setVisibility(VISIBLE);
    }

    /**
     * 设置背景色
     *
     * @param color int
     */
    public void setBgColor(int color) {
        rlBody.setBackgroundColor(color);
    }

}
