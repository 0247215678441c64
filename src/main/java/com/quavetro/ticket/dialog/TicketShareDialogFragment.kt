/*
 * Shows a bottom-anchored dialog with a QR code for a coupon and lets the user share it to WeChat,
 * share it to the friend circle, or save the QR area to the album. onCreate reads the ShareInfo
 * argument, onCreateView encodes the QR image and routes every button to onClick, and onStart
 * styles the window. Saving draws the QR layout into a bitmap that is built once, kept in
 * mDrawingCache, and released in onDestroy.
 */
package com.quavetro.ticket.dialog

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavetro.ticket.R
import com.quavetro.ticket.databinding.DialogTicketShareBinding
import com.quavetro.ticket.entity.ShareInfo
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.velvevia.common.utils.PictureUtil
import com.velvevia.common.utils.ScreenUtils
import com.velvevia.common.utils.ShareUtil
import com.velvevia.common.utils.ShareUtils
import com.velvevia.common.view.StyleToastUtil

class TicketShareDialogFragment : DialogFragment(), View.OnClickListener {

    private var mInfo: ShareInfo? = null

    private lateinit var mBinding:  DialogTicketShareBinding

    private var mDrawingCache: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist, they must hold a ShareInfo under "info", or the cast throws;
            // with no arguments, mInfo stays null.
            mInfo  = it.getSerializable("info") as ShareInfo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogTicketShareBinding.inflate(layoutInflater, container, false)
        // The QR content is couponQrCodePath, and its side is 230 dp converted to pixels by
        // ScreenUtils.dip2px.
        val bitmap = QRCodeEncoder.syncEncodeQRCode(mInfo?.couponQrCodePath, ScreenUtils.dip2px(context,230.0))
        mBinding.viewQrcodeIv.setImageBitmap(bitmap)
        // All four buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        mBinding.viewCancelTv.setOnClickListener(this)
        mBinding.viewWeiXinTv.setOnClickListener(this)
        mBinding.viewFriendTv.setOnClickListener(this)
        mBinding.viewSaveTv.setOnClickListener(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The dialog spans the full width, takes only its content height, sits at the bottom, and
        // closes on an outside tap.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        // A ColorDrawable with no colour set is transparent, so the layout's own background is
        // what shows.
        window?.setBackgroundDrawable(ColorDrawable())
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE before writing the QR bitmap to the album, and returns at
     * once if the fragment has no context.
     */
    private fun saveLocalFile(){
        val ctx = context ?: return
        XXPermissions.with(ctx).permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).request(object :
            OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // Saving goes ahead only when every requested permission was granted.
                if (all){
                    PictureUtil.saveBitmapToAlbum(ctx,viewBitmap, object : PictureUtil.ResponseLisenter{
                        override fun onSuccess() {
                            // Only a successful save closes the dialog; on failure it stays open
                            // so the user can try again.
                            dismiss()
                            StyleToastUtil.showToastShort("保存图片成功")
                        }

                        override fun onFail() {
                            StyleToastUtil.showToastShort("保存图片失败")
                        }

                    })
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                // On denial, the user is sent to the permission settings screen rather than being
                // asked again.
                XXPermissions.startPermissionActivity(ctx, permissions)
            }

        })
    }

    // Renders the QR code layout into a cached bitmap
    internal val viewBitmap: Bitmap?
        get() {
            // The first read turns on the drawing cache of layoutQrFl and keeps its bitmap, and
            // later reads return that same bitmap. It needs mBinding, so it must not be read
            // before onCreateView.
            if (mDrawingCache == null) {
                mBinding.layoutQrFl.isDrawingCacheEnabled = true
                mBinding. layoutQrFl.buildDrawingCache()
                mDrawingCache = mBinding. layoutQrFl.drawingCache
            }
            return mDrawingCache
        }

    override fun onDestroy() {
        super.onDestroy()
        val cache = mDrawingCache
        // Clean-up happens only if the bitmap was ever built; the view's cache is destroyed before
        // the bitmap is recycled.
        if (cache != null){
            mBinding.layoutQrFl.destroyDrawingCache()
            cache.recycle()
        }
    }

    override fun onClick(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.viewCancelTv -> {
                dialog?.dismiss()
            }
            R.id.viewWeiXinTv -> {
                val ctx = context ?: return
                // The share icon loads asynchronously, and the mini-program share starts only once
                // the bitmap is ready. mInfo!! throws here if no ShareInfo was passed.
                Glide.with(ctx).asBitmap().load(mInfo!!.shareIconUrl).into(object : SimpleTarget<Bitmap>(){
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        mInfo?.let {
                            ShareUtils.getInstance(ctx).shareMiniProgram(it.shareCouponDetailPath,
                                    it.shareTitle,resource,it.shareAppId,"悦品商家分享",0)
                        }
                    }

                })
            }
            R.id.viewFriendTv -> {
                val ctx = context ?: return
                mInfo?.let {
                    // The friend-circle share passes the icon URL directly rather than a loaded
                    // bitmap.
                    ShareUtil.shareWechatFriendCircle(ctx,
                            it.shareIconUrl,it.shareTitle,it.shareCouponDetailPath)
                }
            }
            R.id.viewSaveTv -> {
                saveLocalFile()
            }
        }
    }


    companion object {
        const val TAG = "SimpleDialogFragment"
    }

}
