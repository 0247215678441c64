/*
 * Displays shop introduction entries as title and content pairs in a RecyclerView. It keeps its
 * own list, filled by the constructor, replaced by updateList or extended by addList with matching
 * change notifications. That list is exposed through the read-only list property. Rows are
 * display-only: onBindViewHolder sets no click handlers.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ticket.databinding.ItemShopIntroBinding
import com.quavetro.ticket.entity.ShopIntroInfo

/**
 * 店铺介绍
 */
class ShopIntroAdapter(private val mContext: Context, list: List<ShopIntroInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList = mutableListOf<ShopIntroInfo>()
    private var onItemClickListener: OnItemClickListener? = null

    init {

        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<ShopIntroInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends after the existing entries and notifies only the new range. For example, 2 entries
     * plus 3 new ones notifies positions 2 to 4, and existing rows are not rebound.
     */
    fun addList(list: List<ShopIntroInfo>) {
        val size = mList.size
        mList.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }


    //创建View，被LayoutManager所用
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val binding = ItemShopIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemShopIntroEditViewHolder(binding)
    }

    //数据的绑定
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = mList[position]
            // Only one view type is created, so the cast always succeeds.
            val v = (holder as ItemShopIntroEditViewHolder).v
            v.viewTitleTv.text = info.title
            v.viewMessageTv.text = info.content
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    /**
     * Returns the backing list itself, typed as read-only, so a caller holding it sees later
     * updateList and addList changes without asking again.
     */
    val list: List<ShopIntroInfo>
        get() {
            return mList
        }

    //传入相应的布局item
    class ItemShopIntroEditViewHolder(val v: ItemShopIntroBinding) : RecyclerView.ViewHolder(v.root) {}

    interface OnItemClickListener {
        fun onEditClick(position: Int, info: ShopIntroInfo)
        fun onRemoveClick(position: Int, info: ShopIntroInfo)
    }

}
