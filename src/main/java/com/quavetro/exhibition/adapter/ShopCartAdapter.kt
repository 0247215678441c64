/*
 * Builds a shopping-cart list of stores, and each row nests its own RecyclerView of that store's
 * products. In record mode the nested list is a read-only ShopCartProductRecordAdapter. Otherwise
 * the store title becomes selectable and the nested ShopCartProductAdapter receives mEditMode; its
 * click, edit, add and delete callbacks are re-raised on this adapter's listener together with the
 * store and its position. updateList swaps the stores and the edit mode together and redraws all
 * rows, so every nested adapter is rebuilt with the current mode.
 */
package com.quavetro.exhibition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ItemShopCartBinding
import com.quavetro.exhibition.entity.ShopCartDetailsProductInfo
import com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo

/**
 * isRecord is fixed per instance and picks the row behaviour for the adapter's whole life.
 * mEditMode only reaches the nested adapters when rows are next bound.
 */
class ShopCartAdapter(val mContext: Context,
                      list: List<ShopCartDetailsStoreInfo> = mutableListOf(),
                      val isRecord: Boolean,
                      var mEditMode: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mList by lazy { mutableListOf<ShopCartDetailsStoreInfo>() }

    private var onItemClickListener: OnItemClickListener? = null

    init {
        mList.clear()
        mList.addAll(list)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    fun updateList(list: List<ShopCartDetailsStoreInfo>, editMode: Boolean) {
        // This is assigned before notifyDataSetChanged so that the rebind hands the new mode to
        // each nested product adapter.
        mEditMode = editMode
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: ItemShopCartBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_shop_cart, parent, false)
        return ItemExhibitionViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemExhibitionViewHolder
        val v = holder.v
        val info = mList[position]
        v.info = info
        // A store with no products only hides its nested list, and no child adapter is created for
        // it.
        if (info.productList.isEmpty()) {
            v.viewRv.visibility = View.GONE
            v.viewTitleTv.isSelected = false
            v.viewTitleTv.setOnClickListener(null)
        } else {
            // Records show a read-only product list; otherwise the store and its products are selectable and editable
            if (isRecord) {
                v.viewTitleTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tag_event_goods_title, 0, 0, 0)
                v.viewRv.visibility = View.VISIBLE
                // A new child adapter and layout manager are created on each bind, so the nested
                // list always reflects this store's current productList.
                val adapter = ShopCartProductRecordAdapter(mContext, info.productList)
                val manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.VERTICAL
                v.viewRv.layoutManager = manager
                v.viewRv.adapter = adapter
                // Nested scrolling is turned off only in this read-only branch, not in the
                // editable branch below.
                v.viewRv.isNestedScrollingEnabled = false
                v.viewRv.setHasFixedSize(true)
            } else {
                v.viewTitleTv.isSelected = info.isSelect
                v.viewTitleTv.setCompoundDrawablesWithIntrinsicBounds(com.velvevia.resource.R.drawable.std_checkbox_normal_20, 0, 0, 0)
                v.viewTitleTv.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens rather than at bind
                    // time, so it follows later moves of this row.
                    onItemClickListener?.onTitleClick(holder.bindingAdapterPosition, info)
                }
                v.viewRv.visibility = View.VISIBLE
                val adapter = ShopCartProductAdapter(mContext, info.productList, mEditMode)
                val manager = LinearLayoutManager(mContext)
                manager.orientation = LinearLayoutManager.VERTICAL
                v.viewRv.layoutManager = manager
                v.viewRv.adapter = adapter
                v.viewRv.setHasFixedSize(true)
                // Each child callback passes the product's own index together with the store and
                // the store's current position, which gives the listener both levels of the cart.
                adapter.setOnItemClickListener(object : ShopCartProductAdapter.OnItemClickListener {
                    override fun onItemClick(childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                        onItemClickListener?.onChildClick(holder.bindingAdapterPosition, info, childPosition, productInfo)
                    }

                    override fun onEdit(childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                        onItemClickListener?.onEditClick(holder.bindingAdapterPosition, info, childPosition, productInfo)
                    }

                    override fun onAdd(childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                        onItemClickListener?.onChildAddClick(holder.bindingAdapterPosition, info, childPosition, productInfo)
                    }

                    override fun onDel(childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                        onItemClickListener?.onChildDelClick(holder.bindingAdapterPosition, info, childPosition, productInfo)
                    }
                })
            }
        }
    }

    class ItemExhibitionViewHolder(val v: ItemShopCartBinding) : RecyclerView.ViewHolder(v.root)

    /**
     * Store title taps and product events share this listener. It is only reached for non-record
     * rows, because record rows register no click handlers.
     */
    interface OnItemClickListener {

        fun onTitleClick(position: Int, info: ShopCartDetailsStoreInfo)

        fun onChildClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo)

        fun onEditClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo)

        fun onChildAddClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo)

        fun onChildDelClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo)
    }
}
