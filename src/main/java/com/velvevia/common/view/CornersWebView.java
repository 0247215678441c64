/*
 * Clips each frame of web content to a rounded rectangle with an 8 dp radius. The rectangle is
 * placed at the current scroll offset because WebView draws its content in scrolled coordinates;
 * without the offset the corners would scroll away with the page.
 */
package com.velvevia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 圆角 WebView：内容按圆角矩形裁剪（随滚动位置一起移动）。
 */
public class CornersWebView extends WebView {

    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornersWebView(Context context) {
        this(context, null);
    }

    public CornersWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public CornersWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x = getScrollX();
        int y = getScrollY();
        rect.set(x, y, x + getWidth(), y + getHeight());
        path.reset();
        // Rebuilt every frame because size and scroll change. The fields are reused so nothing is
        // allocated during draw.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
