/*
 * Builds a bottom-anchored share dialog showing the current user's avatar, name, a red packet
 * amount and a QR code for the registration page URL with the user's invite code appended.
 * onCreate inflates the layout, sizes the window, then wires the views in initView. The share
 * button turns the ctlBody container into a bitmap through getDrawBitmap, which keeps it in
 * drawBitmap until the cancel button releases it through onDestroy just before dismissing.
 */
package com.quavetro.redpacket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.velvevia.common.CommonApplication;
import com.velvevia.common.R;
import com.velvevia.common.bean.UserInfoBean;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.utils.StringUtil;
import com.velvevia.common.view.PriceView;

/**
 * Des: 分享领取红包
 */
public class ShareRedpackDialog extends Dialog {

    /**
     * Kept because Glide loading, dp conversion and sharing all run after construction.
     */
    private final Context mContext;

    /**
     * Lazily filled snapshot of ctlBody; null means no snapshot exists yet or onDestroy has
     * cleared it.
     */
    private Bitmap drawBitmap;
    private Bitmap bitmap;
    private final String regH5Url;
    private ConstraintLayout ctlBody;
    private final String redAmount;

    /**
     * Both arguments are only read in initView, so they must be supplied here before show()
     * triggers onCreate.
     */
    public ShareRedpackDialog(@NonNull Context context, String amount,String h5Url) {
        super(context, R.style.BottomDialog);
        mContext = context;
        regH5Url = h5Url;
        redAmount=amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quavetro.redpacket.R.layout.dialog_share_redpack);
        setDialogWindowAttr();
        initView();
    }


    /**
     * 设置Dialog属性
     */
    private void setDialogWindowAttr() {
        // Runs after setContentView in onCreate; MATCH_PARENT width with WRAP_CONTENT height makes
        // the sheet span the bottom edge at its content height.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Back presses and outside taps do not close it, so tvCancel is the only close path wired
        // here.
        setCancelable(false);
    }

    private void initView() {
        UserInfoBean bean = CommonApplication.getApplication().getUserInfoBean();
        ImageView ivAvatar = findViewById(com.quavetro.redpacket.R.id.ivAvatar);

        Glide.with(mContext).load(bean.photo)
                .dontAnimate()
                .placeholder(com.velvevia.resource.R.mipmap.icon_user_default)
                .error(com.velvevia.resource.R.mipmap.icon_user_default)
                .transform(new CircleCrop())
                .into(ivAvatar);

        TextView tvName = findViewById(com.quavetro.redpacket.R.id.tvName);
        tvName.setText(bean.name);

        PriceView pvPrice = findViewById(com.quavetro.redpacket.R.id.pvPrice);
        pvPrice.setPrice(redAmount);
        ctlBody = findViewById(com.quavetro.redpacket.R.id.ctlBody);

        //二维码
        ImageView ivQrCode = findViewById(com.quavetro.redpacket.R.id.ivQrCode);
        // The same string feeds both the QR code and the copy button, so both carry the identical
        // inviteCode query parameter.
        String url=regH5Url+"?inviteCode="+bean.inviteCode;
        // The side length is 180 dp converted to pixels for the current screen density; a null
        // result leaves the image view as the layout defines it.
        bitmap = QRCodeEncoder.syncEncodeQRCode(url, ScreenUtils.dip2px(mContext, 180.0));
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        }

        //微信好友
        findViewById(com.quavetro.redpacket.R.id.tvWechatFriends).setOnClickListener(v -> {
            // The snapshot is built on the first tap and reused on later taps.
            ShareUtil.shareWeChatBitmap(mContext,getDrawBitmap());
        });

        //复制
        findViewById(com.quavetro.redpacket.R.id.tvCopy).setOnClickListener(v -> {
            StringUtil.copyContent(url);
        });

        //取消
        findViewById(com.quavetro.redpacket.R.id.tvCancel).setOnClickListener(v -> {
            // Runs before dismiss so the cached snapshot and ctlBody's drawing cache are released
            // together.
            onDestroy();
            dismiss();
        });
    }

    /**
     * Returns ctlBody's drawing cache as the share image and builds it only while drawBitmap is
     * null; UNSPECIFIED specs let the view measure its unconstrained content size.
     */
    private Bitmap getDrawBitmap() {
        if (drawBitmap == null) {
            ctlBody.setDrawingCacheEnabled(true);
            ctlBody.buildDrawingCache();
            ctlBody.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            drawBitmap = ctlBody.getDrawingCache();
        }
        return drawBitmap;
    }


    private void onDestroy() {
        // Null checks make a second call harmless, as when cancel is tapped without ever sharing.
        if (drawBitmap != null) {
            drawBitmap.recycle();
            drawBitmap = null;
        }
        if (ctlBody != null) {
            ctlBody.destroyDrawingCache();
        }
    }
}
