/*
 * A form row made of a left title label, a ClearEditText input and a bottom line, inflated into
 * this LinearLayout. init must run before anything else because setViewInfo and every public
 * method use the views it looks up. XML attributes are applied only by the constructors that
 * receive an AttributeSet. The one-argument constructor therefore keeps the layout's own settings
 * and installs no length filter. Callers fill and read the input through setContentText and
 * getContentText, or directly through the public etContent field.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;
import com.velvevia.common.utils.ScreenUtils;

public class TextEditView extends LinearLayout {

    public ClearEditText etContent;
    private LinearLayout LLBody;
    private TextView tvLeft;
    private View viewLine;
    private Context mContext;

    public TextEditView(Context context) {
        super(context);
        init(context);
    }

    public TextEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setViewInfo(context, attrs);
    }

    public TextEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_text_editview_item, this);
        LLBody = findViewById(R.id.LLBody);
        tvLeft = findViewById(R.id.tvLeft);
        etContent = findViewById(R.id.etContent);
        viewLine = findViewById(R.id.viewLine);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.textEditView);
        // Margin and left width are read with getInt, so they are plain numbers treated as dp,
        // with defaults of 12 and 80.
        int margin = typedArray.getInt(R.styleable.textEditView_margin02, 12);
        String leftTitleStr = typedArray.getString(R.styleable.textEditView_leftTitle);
        int tvLeftWidth = typedArray.getInt(R.styleable.textEditView_tvLeftWidth02, 80);
        int leftTitleColor = typedArray.getColor(R.styleable.textEditView_leftTitleColor,
                ContextCompat.getColor(mContext, R.color.color333333));
        int maxLength = typedArray.getInt(R.styleable.textEditView_maxLength, 35);
        // The length filter, 35 characters by default, also limits text set later through
        // setContentText.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        String etHintContentStr = typedArray.getString(R.styleable.textEditView_etHintContent);
        String inputType = typedArray.getString(R.styleable.textEditView_inputType);
        boolean viewLineShow = typedArray.getBoolean(R.styleable.textEditView_viewLine02, true);
        // Every attribute is read before this point because the TypedArray must not be used after
        // it is recycled.
        typedArray.recycle();
        // A zero margin keeps the layout's padding and line parameters. Any other value pads both
        // sides of the body and indents the 0.6 dp line on the left only.
        if (margin != 0) {
            LLBody.setPadding(ScreenUtils.dip2px(mContext, margin), 0, ScreenUtils.dip2px(mContext, margin), 0);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 0.6));
            lineParams.setMargins(ScreenUtils.dip2px(mContext, margin),
                    0, 0, 0);
            viewLine.setLayoutParams(lineParams);
        }
        if (tvLeftWidth != 0) {
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) tvLeft.getLayoutParams();
            leftParams.width = ScreenUtils.dip2px(mContext, tvLeftWidth);
            tvLeft.setLayoutParams(leftParams);
        }
        setTitle(leftTitleStr);
        tvLeft.setTextColor(leftTitleColor);
        setContentHintText(etHintContentStr);

        // "number" allows digits with a decimal point and "phone" allows digits only. Any other or
        // missing value keeps the layout's input type.
        if ("number".equals(inputType)) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if ("phone".equals(inputType)) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The line is shown unless the attribute is explicitly false.
        viewLine.setVisibility(!viewLineShow ? View.GONE : View.VISIBLE);
    }


    /**
     * 标题文字
     */
    public void setTitle(String title) {
        tvLeft.setText(title);
    }

    /**
     * 输入框提示
     */
    public void setContentHintText(String hint) {
        // A null hint clears the hint; any other value is wrapped in a SpannableString.
        etContent.setHint(hint == null ? null : new SpannableString(hint));
    }

    /**
     * 设置输入框内容
     */
    public void setContentText(String content) {
        etContent.setText(content);
    }

    /**
     * 获取输入框内容
     *
     * @return String
     */
    public String getContentText() {
        // Surrounding whitespace is trimmed, then every space character is removed, e.g. " 138
        // 0013 " becomes "1380013". Other whitespace inside the text is kept.
        return etContent.getText().toString().trim().replace(" ", "");
    }
}
