/*
 * Shows a list of tag strings as small labels, in one of two colour styles chosen once by
 * darkMode. The list is copied into its own storage, and updateList replaces it and redraws every
 * label.
 */
package com.quavetro.ticket.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavetro.ticket.databinding.ItemTicketTagBinding
import com.velvevia.resource.R

class TicketRecordTagAdapter(
    private val mContext: Context,
    list: List<String>,
    private var darkMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList: MutableList<String> = mutableListOf()

    init {
        mList.clear()
        // The strings are copied, so changing the constructor's list later has no effect on the
        // labels shown.
        mList.addAll(list)
    }

    fun updateList(list: MutableList<String>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each holder wraps the inflated tag binding, and onBindViewHolder casts back to it.
     */
    class ItemTicketTagViewHolder(val v: ItemTicketTagBinding) : RecyclerView.ViewHolder(v.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemTicketTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemTicketTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v: ItemTicketTagBinding = (holder as ItemTicketTagViewHolder).v
        val tagName = mList[position]
        v.viewTagTv.text = tagName
        // darkMode sets both the background tint and the text colour together; the other style
        // uses the other tint with white text.
        if (darkMode) {
            v.viewTagTv.backgroundTintList = ColorStateList.valueOf(0x80000000.toInt())
            v.viewTagTv.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.std_dark_black,
                    null
                )
            )
        } else {
            v.viewTagTv.backgroundTintList = ColorStateList.valueOf(0x80FFFFFF.toInt())
            v.viewTagTv.setTextColor(
                ResourcesCompat.getColor(
                    mContext.resources,
                    R.color.std_default_white,
                    null
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the copied list, so it changes only through init or updateList.
        return mList.size
    }
}
