/*
 * Shows the rows of an exhibition record's detail list. Each ExhibitionRecordDetailsItemInfo is
 * handed straight to the item layout's data binding, which decides what appears on screen. Rows
 * live in mList, which the constructor fills with a copy of its argument. updateList replaces the
 * rows whole and redraws the list.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemExhibitionRecordDetailsBinding
import com.quavetro.exhibition.entity.ExhibitionRecordDetailsItemInfo

class ExhibitionRecordDetailsAdapter(val mContext: Context, list: MutableList<ExhibitionRecordDetailsItemInfo> = ArrayList<ExhibitionRecordDetailsItemInfo>()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Own copy of the rows, so later edits to the caller's list do not change what the adapter
     * shows.
     */
    private val mList = ArrayList<ExhibitionRecordDetailsItemInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Clears and refills the rows, then calls notifyDataSetChanged, which rebinds every visible
     * row; an empty list leaves the view empty.
     */
    fun updateList(list: MutableList<ExhibitionRecordDetailsItemInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = DataBindingUtil.inflate<ItemExhibitionRecordDetailsBinding>(LayoutInflater.from(mContext), R.layout.item_exhibition_record_details, parent, false)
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
        // The bind sets nothing else; every shown field comes from binding expressions in the
        // layout that read info.
        v.info = info
    }

    /**
     * ViewHolder
     */
    class ItemExhibitionViewHolder(val v: ItemExhibitionRecordDetailsBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * interface
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, info: ExhibitionRecordDetailsItemInfo)
    }

}
