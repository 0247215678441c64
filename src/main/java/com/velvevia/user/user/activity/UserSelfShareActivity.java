/*
 * Builds a share card with the user's avatar, name, phone and a QR code that encodes an IM
 * contact-share string made from the user's IM id, name and photo. The card layout is captured
 * once as a bitmap, and the save and both WeChat share actions all use that same capture.
 * onDestroy recycles the QR bitmap and the captured bitmap.
 */
package com.velvevia.user.user.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.telnofen.im.bean.BaseUserInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.utils.PictureUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.view.StyleToastUtil;
import com.velvevia.user.R;
import com.velvevia.user.databinding.ActUserSelfShareBinding;
import com.velvevia.user.user.util.ImHadUtil;

import java.util.List;

public class UserSelfShareActivity extends BaseActivity {
    ActUserSelfShareBinding mbinding;
    //绘制后的二维码图片
    private Bitmap qr_bitmap;
    /**
     * Bitmap of llShareQrCode captured on first use by getViewBitmap and reused afterwards.
     */
    private Bitmap drawingCache;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_user_self_share);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Saving, WeChat chat and Moments all use the bitmap from getViewBitmap.
        mbinding.tvSaveFile.setOnClickListener(view -> saveLocalFile());
        mbinding.tvWechat.setOnClickListener(view -> {
            ShareUtil.shareWeChatBitmap(UserSelfShareActivity.this, getViewBitmap());
        });
        mbinding.tvWechatMoment.setOnClickListener(view -> {
            ShareUtil.shareWeChatCommentByBitmap(UserSelfShareActivity.this, getViewBitmap());
        });
    }

    @Override
    protected void initData() {
        UserInfoBean bean = CommonApplication.getApplication().getUserInfoBean();
        // Without a cached user nothing is filled and no QR code is made.
        if (bean == null) {
            return;
        }
        Glide.with(this).load(bean.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(mbinding.userAvatar);
        mbinding.tvUserName.setText(bean.name);
        mbinding.tvPhone.setText(bean.phone);

        // Any earlier QR bitmap is recycled before a new one replaces it, so a repeated initData
        // does not leave the old one alive.
        if (null != qr_bitmap && !qr_bitmap.isRecycled()) {
            qr_bitmap.recycle();//回收bitmap空间
            qr_bitmap = null;
        }
        // The side length is 230 dp converted to pixels. The encoded text is the IM contact share
        // built from the IM id that ImHadUtil derives from uid.
        qr_bitmap = QRCodeEncoder.syncEncodeQRCode(cn.telnofen.im.util.ShareUtil.createImContactShare(getBaseUserInfo(
                        ImHadUtil.getImIdByHad(bean.uid), bean.name, bean.photo)),
                ScreenUtils.dip2px(this, 230));
        mbinding.ivUserQrCode.setImageBitmap(qr_bitmap);
    }

    private BaseUserInfo getBaseUserInfo(String imId, String nickname, String avatar) {
        BaseUserInfo baseUserInfo = new BaseUserInfo();
        baseUserInfo.setId(imId);
        baseUserInfo.setN(nickname);
        baseUserInfo.setAvt(avatar);
        return baseUserInfo;
    }

    /**
     * The first call enables and builds the view's drawing cache. Later calls return the stored
     * bitmap without capturing again.
     */
    private Bitmap getViewBitmap() {
        if (null == drawingCache) {
            mbinding.llShareQrCode.setDrawingCacheEnabled(true);
            mbinding.llShareQrCode.buildDrawingCache();
            drawingCache = mbinding.llShareQrCode.getDrawingCache();
        }
        return drawingCache;
    }

    private void saveLocalFile() {
        // Saving needs the write-storage permission. A partial grant does nothing, and a denial
        // opens the permission settings page.
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    PictureUtil.saveBitmapToAlbum(UserSelfShareActivity.this, getViewBitmap(), new PictureUtil.ResponseLisenter() {
                        @Override
                        public void onSuccess() {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("保存图片成功");
                        }

                        @Override
                        public void onFail() {
                            dismissLoadingDialog();
                            StyleToastUtil.showToastShort("保存图片失败");
                        }
                    });
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                XXPermissions.startPermissionActivity(UserSelfShareActivity.this, permissions);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The QR bitmap is released at teardown because the image view no longer needs it.
        if (null != qr_bitmap && !qr_bitmap.isRecycled()) {
            qr_bitmap.recycle();//回收bitmap空间
            qr_bitmap = null;
        }
        // The view's drawing cache is destroyed first, and only then is the captured bitmap
        // recycled.
        if (null != drawingCache && !drawingCache.isRecycled()) {
            mbinding.llShareQrCode.destroyDrawingCache();  //销毁缓存信息
            drawingCache.recycle();
            drawingCache = null;
        }
        super.onDestroy();
    }
}
