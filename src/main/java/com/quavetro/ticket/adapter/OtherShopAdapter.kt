/*
 * Lists all shops in a RecyclerView with one layout per row, showing name, distance, business
 * hours and an address line. Unlike the other adapters, it keeps the list passed in rather than a
 * copy. So updateList and addList also change the caller's list, and edits by the caller appear
 * here. Each row has two click targets, a go button and the whole row, and both forward to the
 * registered listener.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ticket.databinding.ItemOtherShopBinding
import com.quavetro.ticket.entity.OtherShopInfo
import com.quavetro.ticket.utils.TicketUtils

/**
 * 全部商家
 */
class OtherShopAdapter(private val mContext: Context, var mList: MutableList<OtherShopInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<OtherShopInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing shops and notifies only the new range, so rows already shown are
     * not rebound.
     */
    fun addList(list: List<OtherShopInfo>) {
        val size = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    //创建View，被LayoutManager所用
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemOtherShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemOtherShopViewHolder(binding)
    }

    //数据的绑定
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = mList[position]
        // Only one view type exists, so every holder is an ItemOtherShopViewHolder and the cast
        // holds.
        val v = (holder as ItemOtherShopViewHolder).v
        v.viewShopNameTv.text = info.storeName
        v.viewDistanceTv.text = "距我" + TicketUtils.changeDistance(info.distance)
        v.viewBusinessTimeTv.text = TicketUtils.changeBusinessTime(info.tradeTime)
        // TextUtils.isEmpty treats null and an empty string alike. A missing detail leaves just
        // the location address; otherwise the two are joined with a single space.
        if (TextUtils.isEmpty(info.storeAddressDetail)) {
            v.viewPosTv.text = info.storeLocationAddress
        } else {
            v.viewPosTv.text = info.storeLocationAddress + " " + info.storeAddressDetail
        }
        // The go button has its own listener, so a tap on it reports onGoClick rather than
        // onItemClick.
        v.viewGoTv.setOnClickListener {
            onItemClickListener?.onGoClick(position, info)
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, info)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    //传入相应的布局item
    class ItemOtherShopViewHolder(val v: ItemOtherShopBinding) : RecyclerView.ViewHolder(v.root) {}

    interface OnItemClickListener {
        fun onGoClick(position: Int, info: OtherShopInfo)
        fun onItemClick(position: Int, info: OtherShopInfo)
    }
}
