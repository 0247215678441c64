/*
 * Adapts a Glide bitmap target to an ImageWatcher load callback, forwarding the start, failure and
 * ready events with their placeholder, error drawable or bitmap. A null callback turns each
 * forward into a no-op, so the target can still be handed to Glide.
 */
package com.quavetro.community.others;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideSimpleTarget extends SimpleTarget<Bitmap> {

    private final ImageWatcher.LoadCallback mLoadCallback;

    public GlideSimpleTarget(ImageWatcher.LoadCallback loadCallback) {
        mLoadCallback = loadCallback;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        if (mLoadCallback != null) {
            mLoadCallback.onLoadStarted(placeholder);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (mLoadCallback != null) {
            mLoadCallback.onLoadFailed(errorDrawable);
        }
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The Glide transition is dropped, and only the bitmap reaches the callback.
        if (mLoadCallback != null) {
            mLoadCallback.onResourceReady(bitmap);
        }
    }
}
