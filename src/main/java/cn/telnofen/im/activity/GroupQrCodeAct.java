/*
 * Shows a group's QR code with its name and avatar, and lets the user save the composed card to
 * the album or share it to WeChat chats or Moments. initData encodes a share string built from the
 * group's id, name and a member count into a QR bitmap 230 dp wide. All three actions take their
 * image from getViewBitmap, which captures the shareWindows view once and reuses that capture.
 * onDestroy recycles both the QR bitmap and the capture before the base class runs.
 */
package cn.telnofen.im.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.telnofen.im.R;
import cn.telnofen.im.bean.GroupChatDetialBean;
import cn.telnofen.im.databinding.ActGroupQrCodeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.easeui.domain.ImGroupInfo;
import com.velvevia.common.activity.BaseActivity;
import com.velvevia.common.utils.PictureUtil;
import com.velvevia.common.utils.ScreenUtils;
import com.velvevia.common.utils.ShareUtil;
import com.velvevia.common.view.StyleToastUtil;

import java.util.List;

/**
 * 群二维码
 */
public class GroupQrCodeAct extends BaseActivity {

    ActGroupQrCodeBinding mbinding;

    private GroupChatDetialBean groupChatDetialBean;
    /**
     * Captured image of shareWindows; made on the first save or share and kept until onDestroy.
     */
    private Bitmap drawingCache;
    /**
     * QR image shown in ivQrCode; the null check in initData encodes it at most once per activity
     * instance.
     */
    private Bitmap qr_bitmap;

    @Override
    protected void getMbinding() {
        mbinding = DataBindingUtil.setContentView(this, R.layout.act_group_qr_code);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mbinding.llSaveFile.setOnClickListener(v -> saveLocalFile());
        mbinding.llWechat.setOnClickListener(v -> ShareUtil.shareWeChatBitmap(GroupQrCodeAct.this, getViewBitmap()));
        mbinding.llWechatMoment.setOnClickListener(v -> ShareUtil.shareWeChatCommentByBitmap(GroupQrCodeAct.this, getViewBitmap()));
    }

    @Override
    protected void initData() {
        groupChatDetialBean = (GroupChatDetialBean) getIntent().getSerializableExtra("groupChatDetialBean");
        // Without the group detail there is nothing to show, so the screen closes and the return
        // stops the rest of initData from dereferencing null.
        if (groupChatDetialBean == null) {
            finish();
            return;
        }

        mbinding.tvGroupName.setText(groupChatDetialBean.name);
        if (qr_bitmap == null) {
            // The 230 dp side is converted to pixels for the screen density before encoding.
            qr_bitmap = QRCodeEncoder.syncEncodeQRCode(cn.telnofen.im.util.ShareUtil.createImGroupShare(getImGroupInfo(groupChatDetialBean.imGroupId, groupChatDetialBean.name)),
                    ScreenUtils.dip2px(this, 230));
            mbinding.ivQrCode.setImageBitmap(qr_bitmap);
        }

        Glide.with(this)
                .load(groupChatDetialBean.avatar)
                .dontAnimate()
                .placeholder(com.hyphenate.easeui.R.drawable.ease_group_icon)
                .error(com.hyphenate.easeui.R.drawable.ease_group_icon)
                .transform(new CircleCrop())
                .into(mbinding.ivAvatar);
    }

    private ImGroupInfo getImGroupInfo(String imGroupId, String name) {
        ImGroupInfo imGroupInfo = new ImGroupInfo();
        imGroupInfo.setId(imGroupId);
        imGroupInfo.setN(name);
        // The count in the QR payload is memberNum plus the number of admins, e.g. 48 members and
        // 2 admins give 50; groupAdminList must not be null here.
        imGroupInfo.setC(groupChatDetialBean.memberNum + groupChatDetialBean.groupAdminList.size());
        return imGroupInfo;
    }

    private void saveLocalFile() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The album save runs only when every requested permission is granted; a
                        // partial grant does nothing.
                        if (all) {
                            PictureUtil.saveBitmapToAlbum(GroupQrCodeAct.this, getViewBitmap(), new PictureUtil.ResponseLisenter() {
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
                        // On denial the user is sent to the app's permission settings through
                        // XXPermissions.
                        XXPermissions.startPermissionActivity(GroupQrCodeAct.this, permissions);
                    }
                });
    }

    private Bitmap getViewBitmap() {
        // The view is captured only on the first call; later calls return that first capture
        // without redrawing the view.
        if (drawingCache == null) {
            mbinding.shareWindows.setDrawingCacheEnabled(true);
            mbinding.shareWindows.buildDrawingCache();
            drawingCache = mbinding.shareWindows.getDrawingCache();
        }
        return drawingCache;
    }

    @Override
    protected void onDestroy() {
        // Each bitmap is recycled only if still live, the drawing cache is destroyed on the view
        // before its bitmap is recycled, and both fields are nulled so no later call reuses a
        // recycled bitmap.
        if (qr_bitmap != null && !qr_bitmap.isRecycled()) {
            qr_bitmap.recycle();
            qr_bitmap = null;
        }
        if (drawingCache != null && !drawingCache.isRecycled()) {
            mbinding.shareWindows.destroyDrawingCache();
            drawingCache.recycle();
            drawingCache = null;
        }
        super.onDestroy();
    }
}
