/*
 * Shows a price as a leading label, a currency sign, a price string, a line text and a trailing
 * description. All five pieces are styled once from the same priceView attributes that PriceView
 * reads. No number formatting happens here: setPrice shows the caller's string as given. The other
 * setters change the two labels, recolor the sign and price together, or make every piece
 * fake-bold.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class PriceView2 extends LinearLayout {
    private TextView tv_desc_front;
    private TextView symbolTV;
    private TextView yuanTV;
    private TextView tv_line;
    private TextView tv_desc;

    public PriceView2(Context context) {
        super(context);
        init(context, null);
    }

    public PriceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public PriceView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Called by every constructor. With null attrs, each value falls back to its default. Pixel
     * sizes are converted to sp for setTextSize(float). The line text gets its text and color from
     * attributes, but no size is set for it here.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_price_2, this);
        tv_desc_front = (TextView) findViewById(R.id.tv_desc_front);
        symbolTV = (TextView) findViewById(R.id.price_symbol);
        yuanTV = (TextView) findViewById(R.id.price_yuan);
        tv_line = (TextView) findViewById(R.id.tv_line);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.priceView);
        String text_front = a.getString(R.styleable.priceView_text_front);
        int text_front_size = a.getDimensionPixelSize(R.styleable.priceView_text_front_size, ScreenUtils.sp2px(getContext(), 14));
        int text_front_color = a.getColor(R.styleable.priceView_text_front_color, ContextCompat.getColor(context, R.color.color999999));
        int price_symbol_size = a.getDimensionPixelSize(R.styleable.priceView_price_symbol, ScreenUtils.sp2px(context, 10));
        int text_yuan_size = a.getDimensionPixelSize(R.styleable.priceView_text_yuan, ScreenUtils.sp2px(context, 16));
        // The sign and the price share the text_color attribute, which defaults to red.
        int text_yuan_color = a.getColor(R.styleable.priceView_text_color, ContextCompat.getColor(context, R.color.red));
        String text_line = a.getString(R.styleable.priceView_text_line);
        int text_line_color = a.getColor(R.styleable.priceView_text_line_color, ContextCompat.getColor(context, R.color.red));
        String text_desc = a.getString(R.styleable.priceView_text_desc);
        int text_desc_size = a.getDimensionPixelSize(R.styleable.priceView_text_desc_size, ScreenUtils.sp2px(context, 14));
        int text_desc_color = a.getColor(R.styleable.priceView_text_desc_color, ContextCompat.getColor(context, R.color.color999999));
        // Only text_style 0 bolds anything, and then only the price piece. setTextBold can bold
        // all five pieces later.
        int text_style = a.getInt(R.styleable.priceView_text_style, 1);
        a.recycle();
        tv_desc_front.setText(text_front);
        tv_desc_front.setTextSize(ScreenUtils.px2sp(getContext(), text_front_size));
        tv_desc_front.setTextColor(text_front_color);
        symbolTV.setTextSize(ScreenUtils.px2sp(getContext(), price_symbol_size));
        symbolTV.setTextColor(text_yuan_color);
        yuanTV.setTextSize(ScreenUtils.px2sp(getContext(), text_yuan_size));
        yuanTV.setTextColor(text_yuan_color);
        tv_line.setText(text_line);
        tv_line.setTextColor(text_line_color);
        tv_desc.setText(text_desc);
        tv_desc.setTextSize(ScreenUtils.px2sp(getContext(), text_desc_size));
        tv_desc.setTextColor(text_desc_color);
        if (text_style == 0) {
            yuanTV.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * The string is shown as given, with no rounding, padding or symbol added.
     */
    public void setPrice(String price) {
        yuanTV.setText(price);
    }

    public void setLeftText(String leftText) {
        tv_desc_front.setText(leftText);
    }

    public void setRightText(String rightText) {
        tv_desc.setText(rightText);
    }

    /**
     * The argument goes straight to TextView.setTextColor(int), so it must be a color value such
     * as 0xFFFF0000, not a color resource id.
     */
    public void setTextColor(int id) {
        symbolTV.setTextColor(id);
        yuanTV.setTextColor(id);
    }

    /**
     * Bolds all five pieces at once. No method here turns the bolding off again.
     */
    public void setTextBold() {
        tv_desc_front.getPaint().setFakeBoldText(true);
        symbolTV.getPaint().setFakeBoldText(true);
        yuanTV.getPaint().setFakeBoldText(true);
        tv_line.getPaint().setFakeBoldText(true);
        tv_desc.getPaint().setFakeBoldText(true);
    }
}
