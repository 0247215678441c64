/*
 * A row that shows a title text and a name text, inflated from view_text_view_1 into this
 * LinearLayout. When built from XML, the name's text, size, boldness and colour and the title's
 * text, size and colour come from the textview1 attributes. Both colours default to
 * R.color.color999999 and both sizes to 14 sp. After that, setTitle and setName replace only the
 * text.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

/**
 * 显示1行文字带标题
 */
public class TextView1 extends LinearLayout {

    private TextView tv_name, tv_title;
    private Context mContext;

    public TextView1(Context context) {
        super(context);
        init(context);
    }

    public TextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setViewInfo(context, attrs);
    }

    public TextView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_text_view_1, this);
        tv_name = findViewById(R.id.tv_name);
        tv_title = findViewById(R.id.tv_title);
    }

    /**
     * This runs only from the constructors that receive attributes, so a view built in code keeps
     * the layout's styling.
     */
    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.textview1);

        //文字
        String textStr = typedArray.getString(R.styleable.textview1_text_1_str);
        tv_name.setText(textStr);
        //字号
        int textSize = typedArray.getDimensionPixelSize(R.styleable.textview1_text_1_size,
                ScreenUtils.sp2px(context, 14));
        tv_name.setTextSize(ScreenUtils.px2sp(context, textSize));
        //粗体
        boolean isBold = typedArray.getBoolean(R.styleable.textview1_text_1_bold, false);
        TextPaint paint = tv_name.getPaint();
        // Boldness is set on the TextPaint's typeface; when the attribute is absent the default
        // typeface is used.
        paint.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        //颜色
        int textColor = typedArray.getColor(R.styleable.textview1_text_1_color,
                ContextCompat.getColor(mContext, R.color.color999999));
        tv_name.setTextColor(textColor);

        //标题
        String titleStr = typedArray.getString(R.styleable.textview1_text_title_str);
        tv_title.setText(titleStr);
        //标题字号
        int titleSize = typedArray.getDimensionPixelSize(R.styleable.textview1_text_title_size,
                ScreenUtils.sp2px(context, 14));
        tv_title.setTextSize(ScreenUtils.px2sp(context, titleSize));
        //标题颜色
        int titleColor = typedArray.getColor(R.styleable.textview1_text_title_color,
                ContextCompat.getColor(mContext, R.color.color999999));
        tv_title.setTextColor(titleColor);

        // The array is recycled only after the last attribute read.
        typedArray.recycle();
    }


    /**
     * setTitle writes tv_title and setName writes tv_name; neither changes styling.
     */
    public void setTitle(String contentStr) {
        tv_title.setText(contentStr);
    }

    public void setName(String name) {
        tv_name.setText(name);
    }
}
