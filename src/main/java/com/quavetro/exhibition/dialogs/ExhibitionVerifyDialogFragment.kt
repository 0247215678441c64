/*
 * Shows a centered dialog with a verification QR code for one exhibition record. newInstance
 * stores the record in the arguments, and onCreate restores it. onCreateView binds the record to
 * the layout and encodes a QR image from the current user's uid and the record's verifyCode.
 * onStart then sizes the window to fit its content.
 */
package com.quavetro.exhibition.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.FragmentExhibitionVerifyDialogBinding
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsInfo
import com.velvevia.common.CommonApplication
import com.velvevia.common.utils.ScreenUtils

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ExhibitionVerifyDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class ExhibitionVerifyDialogFragment : DialogFragment() {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var mBinding : FragmentExhibitionVerifyDialogBinding
    private var mInfo: ExhibitionRecordDetailsInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The record comes back from the Serializable that newInstance stored under
            // ARG_PARAM1.
            mInfo = it.getSerializable(ARG_PARAM1) as ExhibitionRecordDetailsInfo
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibition_verify_dialog, container, false)
        // Gives the data-binding layout the record for use in its own expressions.
        mBinding.info=mInfo
        val uid = CommonApplication.getApplication().userInfoBean.uid
        val bitmap = QRCodeEncoder.syncEncodeQRCode("had://jishi?uid=${uid}&code=${mInfo?.verifyCode}", ScreenUtils.dip2px(context,230.0))
        mBinding.viewQrcodeIv.setImageBitmap(bitmap)
        mBinding.viewQrcodeTv.text="券码："+mInfo?.verifyCode
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window

        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        // A ColorDrawable with no color is transparent, so the layout's own background and shape
        // show through.
        window?.setBackgroundDrawable(ColorDrawable())
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ExhibitionVerifyDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: ExhibitionRecordDetailsInfo, param2: String?) =
            ExhibitionVerifyDialogFragment().apply {
                // The fragment manager keeps the arguments and restores them when the fragment is
                // recreated, so onCreate can read them again.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
