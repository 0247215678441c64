/*
 * Settings-style row with a left label, right text, an optional right icon and a bottom divider,
 * all inflated from one layout. The XML constructors call init to bind the child views and then
 * setViewInfo, which reads the ItemView attributes and applies background, padding, widths, text
 * and visibility. The single-argument constructor skips the attributes and never assigns mContext.
 * Public methods change the right text, switch the arrow and row background together, and toggle
 * the divider after creation.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class ItemView extends LinearLayout {

    private LinearLayout llLayout;
    private LinearLayout llBody;
    private View viewLine;
    /**
     * These fields are public, so callers can change the labels directly as well as through
     * setTvRight.
     */
    public TextView tvLeft;
    public TextView tvRight;
    private Context mContext;

    private ImageView ivRight;


    public ItemView(Context context) {
        super(context);
        init(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
        setViewInfo(context, attrs);
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_item, this);
        llLayout = findViewById(R.id.llLayout);
        llBody = findViewById(R.id.llBody);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);
        ivRight = findViewById(R.id.ivRight);
        viewLine = findViewById(R.id.viewLine);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);

        // This integer code chooses the row background drawable in the if/else chain below.
        int bgColorType = a.getInt(R.styleable.ItemView_bg_Color, 0);

        int margin01 = a.getDimensionPixelSize(R.styleable.ItemView_margin01, 0);

        String leftTv = a.getString(R.styleable.ItemView_tvLeft);
        boolean isBoldText = a.getBoolean(R.styleable.ItemView_tvLeftBold, false);
        // Text sizes are read in px, with a default of 14 sp converted to px. They are applied
        // with COMPLEX_UNIT_PX, so they are not scaled a second time.
        float leftTextSize = a.getDimensionPixelSize(R.styleable.ItemView_tvLeftSize, ScreenUtils.sp2px(getContext(), 14));
        // The default width is 100 sp converted to px, so the left label gets a fixed width unless
        // the attribute sets it to 0.
        int leftTextWidth = a.getDimensionPixelSize(R.styleable.ItemView_tvLeftWidth, ScreenUtils.sp2px(getContext(), 100));

        String rightTv = a.getString(R.styleable.ItemView_tvRight);
        int rightTextColor = a.getColor(R.styleable.ItemView_tvRightColor, ContextCompat.getColor(mContext, R.color.color666666));
        int imageRightIcon = a.getResourceId(R.styleable.ItemView_ivRight, R.drawable.icon_right_arrows);
        float rightTextSize = a.getDimensionPixelSize(R.styleable.ItemView_tvRightSize, ScreenUtils.sp2px(getContext(), 14));

        // Unlike the left width, this is a plain integer in dp that dip2px converts below. The
        // default 0 keeps the width from the layout.
        int rTvWidth = a.getInt(R.styleable.ItemView_tvRightWidth, 0);

        boolean isClickListener = a.getBoolean(R.styleable.ItemView_isClick, true);
        boolean viewLineCk = a.getBoolean(R.styleable.ItemView_viewLine, true);

        // Every attribute is copied into a local first, because the TypedArray must not be read
        // after recycle.
        a.recycle();

        //布局的背景颜色
        if (bgColorType == 0) {
            llLayout.setBackgroundResource(R.drawable.press_white_bg);
        } else if (bgColorType == 1) {
            llLayout.setBackgroundResource(R.drawable.press_white_top_r4_bg);
        } else if (bgColorType == 3) {
            llLayout.setBackgroundResource(R.drawable.press_white_top_r8_bg);
        } else if (bgColorType == 2) {
            llLayout.setBackgroundResource(R.drawable.press_white_bottom_r4_bg);
        } else if (bgColorType == 4) {
            llLayout.setBackgroundResource(R.drawable.press_white_bottom_r8_bg);
        } else if (bgColorType == 5) {
            llLayout.setBackgroundResource(R.drawable.press_white_r4_bg);
        } else if (bgColorType == 8) {
            llLayout.setBackgroundResource(R.drawable.press_white_r8_bg);
        } else {
            // Codes 6, 7 and any other unmapped value use the same plain background as code 0.
            llLayout.setBackgroundResource(R.drawable.press_white_bg);
        }
        if (margin01 > 0) {
            // The body gets horizontal padding, and the divider gets only a left margin. The
            // divider therefore starts in line with the content and runs to the right edge. Its
            // params are rebuilt with MATCH_PARENT width (-1) and a height of 0.6 dp.
            llBody.setPadding(margin01, 0, margin01, 0);
            LinearLayout.LayoutParams viewLineLayoutParams = new LinearLayout.LayoutParams(-1, ScreenUtils.dip2px(mContext, 0.6));
            viewLineLayoutParams.setMargins(margin01, 0, 0, 0);
            viewLine.setLayoutParams(viewLineLayoutParams);
        }
        if (leftTextWidth > 0) {
            // This cast assumes the parent of tvLeft in view_item is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvLeft.getLayoutParams();
            layoutParams.width = leftTextWidth;
            tvLeft.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(leftTv)) {
            tvLeft.setText(leftTv);
            // Size and bold are applied only when left text is given. Without text, the layout's
            // own styling stays.
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            tvLeft.getPaint().setFakeBoldText(isBoldText);
        }
        if (rTvWidth > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvRight.getLayoutParams();
            layoutParams.width = ScreenUtils.dip2px(mContext, rTvWidth);
            tvRight.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(rightTv)) {
            tvRight.setText(rightTv);
            // Size and color are set only together with non-empty right text. Otherwise the
            // layout's defaults remain.
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            tvRight.setTextColor(rightTextColor);
        }
        // isClick defaults to true, so the arrow shows unless it is turned off. When shown, its
        // icon defaults to icon_right_arrows.
        if (isClickListener) {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageResource(imageRightIcon);
        } else {
            ivRight.setVisibility(GONE);
        }
        viewLine.setVisibility(viewLineCk ? VISIBLE : GONE);
    }

    public void setTvRight(String rightTv) {
        tvRight.setText(rightTv);
    }

    /**
     * This removes the row's click listener, switches to bg_select_layout_white and hides the
     * arrow.
     */
    public void setHintRightImager() {
        llLayout.setOnClickListener(null);
        llLayout.setBackgroundResource(R.drawable.bg_select_layout_white);
        ivRight.setVisibility(GONE);
    }

    /**
     * This always restores press_white_bg, whatever bg_Color was set in XML. It does not put back
     * a click listener removed by setHintRightImager.
     */
    public void setShowRightImager() {
        llLayout.setBackgroundResource(R.drawable.press_white_bg);
        ivRight.setVisibility(VISIBLE);
    }

    public void showViewLine(boolean isShow) {
        viewLine.setVisibility(isShow ? VISIBLE : GONE);
    }
}
