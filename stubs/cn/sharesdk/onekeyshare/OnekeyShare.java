/*
 * Stand-in for cn.sharesdk.onekeyshare.OnekeyShare of ShareSDK (MobTech), which the registry does
 * not serve. A plain stand-in that lets the code run: shares what it was given to the platform
 * named by setPlatform, which (see Platform) reports onError to the callback. With no platform (or
 * one this build does not have) there is nothing to pick from, so the callback gets onCancel.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    private static final int ACTION_SHARE = 9;

    private final Platform.ShareParams params = new Platform.ShareParams();
    private String platformName;
    private PlatformActionListener callback;

    public void setPlatform(String platformName) {
        this.platformName = platformName;
    }

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        params.setImageData(imageData);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        Platform platform = platformName == null ? null : ShareSDK.getPlatform(platformName);
        if (platform == null) {
            final PlatformActionListener l = callback;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onCancel(null, ACTION_SHARE));
            }
            return;
        }
        platform.setPlatformActionListener(callback);
        platform.share(params);
    }
}
