/*
 * Shows a bottom sheet of cancellation reasons, lets the user pick exactly one, and on confirm
 * asks for a final refund confirmation before reporting the refund. onCreate reads the reason
 * texts and the order id from the arguments. onCreateView builds the list through updateUI, and
 * onStart reshapes the window into a full-width bottom panel. The chosen reason is kept in
 * mRefundReason: updateUI sets it to the first entry, item clicks replace it, and onClick reads it
 * on confirm.
 */
package com.quavetro.ticket.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iclans.dialogs.AlertDialog
import com.quavetro.ticket.R
import com.quavetro.ticket.adapter.RefundReasonAdapter
import com.quavetro.ticket.databinding.DialogCancelOrderReasonBinding
import com.quavetro.ticket.entity.RefundReason
import com.quavetro.ticket.utils.ReportUtils

/**
 * 订单取消原因选择弹窗
 */
class TicketCancelOrderReasonDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var mBinding: DialogCancelOrderReasonBinding
    /**
     * Reason texts from the "list" argument, in display order; the entry at index 0 starts out
     * selected.
     */
    private var mList = mutableListOf<String>()
    /**
     * Id passed to ReportUtils.applyRefund; getLong yields 0 when the "id" argument is absent.
     */
    private var mId = 0L
    internal var mRefundReason: RefundReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The "list" argument is required, because the non-null assertion throws if it is
            // missing.
            mList = getStringArrayList("list")!!
            mId = getLong("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCancelOrderReasonBinding.inflate(layoutInflater, container, false)

        updateUI()

        mBinding.viewCloseIv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)

        return mBinding.root
    }

    private fun updateUI() {
        // Without an attached context nothing is built and mRefundReason stays null, so confirm
        // then only closes the sheet.
        val context = context ?: return

        val list = mutableListOf<RefundReason>()

        // Wraps each text with a selected flag, where only the first is true: ["A","B"] gives
        // (true,A) and (false,B).
        for (i in 0 until mList.size) {
            when (i) {
                0 -> list.add(RefundReason(true, mList[i]))
                else -> list.add(RefundReason(false, mList[i]))
            }
        }

        // Requires at least one reason, because an empty list throws on this index.
        this@TicketCancelOrderReasonDialogFragment.mRefundReason = list[0]

        val adapter = RefundReasonAdapter(context, list)
        val manager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.viewRv.layoutManager = manager
        mBinding.viewRv.adapter = adapter

        adapter.setOnItemClickListener(object : RefundReasonAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, info: RefundReason) {
                // Clears every flag before setting the tapped one, so exactly one row stays
                // selected, then hands the same list back to the adapter so it redraws.
                for (item in list) {
                    item.status = false
                }
                list[position].status = true
                this@TicketCancelOrderReasonDialogFragment.mRefundReason = list[position]
                adapter.updateList(list)
            }
        })
    }

    /**
     * 请求退款弹窗
     */
    private fun showRequestRefund(reason: String) {
        val context = context ?: return
        val activity = activity ?: return

        val dialog = AlertDialog(context)
        dialog.setMessage("确定退款后，该券失效")
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "暂不退款") { dialog, which -> }
        // Only the positive button reports the refund, using the captured activity, mId and the
        // chosen reason text; the negative button just closes.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog, which ->
            ReportUtils.applyRefund(activity, mId, reason)
        }
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window

        // Full width and content height, pinned to the bottom, closable by tapping outside, with a
        // transparent drawable in place of the default dialog background.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCloseIv -> dismiss()
            R.id.viewConfirmTv -> {
                // Closes this sheet first, then opens the confirmation with the current reason;
                // nothing opens if no reason was set.
                dismiss()
                mRefundReason?.let {
                    showRequestRefund(it.reason)
                }
            }
        }
    }

    companion object {
        const val TAG = "TicketCancelOrderReasonDialogFragment"
    }
}
