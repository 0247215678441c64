/*
 * Renders the participants of one ground-push event: name (with mobile) and join time, a divider
 * under every row but the last.
 */
package com.quavetro.ground.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.ground.databinding.ItemParticipateBinding
import com.quavetro.ground.entity.GroundGroupManageInfo
import com.velvevia.common.utils.TimeUtil

/**
 * 参与人员
 **/
class ParticipateAdapter(private val mContext : Context, list: List<GroundGroupManageInfo> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by copying from the constructor argument and from updateList, so the adapter never
     * holds on to the caller's list.
     */
    private val mList = ArrayList<GroundGroupManageInfo>()

    init {
        mList.clear()
        mList.addAll(list)
    }

    class ItemParticipateViewHolder(binding: ItemParticipateBinding) : RecyclerView.ViewHolder(binding.root) {

        val v = binding

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemParticipateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemParticipateViewHolder(binding)

    }

    /**
     * Reads the item at the bound position, and the same position decides whether the divider
     * below is shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val v = (holder as ItemParticipateViewHolder).v
        val info = mList[position]

        // Name and mobile share one text, separated by a space.
        v.viewNameTv.text = info.name + " " + info.mobile
        v.viewAddTimeTv.text = TimeUtil.timestamp2DateString(info.joinTime, "yyyy-MM-dd HH:mm")
        // Only the last row hides its divider. Because updateList redraws every row, a row that
        // stops being last gets its divider back.
        v.viewDivider.visibility = if (position == mList.size - 1) View.GONE else View.VISIBLE

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Replaces all participants and rebinds every visible row, which keeps the last-row divider
     * rule correct.
     */
    fun updateList(list: List<GroundGroupManageInfo>){
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

}
