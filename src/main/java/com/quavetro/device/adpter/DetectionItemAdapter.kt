/*
 * Shows title/message pairs in a RecyclerView, one item_detection row per DetectionItemInfo. The
 * adapter keeps its own list, filled in the constructor and replaced as a whole by updateList, so
 * later edits to the caller's list object do not reach the rows.
 */
package com.quavetro.device.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.device.databinding.ItemDetectionBinding
import com.quavetro.device.entity.DetectionItemInfo

class DetectionItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val mContext: Context
    private val mList: MutableList<DetectionItemInfo> = ArrayList()

    constructor(mContext: Context, list: List<DetectionItemInfo> = ArrayList()) {
        this.mContext = mContext
        mList.clear()
        mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDetectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemDetectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only returns ItemDetectionViewHolder.
        val v = (holder as ItemDetectionViewHolder).v

        val info = mList[position]
        v.viewTitleTv.text = info.title
        v.viewMessageTv.text = info.message
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun updateList(list: List<DetectionItemInfo>) {
        mList.clear()
        mList.addAll(list)
        // Full refresh: every visible row is rebound, with no per-item change animations.
        notifyDataSetChanged()
    }

    class ItemDetectionViewHolder(binding: ItemDetectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val v = binding
    }
}
