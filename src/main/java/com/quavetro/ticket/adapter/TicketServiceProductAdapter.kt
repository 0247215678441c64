/*
 * Shows a list of service entries in a RecyclerView, one row per entry with the service name and
 * its count. The adapter keeps its own list, which the constructor fills and updateList replaces
 * in full. Each bind reads the entry at the row's position from that list, so screen and data stay
 * in step only through updateList.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ticket.databinding.ItemServiceProductBinding
import com.quavetro.ticket.entity.TicketProductServiceInfo

class TicketServiceProductAdapter(private val mContext: Context?, list: MutableList<TicketProductServiceInfo>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows actually shown; elements are copied in, so later changes to the caller's list have no
     * effect until updateList is called again.
     */
    private val mList: MutableList<TicketProductServiceInfo> = mutableListOf()

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: TicketProductServiceInfo)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun updateList(list: MutableList<TicketProductServiceInfo>) {
        mList.clear()
        mList.addAll(list)
        // The whole list was swapped, so every row is redrawn rather than reporting single
        // changes.
        notifyDataSetChanged()
    }

    class ItemServiceProductViewHolder(val v: ItemServiceProductBinding) :
        RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemServiceProductViewHolder(
            ItemServiceProductBinding.inflate(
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
        // The cast holds because onCreateViewHolder only ever builds this holder type.
        val viewHolder = holder as ItemServiceProductViewHolder
        val v = viewHolder.v
        val info = mList[position]
        v.viewTitleTv.text = info.serviceName
        // The count is written after an "x", so a serviceNum of 3 shows as "x3".
        v.viewMessageTv.text = "x" + info.serviceNum
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
