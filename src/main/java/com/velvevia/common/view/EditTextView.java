/*
 * An EditText subclass whose constructors all reach the three-argument constructor, using the
 * platform editTextStyle as the default style, and then call init, which has an empty body.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextView extends EditText {

    public EditTextView(Context context) {
        this(context, null);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the standard EditText look when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
        init(attrs, context);
    }


    public EditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, context);
    }

    private void init(AttributeSet attributeSet, Context context) {
    }
}
