/*
 * Shows a full-width share card with the current user's avatar and name, a step total, an optional
 * price, and a QR code for the user's invite link. getDrawBitmap renders the card layout cl_body
 * once into a cached bitmap, and every share action reuses it: saving to the album after the
 * storage permission is granted, two WeChat shares, and a community callback to the listener.
 * Cancel frees the QR bitmap and the drawing cache, dismisses, then notifies the listener. User
 * info comes from the application object, and setOkLisenter must be called before community or
 * cancel is tapped.
 */
package com.quavetro.health.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.R;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.constant.H5Url;
import com.velvevia.common.utils.PictureUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.view.PriceView;
import com.velvevia.common.view.StyleToastUtil;

import java.util.List;

public class ShareStepDialog extends Dialog {
    private final Context mContext;
    private final String total_step;
    /**
     * Must be empty or a valid double, since initView passes any non-empty value to
     * Double.parseDouble, which throws NumberFormatException otherwise.
     */
    private final String price;

    private ConstraintLayout cl_body;
    private ImageView iv_user_head;
    private TextView tv_user_name;
    private TextView tv_steps;
    private PriceView pv_price;

    /**
     * The QR code image, kept in a field so the cancel handler can recycle it.
     */
    private Bitmap bitmap;

    /**
     * Snapshot of cl_body, built on the first request and then reused by every share action.
     */
    private Bitmap drawBitmap;

    private onOkLisenter OkLisenter;

    public ShareStepDialog(Context context, String total_step, String price) {
        super(context, R.style.defaultDialog);
        mContext = context;
        this.total_step = total_step;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.health.R.layout.dialog_share_step);
        setDialogWindowAttr();
        initView();
    }

    private void setDialogWindowAttr() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Unlike the tip dialogs, whose width is a fraction of the screen, this window fills the
        // screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        this.setCancelable(false);
    }

    private void initView() {
        // Read once when the dialog is created; the photo, name and invite code shown below all
        // come from this object.
        UserInfoBean userInfoBean = CommonApplication.getApplication().getUserInfoBean();
        cl_body = findViewById(com.quavetro.health.R.id.cl_body);
        iv_user_head = findViewById(com.quavetro.health.R.id.iv_user_head);
        Glide.with(mContext).load(userInfoBean.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(iv_user_head);
        tv_user_name = findViewById(com.quavetro.health.R.id.tv_user_name);
        tv_user_name.setText(userInfoBean.name);
        tv_steps = findViewById(com.quavetro.health.R.id.tv_steps);
        tv_steps.setText(total_step);
        pv_price = findViewById(com.quavetro.health.R.id.pv_price);
        // TextUtils.isEmpty is true for both null and "", so either leaves the price view
        // untouched.
        if(!TextUtils.isEmpty(price)){
            pv_price.setPrice(Double.parseDouble(price));
        }

        ImageView iv_qr = findViewById(com.quavetro.health.R.id.iv_qr);
        // Encodes the registration URL, with the user's invite code added as a query parameter,
        // into a square image 48dp wide converted to pixels.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(H5Url.REGISTER_BASE_H5_URL + "?inviteCode=" + userInfoBean.inviteCode, ScreenUtils.dip2px(mContext, 48));
        this.bitmap = bitmap;
        // A null result leaves the QR view without an image.
        if (bitmap != null) {
            iv_qr.setImageBitmap(bitmap);
        }
        // 保存图片
        findViewById(com.quavetro.health.R.id.ll_save).setOnClickListener(v -> {
            //存储权限申请
            XXPermissions.with(mContext)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The save runs only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (all) {
                                PictureUtil.saveBitmapToAlbum(mContext, getDrawBitmap(), new PictureUtil.ResponseLisenter() {
                                    @Override
                                    public void onSuccess() {
                                        StyleToastUtil.showToastShort("保存图片成功");
                                    }

                                    @Override
                                    public void onFail() {
                                        StyleToastUtil.showToastShort("保存图片失败");
                                    }

                                });
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Passes the denied permissions to XXPermissions' settings-page helper
                            // so the user can grant them there.
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    });

        });
        // 微信
        findViewById(com.quavetro.health.R.id.ll_wechat).setOnClickListener(v -> {
            // Shares the same cached card snapshot that saving and the community callback use.
            ShareUtil.shareWeChatBitmap(mContext, getDrawBitmap());
        });
        // 朋友圈
        findViewById(com.quavetro.health.R.id.ll_moments).setOnClickListener(v -> {
            ShareUtil.shareWeChatCommentByBitmap(mContext, getDrawBitmap());
        });
        findViewById(com.quavetro.health.R.id.ll_community).setOnClickListener(v -> {
            OkLisenter.community(getDrawBitmap());
        });
        findViewById(com.quavetro.health.R.id.tv_cancel).setOnClickListener(v -> {
            // Releases the drawing cache that getDrawBitmap built; the isRecycled check keeps
            // recycle from running on a bitmap that is already recycled.
            cl_body.destroyDrawingCache();
            if (this.bitmap != null && !this.bitmap.isRecycled()) {
                this.bitmap.recycle();
                this.bitmap = null;
            }
            dismiss();
            // The listener is told only after the dialog is dismissed and its bitmaps are
            // released.
            OkLisenter.Cancle();
        });
    }

    public void setOkLisenter(com.quavetro.health.dialog.ShareStepDialog.onOkLisenter okLisenter) {
        OkLisenter = okLisenter;
    }

    /**
     * Only the first call renders; later calls return the same bitmap even if the card's views
     * have changed since.
     */
    private Bitmap getDrawBitmap() {
        if (drawBitmap == null) {
            // The drawing cache must be enabled before getDrawingCache can return a bitmap, and
            // that bitmap belongs to cl_body, so destroyDrawingCache on cancel releases it.
            cl_body.setDrawingCacheEnabled(true);
            cl_body.buildDrawingCache();
            cl_body.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            drawBitmap = cl_body.getDrawingCache();
        }
        return drawBitmap;
    }

    public interface onOkLisenter {
        /**
         * Receives the same cached snapshot that the other share actions use.
         */
        void community(Bitmap drawBitmap);

        /**
         * Called after the dialog has been dismissed and its QR bitmap recycled.
         */
        void Cancle();
    }

}
