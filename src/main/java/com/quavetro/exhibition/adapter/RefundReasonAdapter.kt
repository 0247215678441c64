/*
 * Lists refund reasons as selectable rows and forwards a tap on any row to an optional listener.
 * The reasons are copied into an internal list at construction and replaced by updateList, which
 * redraws every row.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.databinding.ItemExhibitionRefundReasonBinding
import com.quavetro.exhibition.entity.RefundReason

class RefundReasonAdapter(private val mContext: Context, list: MutableList<RefundReason>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mList by lazy { mutableListOf<RefundReason>() }
    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: MutableList<RefundReason>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: ItemExhibitionRefundReasonBinding = ItemExhibitionRefundReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemRefundReasonViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val t = mList[position]
        holder as ItemRefundReasonViewHolder
        val v = holder.v
        v.viewTitleTv.text = t.reason
        // The highlight comes only from each entry's status. The adapter never changes status
        // itself, so the listener must update the entries and call updateList before a tap shows.
        v.viewTitleTv.isSelected = t.status
        holder.itemView.setOnClickListener {
            // position is the index captured when this row was last bound, not read at tap time.
            onItemClickListener?.onItemClick(position, t)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemRefundReasonViewHolder(val v: ItemExhibitionRefundReasonBinding) : RecyclerView.ViewHolder(v.root)

    interface OnItemClickListener {

        fun onItemClick(position: Int, info: RefundReason)
    }
}
