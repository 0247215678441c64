/*
 * Shows a price as separate text pieces: an optional leading label, a currency sign, the
 * whole-yuan part, a two-digit cent part and an optional trailing description. init inflates the
 * layout, styles each piece from the priceView attributes and shows zero. setPrice(double) splits
 * a number into yuan and cents. setPrice(String) hides the yuan piece and shows the raw string in
 * the cent piece. getPrice joins the shown yuan and cent text back into one string.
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

public class PriceView extends LinearLayout {
    private TextView tv_left;
    private TextView tv_symbol;
    private TextView tv_yuan;
    private TextView tv_cent;
    private TextView tv_right;

    public PriceView(Context context) {
        super(context);
        init(context,null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    /**
     * Called by every constructor. With null attrs, every read below returns its default. Sizes
     * are read as pixels and turned back into sp, because TextView.setTextSize(float) takes sp.
     * The defaults are 14sp for the label, 10sp for the sign, 16sp for yuan, 12sp for cents and
     * 14sp for the description.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_price, this);
        tv_left=(TextView)findViewById(R.id.tv_left);
        tv_symbol=(TextView)findViewById(R.id.tv_symbol);
        tv_yuan=(TextView)findViewById(R.id.tv_yuan);
        tv_cent=(TextView)findViewById(R.id.tv_cent);
        tv_right=(TextView)findViewById(R.id.tv_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.priceView);
        String text_front = a.getString(R.styleable.priceView_text_front);
        int text_front_size =  a.getDimensionPixelSize(R.styleable.priceView_text_front_size, ScreenUtils.sp2px(getContext(),14));
        int text_front_color =  a.getColor(R.styleable.priceView_text_front_color, ContextCompat.getColor(context,R.color.color999999));
        int price_symbol_size =  a.getDimensionPixelSize(R.styleable.priceView_price_symbol,ScreenUtils.sp2px(getContext(),10));
        int text_yuan_size =  a.getDimensionPixelSize(R.styleable.priceView_text_yuan, ScreenUtils.sp2px(context,16));
        int text_cent_size =  a.getDimensionPixelSize(R.styleable.priceView_text_cent, ScreenUtils.sp2px(context,12));
        int text_color =  a.getColor(R.styleable.priceView_text_color, ContextCompat.getColor(context,R.color.red));
        String text_desc = a.getString(R.styleable.priceView_text_desc);
        int text_desc_size =  a.getDimensionPixelSize(R.styleable.priceView_text_desc_size, ScreenUtils.sp2px(context,14));
        int text_desc_color =  a.getColor(R.styleable.priceView_text_desc_color, ContextCompat.getColor(context,R.color.color999999));
        // Only text_style 0 makes the yuan and cent pieces fake-bold. The default 1, or any other
        // value, leaves them plain.
        int text_style =  a.getInt(R.styleable.priceView_text_style, 1);
        a.recycle();
        tv_left.setText(text_front);
        tv_left.setTextSize(ScreenUtils.px2sp(getContext(),text_front_size));
        tv_left.setTextColor(text_front_color);
        tv_symbol.setTextSize(ScreenUtils.px2sp(getContext(),price_symbol_size));
        tv_symbol.setTextColor(text_color);
        tv_yuan.setTextSize(ScreenUtils.px2sp(getContext(),text_yuan_size));
        tv_yuan.setTextColor(text_color);
        tv_cent.setTextSize(ScreenUtils.px2sp(getContext(),text_cent_size));
        tv_cent.setTextColor(text_color);
        tv_right.setText(text_desc);
        tv_right.setTextSize(ScreenUtils.px2sp(getContext(),text_desc_size));
        tv_right.setTextColor(text_desc_color);
        // Starts the view at "¥", "0", ".00", which also fills the yuan text that getPrice reads.
        setPrice(0.00d);
        if(text_style==0){
            tv_yuan.getPaint().setFakeBoldText(true);
            tv_cent.getPaint().setFakeBoldText(true);
        }
    }
    /**
     * Negative prices get "-¥" and are formatted by their absolute value, so -2.5 shows "-¥", "2",
     * ".50".
     */
    public void setPrice(double price){
        if(price<0){
            price = 0-price;
            tv_symbol.setText("-¥");
        }else{
            tv_symbol.setText("¥");
        }
        // The cast truncates, and the fraction is rounded to whole cents: 12.345 gives yuan 12 and
        // round(34.5) = 35.
        int yuan = (int) price;
        int cent=(int)Math.round((price - yuan)*100);
        // Rounding can reach 100 cents. For 3.999, round(99.9) = 100, which carries to yuan 4 and
        // cent 0 and shows as "4.00".
        if (cent>=100){
            yuan += 1;
            cent -= 100;
        }
        tv_yuan.setText(""+yuan);
        // Cents are padded to two digits, so 7 shows as ".07" and 35 as ".35".
        if (cent>9){
            tv_cent.setText("."+cent);
        }else if(cent>=0&&cent<=9){
            tv_cent.setText(".0"+cent);
        }else{
            int temp = 0-cent;
            if(temp<10){
                tv_cent.setText(".0"+temp);
            }else{
                tv_cent.setText("."+temp);
            }
        }
    }
    /**
     * Shows an already formatted string after "¥" with the yuan piece hidden. setPrice(double)
     * does not make the yuan piece visible again.
     */
    public void setPrice(String price){
        tv_symbol.setText("¥");
        tv_yuan.setVisibility(GONE);
        tv_cent.setText(price);
    }
    /**
     * Joins the two texts, so "12" and ".35" give "12.35". The yuan text is included even while
     * that piece is hidden.
     */
    public String getPrice(){
        return tv_yuan.getText().toString()+tv_cent.getText().toString();
    }
}
