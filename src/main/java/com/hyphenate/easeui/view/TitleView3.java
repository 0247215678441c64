/*
 * Custom title bar that inflates view_title_3 into itself, sizes a status-bar spacer to the
 * device's status bar height, and by default makes the back button hide the keyboard and close the
 * hosting activity. When built from XML, styled titleView attributes then set the title text and
 * colour, back-button and line visibility, background colour and left icon. Callers can swap the
 * back and right-side click listeners and the title through setters, or reach the right image,
 * left icon and message count views directly through public fields.
 */
package com.hyphenate.easeui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.R;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.MyLog;
import com.velvevia.common.utils.ScreenUtils;

public class TitleView3 extends LinearLayout {

	private TextView titleView;
	private FrameLayout fl_btn;
	/**
	 * Public and assigned in init, so callers may change images or visibility directly.
	 */
	public ImageView iv_right_btn1, ivLeft;
	public TextView rtvMessageCount;
	private final Context mContext;
	private LinearLayout rlBody;

	public TitleView3(Context context) {
		super(context);
		mContext = context;
		init(context);
	}

	public TitleView3(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
		// Must follow init, since it writes to views that init looks up.
		setViewInfo(context, attrs);
	}

	private void init(final Context context) {
		// With a null parent the layout root's XML layout params are dropped, and addView gives it
		// LinearLayout defaults instead.
		View headView = LayoutInflater.from(context).inflate(R.layout.view_title_3, null);
		this.addView(headView);

		rlBody = (LinearLayout) findViewById(R.id.rlBody);
		ivLeft = (ImageView) findViewById(R.id.ivLeft);

		titleView = (TextView) findViewById(R.id.title_name);
		fl_btn = (FrameLayout) findViewById(R.id.fl_btn);
		iv_right_btn1 = (ImageView) findViewById(R.id.iv_right_btn1);
		rtvMessageCount = (TextView) findViewById(R.id.rtvMessageCount);

		RelativeLayout rlStatusBar = findViewById(R.id.rlStatusBar);
		int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
		// A height of zero or less leaves the spacer at its XML height.
		if (statusBarHeight > 0)
			rlStatusBar.getLayoutParams().height = statusBarHeight;

		// The default handler requires the context to be a BaseActivity, because it casts to one
		// before hiding the keyboard and finishing.
		setLeftBackBtn(v -> {
			MyLog.d("点击关闭");
			((BaseActivity) context).hintKb();
			((Activity) context).finish();
		});
	}

	private void setViewInfo(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.titleView);
		String titleName = a.getString(R.styleable.titleView_titleName);
		int titleTextColor = a.getColor(R.styleable.titleView_titleTextColor, ContextCompat.getColor(mContext, R.color.color333333));
		int titleLeftImage = a.getResourceId(R.styleable.titleView_titleLeftImage, 0);
		// Both the back button and the line show unless their attributes are set to false.
		boolean isShow = a.getBoolean(R.styleable.titleView_titleLeftShow, true);
		boolean isShowRedLine = a.getBoolean(R.styleable.titleView_titleLine, true);

		setTitle(titleName);
		titleView.setTextColor(titleTextColor);
		// INVISIBLE rather than GONE keeps the space, so the title does not shift when the back
		// button is hidden.
		findViewById(R.id.title_back).setVisibility(isShow ? VISIBLE : INVISIBLE);
		findViewById(R.id.title_line).setVisibility(isShowRedLine ? VISIBLE : INVISIBLE);


		int titleBgColor = a.getColor(R.styleable.titleView_titleBgColor, ContextCompat.getColor(mContext, R.color.white));
		rlBody.setBackgroundColor(titleBgColor);
		// Every attribute, including titleLeftImage, is read before recycling, so the array is not
		// used afterwards.
		a.recycle();

		// Zero means the attribute was absent, so the layout's own left icon stays.
		if (titleLeftImage != 0) {
			ivLeft.setImageResource(titleLeftImage);
		}
	}

	/**
	 * Replaces the default close-and-finish handler set in init.
	 */
	public void setLeftBackBtn(OnClickListener listener) {
		findViewById(R.id.title_back).setOnClickListener(listener);
	}

	/**
	 * Goes on the frame container, separate from the listener setRightImageBtn1 puts on the image
	 * inside.
	 */
	public void setRightImageBtn(OnClickListener listener) {
		fl_btn.setOnClickListener(listener);
	}

	public void setRightImageBtn1(OnClickListener listener) {
		iv_right_btn1.setOnClickListener(listener);
	}

	public void setTitle(String titleName) {
		titleView.setText(titleName);
	}
}
