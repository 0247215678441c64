/*
 * Stand-in for cn.sharesdk.framework.Platform of ShareSDK (MobTech), which the registry does not
 * serve. A plain stand-in that lets the code run: there is no sharing or sign-in service behind
 * it, so every share and every authorization ends in onError on the listener (posted on the main
 * looper), never in onComplete.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    /** Action codes handed to the listener. */
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Authorized when the platform's database holds a token; no authorization ever succeeds here. */
    public boolean isAuthValid() {
        return !TextUtils.isEmpty(db.get("token"));
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, "sharing to " + getName() + " is not available: no share service");
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR, "authorization with " + getName() + " is not available: no sign-in service");
    }

    private void fail(int action, String message) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        final Throwable error = new IllegalStateException(message);
        new Handler(Looper.getMainLooper()).post(() -> l.onError(this, action, error));
    }

    @Override
    public String toString() {
        return getName();
    }

    /** What a share carries. */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private Bitmap imageData;
        private String url;
        private int shareType;
        private String wxUserName;
        private String wxPath;
        private int wxMiniProgramType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }
    }
}
