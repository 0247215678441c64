/*
 * Lists LiegeInfo entries in a RecyclerView, each row showing the area and an expiry time. The
 * adapter keeps its own copy of the items in mList. The constructor fills it, and updateList
 * replaces it wholesale before redrawing every row. There is a single ViewHolder type that wraps
 * the view binding. A row click forwards its position and item to the listener set through
 * setOnItemClickListener, if one has been set.
 */
package com.quavetro.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavetro.ground.entity.LiegeInfo
import com.quavetro.user.databinding.ItemMineGroundBinding
import com.velvevia.common.utils.TimeUtil

class GroundAdapter(private val mContext: Context, list: List<LiegeInfo> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * addAll copies the elements, so later changes to the caller's list do not reach the adapter
     * until updateList is called.
     */
    private val mList = mutableListOf<LiegeInfo>()
    /**
     * Stays null until a listener is set, and row clicks do nothing until then.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    init {
        mList.clear()
        mList.addAll(list)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMineGroundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemMineGroundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds because onCreateViewHolder only creates this holder type.
        val holder = holder as ItemMineGroundViewHolder
        val info = mList[position]
        holder.v.viewTitleTv.text = info.area
        holder.v.viewTimeTv.text = "有效期至"+ TimeUtil.timestamp2DateString(info.endTime,"yyyy-MM-dd HH:mm")
        // Only the last row hides its divider. With 3 items, position 2 hides it and positions 0
        // and 1 show it. The else branch is needed because a recycled view may still have GONE
        // set.
        if (position == mList.size - 1) {
            holder.v.viewDivider.visibility = View.GONE
        } else {
            holder.v.viewDivider.visibility = View.VISIBLE
        }
        // The position and info are captured at bind time, so the listener receives the values
        // from when the row was bound.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position,info)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ItemMineGroundViewHolder(binding: ItemMineGroundBinding) : RecyclerView.ViewHolder(binding.root) {
        val v = binding
    }

    /**
     * Every row is redrawn, with no per-item change animations.
     */
    fun updateList(list: List<LiegeInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int, info: LiegeInfo)
    }
}
