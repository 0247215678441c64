/*
 * Builds Glide RequestOptions that show a single drawable as the placeholder, error and fallback
 * image, and can also crop the loaded image and round its corners. The three builders share one
 * pattern and differ only in which drawable they use: a fixed user icon, a fixed preview drawable,
 * or a resource ID passed in by the caller. The corner radius arrives in dp and is converted to
 * pixels through the supplied Context, so the Context is only read when the radius is nonzero.
 */
package com.velvevia.common;

import android.content.Context;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvevia.common.utils.ResourcesUtils;

public class GlideUtils {

    public static RequestOptions getAvatarOptions(Context context, int dpCorner) {
        int resourceIcon = com.velvevia.resource.R.mipmap.icon_user_default;
        // A radius of exactly zero skips every transformation, so the image keeps Glide's default
        // scaling instead of being center-cropped.
        if (dpCorner == 0) {
            return RequestOptions.placeholderOf(resourceIcon)
                    .error(resourceIcon)
                    .fallback(resourceIcon);
        }
        // Any value other than zero, negative included, is converted by dp2px and passed to
        // RoundedCorners.
        RoundedCorners roundedCorners = new RoundedCorners(ResourcesUtils.dp2px(context, dpCorner));
        // CenterCrop runs first, so the corners are cut on a bitmap that already fills the
        // target's bounds rather than on the letterboxed original.
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), roundedCorners);
        return RequestOptions.placeholderOf(resourceIcon)
                .error(resourceIcon)
                .fallback(resourceIcon)
                .transform(multi);
    }

    public static RequestOptions getDefaultOptions(Context context, int dpCorner) {
        int resourceIcon = com.velvevia.common.R.drawable.std_preview_4;
        if (dpCorner == 0) {
            return RequestOptions.placeholderOf(resourceIcon)
                    .error(resourceIcon)
                    .fallback(resourceIcon);
        }
        RoundedCorners roundedCorners = new RoundedCorners(ResourcesUtils.dp2px(context, dpCorner));
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), roundedCorners);
        return RequestOptions.placeholderOf(resourceIcon)
                .error(resourceIcon)
                .fallback(resourceIcon)
                .transform(multi);
    }

    /**
     * resourceIcon must be a drawable resource ID, because it serves as placeholder, error and
     * fallback alike.
     */
    public static RequestOptions getActiveOptions(Context context, int resourceIcon, int dpCorner) {
        if (dpCorner == 0) {
            return RequestOptions.placeholderOf(resourceIcon)
                    .error(resourceIcon)
                    .fallback(resourceIcon);
        }
        RoundedCorners roundedCorners = new RoundedCorners(ResourcesUtils.dp2px(context, dpCorner));
        MultiTransformation multi = new MultiTransformation<>(new CenterCrop(), roundedCorners);
        return RequestOptions.placeholderOf(resourceIcon)
                .error(resourceIcon)
                .fallback(resourceIcon)
                .transform(multi);
    }
}
