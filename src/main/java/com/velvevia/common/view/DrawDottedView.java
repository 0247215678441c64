/*
 * Draws one dashed horizontal line along the top edge of the view, across its full width. Every
 * constructor stores the context and calls initView, which builds the single Paint that onDraw
 * reuses on each draw.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DrawDottedView extends View {
    private final Context mContext;
    Paint paint;

    public DrawDottedView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public DrawDottedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public DrawDottedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#4DFD531E"));
        paint.setStyle(Paint.Style.STROKE);//画笔属性是空心圆
        // The dash pattern repeats 10 px drawn, then a 20 px gap, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn at y = 0 from x = 0 to the current width, so the view's height does
        // not change where the line appears.
        canvas.drawLine(0, 0, getWidth(), 0, paint);
    }
}
