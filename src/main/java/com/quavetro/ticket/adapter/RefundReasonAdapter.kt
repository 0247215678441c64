/*
 * Shows refund reasons as a list in which a row's title is marked selected when its status flag is
 * true. The adapter copies the given reasons and reports taps to the listener with the position
 * and reason. It never changes status itself, so the caller must update the flags and pass the
 * list back through updateList to move the highlight.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ticket.databinding.ItemRefundReasonBinding
import com.quavetro.ticket.entity.RefundReason

class RefundReasonAdapter(private val mContext: Context, list: List<RefundReason>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of the reasons. Only the constructor and updateList change what is shown.
     */
    private val mList = mutableListOf<RefundReason>()
    private var onItemClickListener: OnItemClickListener? = null

    init {

        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<RefundReason>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    //创建View，被LayoutManager所用
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val binding = ItemRefundReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemRefundReasonViewHolder(binding)
    }

    //数据的绑定
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = mList[position]
        // With a single view type, every holder is an ItemRefundReasonViewHolder, so the cast
        // holds.
        val v = (holder as ItemRefundReasonViewHolder).v
        v.viewTitleTv.text = info.reason
        // Selection is set on every bind, in both directions, so a recycled row never keeps the
        // previous row's highlight.
        v.viewTitleTv.isSelected = info.status
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    //传入相应的布局item
    class ItemRefundReasonViewHolder(val v: ItemRefundReasonBinding) : RecyclerView.ViewHolder(v.root) {}

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: RefundReason)
    }

}
