/*
 * Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview), which the registry does not
 * serve. Callers set what to show on the one instance, then start() opens
 * view.ImagePreviewActivity, which reads the settings when it is created (so an index set right
 * after start() still counts): the images side by side, swiped through from the index, loaded with
 * Glide, with a download button that saves the shown image to the gallery when setShowDownButton(true).
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextWeakReference = new WeakReference<>(null);
    private final List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showDownButton = true;
    private int downIconResId;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextWeakReference = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList.clear();
        if (imageList != null) {
            this.imageList.addAll(imageList);
        }
        return this;
    }

    /** One image. */
    public ImagePreview setImage(String image) {
        imageList.clear();
        imageList.add(image);
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public int getDownIconResId() {
        return downIconResId;
    }

    public void start() {
        Context context = contextWeakReference.get();
        if (context == null) {
            throw new IllegalStateException("call setContext(Context) before start()");
        }
        if (imageList.isEmpty()) {
            throw new IllegalStateException("no image to show: call setImage or setImageList first");
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
