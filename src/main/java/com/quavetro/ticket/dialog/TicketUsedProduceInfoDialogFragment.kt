/*
 * Shows a bottom-anchored dialog listing the verified products of a ticket record in a vertical
 * RecyclerView, along with how many there are. The record comes in through the "info" argument in
 * onCreate, onCreateView fills the list, and onStart styles the window; the only action is close.
 */
package com.quavetro.ticket.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ticket.R
import com.quavetro.ticket.adapter.TicketServiceProductVerifyAdapter
import com.quavetro.ticket.databinding.DialogUsedProductOrderInfoBinding
import com.quavetro.ticket.entity.TicketRecordDetailsInfo

class TicketUsedProduceInfoDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var mBinding: DialogUsedProductOrderInfoBinding

    private var mInfo : TicketRecordDetailsInfo? = null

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
        mBinding = DialogUsedProductOrderInfoBinding.inflate(layoutInflater, container, false)
        // Inside apply, serviceList and verifyList refer to the record; if no record was passed,
        // the list keeps its layout visibility.
        mInfo?.apply {
            // Whether the list shows depends on verifyList, which also supplies the rows and the
            // count.
            if (verifyList.isEmpty()){
                mBinding.viewRv.visibility = View.GONE
            }else{
                val adapter = TicketServiceProductVerifyAdapter(context, verifyList)
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                // The count is the number of rows, so a verifyList of 4 entries shows "4". When
                // the list is hidden, the count keeps its layout text.
                mBinding.viewCountTv.text = verifyList.size.toString()
                mBinding.viewRv.visibility = View.VISIBLE
                mBinding.viewRv.layoutManager = linearLayoutManager
                mBinding.viewRv.adapter = adapter
            }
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
