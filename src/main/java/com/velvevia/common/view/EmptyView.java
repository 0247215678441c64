/*
 * Empty-state placeholder that inflates an image, a tip text and a bottom spacer into this
 * LinearLayout. Only the two-argument constructor then reads the emptyView attributes to set the
 * image, the text and the spacer height. init must run before setViewInfo, because setViewInfo
 * writes into the child views that init looks up.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class EmptyView extends LinearLayout {

    private Context mContext;

    private ImageView iv;
    private TextView tv_name;
    private View view_space;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setViewInfo(context,attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this view as the root attaches the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_data_empty, this);

        iv = (ImageView) findViewById(R.id.iv);
        tv_name = (TextView) findViewById(R.id.tv_name);
        view_space = findViewById(R.id.view_space);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.emptyView);
        int imageBgNull = a.getResourceId(R.styleable.emptyView_image_null_bg, 0);
        // A resource id of 0 means the attribute was not set, so the image from the layout is
        // kept.
        if (imageBgNull != 0) {
            iv.setImageResource(imageBgNull);
        }

        String textNUll = a.getString(R.styleable.emptyView_text_null_tip);
        // When the attribute is missing, getString returns null and the text is cleared.
        tv_name.setText(textNUll);

        // value is in dp and converted to px below
        int spaceHeight = a.getInteger(R.styleable.emptyView_bottom_space, 50);
        // The default is 50 when the attribute is absent. The spacer's existing layout params are
        // changed and then set again so the new height takes effect.
        ViewGroup.LayoutParams layoutParams = view_space.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(mContext, spaceHeight);
        view_space.setLayoutParams(layoutParams);

        a.recycle();
    }
}
