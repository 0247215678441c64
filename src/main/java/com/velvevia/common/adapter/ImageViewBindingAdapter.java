/*
 * Fills an ImageView from a URL string. An empty URL sets a local drawable at once; any other URL
 * is handed to Glide, which loads it into the view asynchronously. The two overloads share that
 * empty check and differ only in the request options. One takes its options from GlideUtils with a
 * placeholder the caller chooses. The other fixes the placeholder, error and fallback images to
 * one drawable, then center-crops the image and rounds each corner separately.
 */
package com.velvevia.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvevia.common.GlideUtils;
import com.velvevia.common.utils.ResourcesUtils;
import com.velvevia.common.R;

public class ImageViewBindingAdapter {


    /**
     * 给图片赋予默认加载效果
     *
     * @param view             target image view
     * @param url              image address; when empty the default image is shown
     * @param defaultImage     resource shown when the url is empty
     * @param placeHolderImage placeholder used while loading
     */
    public static void setImage(ImageView view, String url, int defaultImage, int placeHolderImage) {

        // TextUtils.isEmpty is true for both null and "", so neither one reaches Glide and the
        // drawable is set synchronously.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultImage);
        } else {
            Context context = view.getContext();
            RequestOptions options = GlideUtils.getDefaultOptions(context, placeHolderImage);
            Glide.with(view.getContext()).load(url).apply(options).into(view);
        }
    }

    /**
     * Loads the image center-cropped with separate corner radii given in dp.
     */
    public static void setImage(ImageView view, String url, int defaultImage, int topLeft, int topRight,
                                int bottomRight, int bottomLeft) {

        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultImage);
        } else {
            Context context = view.getContext();
            // defaultImage is used only for an empty URL; while loading, and on a failed or
            // null-model load, Glide shows std_preview_4 instead. CenterCrop runs before the
            // rounding, so the corners are cut on the final cropped bitmap; in the reverse order
            // the crop could trim the rounded edges away. Example: radii 8, 8, 0, 0 round only the
            // top-left and top-right corners.
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.std_preview_4)
                    .error(R.drawable.std_preview_4)
                    .fallback(R.drawable.std_preview_4)
                    .transform(new MultiTransformation<Bitmap>(
                            new CenterCrop(),
                            new GranularRoundedCorners(ResourcesUtils.dp2px(context, topLeft),
                                    ResourcesUtils.dp2px(context, topRight),
                                    ResourcesUtils.dp2px(context, bottomRight),
                                    ResourcesUtils.dp2px(context, bottomLeft))
                    ));

            Glide.with(view.getContext()).load(url).apply(options).into(view);
        }
    }
}
