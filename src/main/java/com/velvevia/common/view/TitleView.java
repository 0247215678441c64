/*
 * A screen header inflated from view_title, with a status bar spacer, a back button, a centre
 * title and optional right-side text, text button or image. init sizes the spacer and installs a
 * default back action that hides the keyboard and finishes the hosting activity. The two-argument
 * constructor then applies the titleView attributes. Public setters change the title, colours,
 * back button and right-side controls afterwards. The default back action casts the context to
 * BaseActivity when clicked, so any other host must replace it through setLeftBackBtn.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.ScreenUtils;

/**
 * 自定义TitleView
 */
public class TitleView extends LinearLayout {

    private TextView titleView;
    public TextView tvRightText;
    public TextView tvRightTextBtn;
    private ImageView ivLeft;
    private LinearLayout rightLayout;
    private LinearLayout rlBody;

    private final Context mContext;

    public TitleView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
        setViewInfo(context, attrs);
    }

    private void init(Context context) {
        // The layout is inflated with a null parent and then added, so layout_* attributes on its
        // root view are not applied.
        addView(LayoutInflater.from(context).inflate(R.layout.view_title, null));
        rlBody = findViewById(R.id.rlBody);
        ivLeft = findViewById(R.id.ivLeft);
        titleView = findViewById(R.id.title_name);
        rightLayout = findViewById(R.id.rightLayout);
        RelativeLayout rlStatusBar = findViewById(R.id.rlStatusBar);

        // The spacer takes the status bar height only when that height is positive; otherwise it
        // keeps the layout's height.
        int height = ScreenUtils.getStatusBarHeight(mContext);
        if (height > 0) {
            rlStatusBar.getLayoutParams().height = height;
        }

        // The cast happens at click time and throws ClassCastException if the context is not a
        // BaseActivity.
        setLeftBackBtn(view -> {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.hintKb();
            baseActivity.finish();
        });
        tvRightText = findViewById(R.id.tv_right);
        tvRightTextBtn = findViewById(R.id.tv_right_btn);
    }

    private void setViewInfo(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.titleView);
        String titleName = typedArray.getString(R.styleable.titleView_titleName);
        int titleTextColor = typedArray.getColor(R.styleable.titleView_titleTextColor,
                ContextCompat.getColor(context, R.color.color333333));
        int leftImage = typedArray.getResourceId(R.styleable.titleView_titleLeftImage, 0);
        boolean leftShow = typedArray.getBoolean(R.styleable.titleView_titleLeftShow, true);

        String rightTextShow = typedArray.getString(R.styleable.titleView_titleRightText);
        String rightTextBtnShow = typedArray.getString(R.styleable.titleView_titleRightTextBtn);

        boolean isTitleLine = typedArray.getBoolean(R.styleable.titleView_titleLine, false);


        setTitle(titleName);
        titleView.setTextColor(titleTextColor);
        // Empty or missing text hides each right view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(rightTextShow)) {
            tvRightText.setText(rightTextShow);
            tvRightText.setVisibility(View.VISIBLE);
        } else {
            tvRightText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(rightTextBtnShow)) {
            tvRightTextBtn.setText(rightTextBtnShow);
            tvRightTextBtn.setVisibility(View.VISIBLE);
        } else {
            tvRightTextBtn.setVisibility(View.GONE);
        }
        // leftShow=false makes the back area INVISIBLE, which keeps its space, while
        // setLeftBackBtnHidden uses GONE.
        findViewById(R.id.title_back).setVisibility(leftShow ? VISIBLE : INVISIBLE);
        // The bottom line is hidden unless titleLine is true.
        findViewById(R.id.title_line).setVisibility(!isTitleLine ? INVISIBLE : VISIBLE);
        // The background colour is read before recycle, which must come after every read; white is
        // the default.
        int resourceColor = typedArray.getColor(R.styleable.titleView_titleBgColor, ContextCompat.getColor(mContext, R.color.white));
        rlBody.setBackgroundColor(resourceColor);
        typedArray.recycle();
        // Zero means no titleLeftImage was given, so the layout's icon stays.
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
     * The listener goes on the whole rightLayout, not on the image view itself.
     */
    public void setRightImageBtn(OnClickListener listener, int resourceId) {
        rightLayout.setOnClickListener(listener);
        ImageView ivRightBtn = findViewById(R.id.iv_right_btn);
        ivRightBtn.setVisibility(VISIBLE);
        ivRightBtn.setImageResource(resourceId);
    }

    /**
     * Shows text in tvRightText while the click listener goes on rightLayout. settvRightTextBtnNew
     * instead uses tv_right_btn and sets the listener on that view.
     */
    public void settvRightTextBtn(OnClickListener listener, String textStr) {
        rightLayout.setOnClickListener(listener);
        tvRightText.setVisibility(VISIBLE);
        tvRightText.setText(textStr);
    }

    public void settvRightTextBtnNew(OnClickListener listener, String textStr) {
        TextView tvRightBtn = findViewById(R.id.tv_right_btn);
        tvRightBtn.setOnClickListener(listener);
        tvRightBtn.setVisibility(VISIBLE);
        tvRightBtn.setText(textStr);
    }

    /**
     * textColor is a colour resource id resolved through ContextCompat, unlike setTitleTextColor,
     * which takes a colour value.
     */
    public void settvRightTextBtn(OnClickListener listener, String textStr, int textColor) {
        rightLayout.setOnClickListener(listener);
        tvRightText.setVisibility(VISIBLE);
        tvRightText.setText(textStr);
        tvRightText.setTextColor(ContextCompat.getColor(mContext, textColor));
    }

    public void setRightBtnVisibility(boolean isShow) {
        // INVISIBLE hides the right controls but keeps their space.
        rightLayout.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    /**
     * 设置标题
     *
     * @param title title
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 获取标题
     */
    public String getTitle() {
        return titleView.getText().toString();
    }


    /**
     * 设置标题颜色
     *
     * @param color int
     */
    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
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
