/*
 * Shows a list of image URL strings as full-width images for goods details, one binding per entry.
 * updateList replaces the whole list and triggers a full redraw.
 */
package com.quavetro.exhibition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemGoodDetailsImageBinding

class ExhibitionGoodsDetailsImageAdapter(
    val mContext: Context, list: List<String> =
        mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mList: MutableList<String> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<String>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_good_details_image, parent, false
        )
        val v = binding as ItemGoodDetailsImageBinding
        return ItemExhibitionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each entry is itself the network image string handed to the binding, together with a
        // fixed local drawable resource.
        val v = (holder as ItemExhibitionViewHolder).v
        val info = mList[position]
        v.localImage = com.velvevia.resource.R.drawable.std_preview_4
        v.networkImage = info
        // A radius of 0 keeps image corners square, unlike the 8 used by the card adapters.
        v.radius = 0
    }

    class ItemExhibitionViewHolder(val v: ItemGoodDetailsImageBinding) : RecyclerView.ViewHolder(v.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int, info: String)
    }
}
