/*
 * Shows nearby shops in a RecyclerView, optionally followed by a single "more" footer row. The
 * adapter keeps its own copy of the shop list, which the constructor fills and updateList or
 * addList later replace or extend, notifying the view each time. When mShowMore is true,
 * getItemCount adds one slot and getItemViewType maps the final position to the footer type, so
 * onCreateViewHolder and onBindViewHolder choose the footer layout there. Shop rows report their
 * position and data to the registered listener, and the footer reports only its position.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ticket.databinding.ItemNearbyShopBinding
import com.quavetro.ticket.entity.NearbyShopInfo
import com.quavetro.ticket.utils.TicketUtils
import com.velvevia.common.databinding.ItemMoreBinding

/**
 * 附近店铺
 */
class NearbyShopAdapter(private val mContext: Context, list: List<NearbyShopInfo>, private val mShowMore: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Own copy of the shops: the constructor and updateList copy entries in, so later edits to the
     * caller's list do not show here.
     */
    private val mList = mutableListOf<NearbyShopInfo>()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder checks to choose the
     * layout.
     */
    private var ITEM_CONTENT = 0
    private val ITEM_BOTTOM = 1

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<NearbyShopInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * New rows go after the current shops, so with the footer on they land before it, because the
     * footer always sits at mList.size. Example: with 5 shops plus the footer, adding 3 notifies
     * positions 5 to 7 and the footer moves to 8.
     */
    fun addList(list: List<NearbyShopInfo>) {
        val size = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (mShowMore) {
            // Only the last position is the footer. With 3 shops, itemCount is 4, so position 3
            // gives ITEM_BOTTOM. With no shops, the single row at position 0 is the footer.
            if (position + 1 == itemCount) ITEM_BOTTOM else ITEM_CONTENT
        } else {
            ITEM_CONTENT
        }
    }

    //创建View，被LayoutManager所用
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_BOTTOM) {
            val binding = ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemMoreViewHolder(binding)
        } else {
            val binding = ItemNearbyShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemNearbyShopViewHolder(binding)
        }
    }

    //数据的绑定
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder fails this check, so mList is indexed only for shop rows and the extra
        // footer position never reads past the list.
        if (holder is ItemNearbyShopViewHolder) {
            val v = holder.v
            val info = mList[position]
            v.viewNameTv.text = info.storeName
            v.viewPosTv.text = info.storeAddressDetail
            v.viewDistanceTv.text = "距我" + TicketUtils.changeDistance(info.distance)
            v.viewBusinessTimeTv.text = TicketUtils.changeBusinessTime(info.tradeTime)
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(position, info)
            }
        } else {
            holder.itemView.setOnClickListener {
                onItemClickListener?.onMoreClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the footer only when mShowMore is set. This must agree with
        // getItemViewType, which treats that last slot as the footer.
        return if (mShowMore) mList.size + 1 else mList.size
    }

    //传入相应的布局item
    class ItemNearbyShopViewHolder(val v: ItemNearbyShopBinding) : RecyclerView.ViewHolder(v.root) {}

    class ItemMoreViewHolder(val v: ItemMoreBinding) : RecyclerView.ViewHolder(v.root) {}

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: NearbyShopInfo)
        fun onMoreClick(position: Int)
    }

}
