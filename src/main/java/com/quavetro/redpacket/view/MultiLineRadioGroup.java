/*
 * Lets RadioButtons placed one level deep inside LinearLayout rows act as one single-choice group.
 * When addView receives a row, it gives each button in that row a click handler. The handler
 * checks that button, calls checkRadioButton to uncheck every other button, and then notifies the
 * listener stored by setOnCheckedChangeListener. clearAllButtonChecked unchecks every button in
 * every row.
 */
package com.quavetro.redpacket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MultiLineRadioGroup extends RadioGroup {
    /**
     * Kept here and not passed to RadioGroup, so it fires only from the row click handlers. It
     * never fires from RadioGroup's own tracking of direct RadioButton children.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mOnCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // 如果是横向布局的子View，遍历并获取横向布局中的所有子RadioButton,防止选择之后，导致横向布局中子RadioButton不会被标记为不选中的状态
        if(child instanceof LinearLayout) {
            LinearLayout linearlayout = (LinearLayout) child;
            int count = linearlayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = linearlayout.getChildAt(i);
                if(view instanceof RadioButton) {
                    final RadioButton rb = (RadioButton) view;
                    rb.setOnClickListener(v -> {
                        rb.setChecked(true);
                        checkRadioButton(rb);
                        if (mOnCheckedChangeListener != null) {
                            mOnCheckedChangeListener.onCheckedChanged(MultiLineRadioGroup.this, rb.getId());
                        }
                    });
                }
            }
        }
        super.addView(child, index, params);
    }

    /**
     * 将布局中除传入的RadioButton之外的RadioButton的状态都设置为false
     */
    private void checkRadioButton(RadioButton rb) {
        // Searches one level deep: direct children, and the children of LinearLayout rows. Buttons
        // nested deeper are left as they are.
        int count = getChildCount();
        for(int i = 0; i < count; i++) {
            View childAt = getChildAt(i);
            if(childAt instanceof RadioButton) {
                if (childAt == rb)
                    continue;
                ((RadioButton) childAt).setChecked(false);
            } else if(childAt instanceof LinearLayout) {
                LinearLayout linearlayout = (LinearLayout) childAt;
                int num = linearlayout.getChildCount();
                for(int j = 0; j < num; j++) {
                    View view = linearlayout.getChildAt(j);
                    if(view instanceof RadioButton) {
                        if(view == rb)
                            continue;
                        ((RadioButton) view).setChecked(false);
                    }
                }
            }
        }
    }

    /** 复位所有
     * 获取所有的单选控件，并且设置不选
     */
    public void clearAllButtonChecked(){
        // Every child must be a LinearLayout holding only RadioButtons, because each one is cast
        // without a type check. The listener is not notified.
        int count=this.getChildCount();
        for(int i=0;i<count;i++){
            LinearLayout ll= (LinearLayout) this.getChildAt(i);
            int subCount=ll.getChildCount();
            for(int m=0;m<subCount;m++){
                RadioButton rb= (RadioButton) ll.getChildAt(m);
                rb.setChecked(false);
            }
        }

    }

}
