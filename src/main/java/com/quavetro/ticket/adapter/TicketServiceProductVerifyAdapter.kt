/*
 * Lists verification records in a RecyclerView, one row per record showing the store name, the
 * service name and the verification time. Rows come from a private list that the constructor fills
 * and updateList replaces wholesale, followed by a full redraw. Each view holder wraps one
 * inflated row binding and is refilled from the list entry at its position every time it is bound.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ticket.databinding.ItemServiceVerifyBinding
import com.quavetro.ticket.entity.TicketProductVerifyInfo
import com.velvevia.common.utils.TimeUtil

class TicketServiceProductVerifyAdapter(
    private val mContext: Context?,
    list: List<TicketProductVerifyInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds its own copy of the records; the caller's list is only read when copied in by init or
     * updateList.
     */
    private val mList: MutableList<TicketProductVerifyInfo> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: TicketProductVerifyInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun updateList(list: MutableList<TicketProductVerifyInfo>) {
        mList.clear()
        mList.addAll(list)
        // The contents were replaced in full, so all rows are rebound.
        notifyDataSetChanged()
    }

    class ItemServiceVerifyViewHolder(val v: ItemServiceVerifyBinding) :
        RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemServiceVerifyViewHolder(
            ItemServiceVerifyBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Safe to cast: only ItemServiceVerifyViewHolder is created by this adapter.
        val viewHolder = holder as ItemServiceVerifyViewHolder
        val v = viewHolder.v
        val info = mList[position]
        v.viewStoreNameTv.text = info.verifyStoreName
        v.viewServiceNameTv.text = info.serviceName
        // verifyTime is passed as a timestamp and shown with a four-digit year, month, day, and a
        // 24-hour time down to minutes, without seconds.
        v.viewServiceTimeTv.text = TimeUtil.timestamp2DateString(info.verifyTime, "yyyy-MM-dd HH:mm")
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
