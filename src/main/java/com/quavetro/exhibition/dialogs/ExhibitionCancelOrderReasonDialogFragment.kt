/*
 * Bottom-anchored dialog that lets the user pick one refund reason from its arguments and then
 * submits a refund. onCreate reads the reasons and order id, and updateUI builds the list with the
 * first reason preselected. Each tap moves the single selection into mRefundReason. Confirm closes
 * this sheet and opens a second dialog, whose positive button passes the id and reason text to
 * ReportUtils.applyRefund.
 */
package com.quavetro.exhibition.dialogs

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iclans.dialogs.AlertDialog
import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.RefundReasonAdapter
import com.quavetro.exhibition.api.ReportUtils
import com.quavetro.exhibition.databinding.DialogCancelOrderReasonBinding
import com.quavetro.exhibition.entity.RefundReason

class ExhibitionCancelOrderReasonDialogFragment : DialogFragment(), View.OnClickListener {
    private lateinit var mBinding: DialogCancelOrderReasonBinding

    private var mId:Long = 0
    /**
     * Set to the first entry when the list is built, replaced on each tap, and read on confirm.
     */
    var mRefundReason: RefundReason? = null
    private var mList:MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "list" argument makes the !! throw. A missing "id" reads as 0.
            mList = it.getStringArrayList("list")!!
            mId = it.getLong("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCancelOrderReasonBinding.inflate(layoutInflater, container, false)

        // Runs after mBinding is assigned, since updateUI sets up the RecyclerView on it.
        updateUI()
        mBinding.viewCloseIv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)

        return mBinding.root
    }

    private fun updateUI() {
        val context = context?: return

        // Index 0 starts selected, so ["A","B"] becomes (true,"A"),(false,"B").
        val list:MutableList<RefundReason> = ArrayList()
        for (i in mList.indices) {
            if (i == 0) {
                list.add(RefundReason(true, mList[i]))
            } else {
                list.add(RefundReason(false, mList[i]))
            }
        }

        // An empty reason list throws here.
        mRefundReason = list[0]
        val adapter = RefundReasonAdapter(context, list)
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mBinding.viewRv.layoutManager = manager
        mBinding.viewRv.adapter = adapter
        adapter.setOnItemClickListener(object : RefundReasonAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, info: RefundReason) {
                // Clears every flag before setting the tapped one, so exactly one reason stays
                // selected.
                for (i in list.indices) {
                    list[i].status = false
                }
                list[position].status = true
                mRefundReason = list[position]
                adapter.updateList(list)
            }
        })
    }

    private fun showRequestRefund(data: String) {
        val context = context?: return
        val activity = activity ?: return
        val dialog = AlertDialog(context)
        dialog.setMessage("确认退款后，订单失效")
        // The negative handler is empty, so declining sends nothing.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "暂不退款") { dialog1: DialogInterface?, which: Int -> }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定") { dialog1: DialogInterface?, which: Int ->
            ReportUtils.applyRefund(activity, mId, data)
        }
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 设置dialog从底部出现
        window?.setGravity(Gravity.BOTTOM)
        // 设置点击区域之空可取消dialog
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCloseIv -> {
                dismiss()
            }
            R.id.viewConfirmTv -> {
                dismiss()
                // With no selected reason, confirm only closes the sheet.
                val mRefundReason = mRefundReason ?: return
                showRequestRefund(mRefundReason.reason)
            }
        }
    }

    companion object {
        const val TAG = "TicketCancelOrderReasonDialogFragment"
    }
}
