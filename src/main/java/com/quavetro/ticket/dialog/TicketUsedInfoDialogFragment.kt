/*
 * Shows a bottom-anchored dialog with the details of a used ticket record: verifying store,
 * receive and verify times, quantity, and the verify code struck through. The record comes in
 * through the "info" argument in onCreate, onCreateView fills the views from it, and onStart
 * styles the window; the only action is close.
 */
package com.quavetro.ticket.dialog

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.quavetro.ticket.R
import com.quavetro.ticket.databinding.DialogUsedOrderInfoBinding
import com.quavetro.ticket.entity.TicketRecordDetailsInfo
import com.velvevia.common.utils.TimeUtil

class TicketUsedInfoDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var mBinding: DialogUsedOrderInfoBinding

    private var mInfo :TicketRecordDetailsInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist, they must hold a TicketRecordDetailsInfo under "info", or the
            // cast throws.
            mInfo = it.getSerializable("info") as TicketRecordDetailsInfo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogUsedOrderInfoBinding.inflate(layoutInflater, container, false)
        // If no record was passed, every field keeps its layout default.
        mInfo?.let {
            mBinding.viewNameTv.text = it.verifyStoreName
            // Both timestamps are formatted to the minute with the pattern "yyyy-MM-dd HH:mm".
            mBinding.viewReceiveTimeTv.text = TimeUtil.timestamp2DateString(it.receiveTime, "yyyy-MM-dd HH:mm")
            mBinding.viewVerifyTimeTv.text = TimeUtil.timestamp2DateString(it.verifyTime, "yyyy-MM-dd HH:mm")
            // The quantity is followed by the unit 张, so a receiveNum of 3 shows as "3张".
            mBinding.viewLimitNumTv.text = "${it.receiveNum}张"
            mBinding.viewQrcodeTv.apply {
                // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the paint flags already set and adds the
                // strike-through.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            mBinding.viewQrcodeTv.text = it.verifyCode
        }
        mBinding.viewCloseIv.setOnClickListener(this)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window spans the full width at content height, is pinned to the bottom, is
        // transparent, and closes on an outside tap.
        val window = dialog?.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable())
    }
    companion object {
        const val TAG = "TicketUsedInfoDialogFragment"
    }

    override fun onClick(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.viewCloseIv -> dismiss()
        }
    }
}
