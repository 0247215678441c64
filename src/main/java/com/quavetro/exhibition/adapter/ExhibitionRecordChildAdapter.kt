/*
 * Lists the items of one exhibition order inside a record card, binding each item's image and
 * showing its price in yuan. ExhibitionRecordAdapter creates one of these for each bound card from
 * that record's orderItem list. Rows are copied into mList at construction and replaced whole by
 * updateList, which redraws every row.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemExhibitionRecordChildBinding
import com.quavetro.exhibition.entity.ExhibitionRecordChildInfo
import com.quavetro.exhibition.utils.TicketUtils

class ExhibitionRecordChildAdapter(val mContext: Context, list: List<ExhibitionRecordChildInfo> = ArrayList<ExhibitionRecordChildInfo>()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Own copy of the rows, filled by the constructor and by updateList.
     */
    private val mList = ArrayList<ExhibitionRecordChildInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun updateList(list: List<ExhibitionRecordChildInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<ItemExhibitionRecordChildBinding>(LayoutInflater.from(mContext), R.layout.item_exhibition_record_child, parent, false)
        return ItemExhibitionViewHolder(v)
    }

    /**
     * 获取数据的数量
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        val holder = holder1 as ItemExhibitionViewHolder
        val v = holder.v
        val info = mList[position]
        v.info = info
        // The binding gets a local drawable along with the network image URL from productImg and a
        // radius of 8; the item layout decides how they are drawn.
        v.setLocalImage(com.velvevia.resource.R.drawable.std_preview_4)
        v.setNetworkImage(info.productImg)
        v.setRadius(8)

        // Cleared on every bind so that a recycled row never keeps a count from an earlier item.
        v.viewCountTv.text = ""
        // 价格以分为单位，显示时转换为元
        v.viewPriceTv.text = "￥" + TicketUtils.stripTrailingZeros((info.price.div(100.toDouble())).toString())
    }

    /**
     * ViewHolder
     */
    class ItemExhibitionViewHolder(val v: ItemExhibitionRecordChildBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * interface
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionRecordChildInfo)
    }

}
