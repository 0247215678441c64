/*
 * Shows a bottom-sheet dialog where the user picks one payment type and confirms it. onCreate
 * reads the price, the discount and a JSON-encoded pay type list from the arguments. onCreateView
 * then fills the views and wires up the list. The single selected item is tracked in mPayTypeBean.
 * On confirm the dialog closes and hands that item to the registered OnConfirmClick.
 */
package com.quavetro.exhibition.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavetro.exhibition.adapter.TicketPayTypeAdapter
import com.quavetro.exhibition.databinding.DialogTicketPayTypeBottomBinding
import com.quavetro.exhibition.entity.pay.PayTypeBean
import com.velvevia.common.R

class ExhibitionPayTypeBottomDialogFragment : DialogFragment(), View.OnClickListener {
    private var mPrice: String? = null
    private var mDiscountPrice: String? = null
    private lateinit var mBinding: DialogTicketPayTypeBottomBinding
    private var onConfirmClick: OnConfirmClick? = null
    private var mPayTypeBean: PayTypeBean? = null
    /**
     * Holds the decoded pay types; the adapter is given this same list, so flag changes made here
     * show up after a notify.
     */
    private val mList: MutableList<PayTypeBean> = mutableListOf()

    fun setOnConfirmClick(listener: OnConfirmClick) {
        this.onConfirmClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mPrice = it.getString("price")
            mDiscountPrice = it.getString("discount")
            val str = it.getString("list")
            // TypeToken keeps the generic element type, so Gson builds PayTypeBean items rather
            // than plain maps.
            val listType = object : TypeToken<List<PayTypeBean>>() {}.type
            val list=Gson().fromJson<List<PayTypeBean>>(str, listType)
            mList.clear()
            mList.addAll(list)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogTicketPayTypeBottomBinding.inflate(layoutInflater, container, false)
        initView()
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        // A ColorDrawable with no color is transparent, so the layout's own background shows
        // instead of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable())
    }

    private fun initView() {
        val context = context ?: return
        val spannableString = SpannableStringBuilder()
        spannableString.append("￥")
        spannableString.append(mPrice)
        // The span covers index 0 to 1, which is only the currency sign, and draws it at half the
        // size of the amount.
        spannableString.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.viewPv.text = spannableString
        // Hides the discount label when the value is null, empty or "0"; a discount of "5" shows
        // as 优惠￥5.
        if (mDiscountPrice.isNullOrEmpty() || mDiscountPrice == "0") {
            mBinding.viewDiscountTv.visibility = View.GONE
        } else {
            mBinding.viewDiscountTv.visibility = View.VISIBLE
            mBinding.viewDiscountTv.text = "优惠￥$mDiscountPrice"
        }
        // Preselects the first pay type, so the list passed in must hold at least one entry.
        mList[0].is_select = true
        mPayTypeBean = mList[0]
        val adapter = TicketPayTypeAdapter(mList)
        mBinding.viewRv.adapter = adapter
        mBinding.viewRv.layoutManager = LinearLayoutManager(context)
        // Clears every flag before marking the tapped row, keeping exactly one item selected; the
        // full refresh redraws both the old and the new row.
        adapter.setOnItemClickListener { _, _, position ->
            mList.forEach {
                it.is_select = false
            }
            mList[position].is_select = true
            mPayTypeBean = mList[position]
            adapter.notifyDataSetChanged()
        }
        mBinding.viewActionBarCloseIv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
        // Turns off cancelling, so the back key does not close the dialog.
        isCancelable = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarCloseIv -> {
                dismiss()
            }

            R.id.viewConfirmTv -> {
                // The dialog closes before the callback runs, and nothing is delivered if no
                // listener was set.
                dismiss()
                mPayTypeBean?.let {
                    onConfirmClick?.onConfirmClick(it)
                }
            }
        }
    }

    interface OnConfirmClick {
        fun onConfirmClick(info: PayTypeBean)
    }

}
