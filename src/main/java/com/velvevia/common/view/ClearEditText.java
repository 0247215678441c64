/*
 * The right compound-drawable slot doubles as the clear button. init picks the icon, the focus and
 * text listeners add or remove it, and onTouchEvent turns a release over that slot into clearing
 * the text. Whether the icon is shown is read back from getCompoundDrawables, so that slot must
 * not be used for anything else.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.velvevia.common.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时在右侧显示清除图标，点击图标清空内容并通知 OnContentClearListener。
 */
public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Kept even while hidden so it can be put back. Its bounds are set once in init, because
     * setCompoundDrawables does not size drawables itself.
     */
    private Drawable mClearDrawable;
    /**
     * Mirrors the last focus callback. onTextChanged checks it so that text set while unfocused
     * does not show the icon.
     */
    private boolean hasFocus;
    private OnContentClearListener onContentClearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The layout's own right drawable wins; otherwise the common clear icon is used.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_clear_edit);
        }
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // The icon starts hidden until the view has focus and text.
        setClearIconVisible(false);
        // A view holds only one focus listener, so a later setOnFocusChangeListener call by a
        // caller replaces this one and the icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, and only while the icon is shown, so down and move events
        // still reach the EditText.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // A touch on the icon's column (right padding included) clears the box.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // While focused, setText triggers onTextChanged with length 0, which hides the
                // icon.
                setText("");
                if (onContentClearListener != null) {
                    onContentClearListener.OnContentClear(this);
                }
                // Consumes the release so the EditText does not also handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // Left, top and bottom drawables are kept as they are; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setOnContentClearListener(OnContentClearListener onContentClearListener) {
        this.onContentClearListener = onContentClearListener;
    }

    public interface OnContentClearListener {
        void OnContentClear(View view);
    }
}
