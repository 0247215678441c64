/*
 * Stand-in for ImageWatcher (ch.ielse.view.imagewatcher.ImageWatcher), which the registry does not
 * serve. The app uses only its LoadCallback (GlideSimpleTarget forwards Glide's events to one).
 * The view shows one image, centred on black; the LoadCallback from getLoadCallback() shows the
 * placeholder while loading, the error drawable on failure and the bitmap when it is ready.
 */
package ch.ielse.view.imagewatcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class ImageWatcher extends FrameLayout {

    public interface LoadCallback {
        void onResourceReady(Bitmap resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final ImageView mImageView;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A callback that shows in this view what it is told has loaded. */
    public LoadCallback getLoadCallback() {
        return new LoadCallback() {
            @Override
            public void onResourceReady(Bitmap resource) {
                mImageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                mImageView.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                mImageView.setImageDrawable(errorDrawable);
            }
        };
    }
}
