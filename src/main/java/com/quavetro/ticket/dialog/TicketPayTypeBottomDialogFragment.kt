/*
 * Shows a bottom sheet with a price, an optional discount and a list of payment methods, keeps
 * exactly one method selected, and hands that method to a listener on confirm. onCreate uses Gson
 * to parse the methods from a JSON string argument into mList. initView fills in the price, the
 * discount and the list, and makes the first method the default. Item clicks move the selection,
 * and onClick reports mPayTypeBean through OnConfirmClick. The caller registers the listener with
 * setOnConfirmClick; without one, confirm only closes the sheet.
 */
package com.quavetro.ticket.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavetro.ticket.adapter.TicketPayTypeAdapter
import com.quavetro.ticket.databinding.DialogTicketPayTypeBottomBinding
import com.quavetro.ticket.entity.pay.PayTypeBean
import com.velvevia.common.R

/**
 * 支付方式底部弹窗
 */
class TicketPayTypeBottomDialogFragment : DialogFragment(), View.OnClickListener {
    private var mPrice: String? = null
    private var mDiscountPrice: String? = null
    private var mList = mutableListOf<PayTypeBean>()
    /**
     * Currently selected method, which is the same object as the flagged entry in mList.
     */
    private var mPayTypeBean: PayTypeBean? = null
    private lateinit var mBinding: DialogTicketPayTypeBottomBinding

    private var onConfirmClick: OnConfirmClick? = null

    fun setOnConfirmClick(listener: OnConfirmClick) {
        this.onConfirmClick = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            mPrice = getString("price")
            mDiscountPrice = getString("discount")

            val itemType = object : TypeToken<List<PayTypeBean>>() {}.type
            // The "list" argument must hold a JSON array of PayTypeBean objects; its contents
            // replace whatever mList held.
            val list: List<PayTypeBean> = Gson().fromJson(getString("list"), itemType)
            mList.run {
                clear()
                addAll(list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogTicketPayTypeBottomBinding.inflate(layoutInflater, container, false)

        initView()

        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window

        // Turns the dialog into a full-width, content-height panel at the bottom, closable by
        // tapping outside, with a transparent background.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable())
    }

    private fun initView() {
        val context = context ?: return

        // Builds "￥" plus the price and shrinks only the first character, the currency sign, to
        // half size: for price "12.5", ￥ is drawn at 0.5× and 12.5 at full size.
        val sp = SpannableStringBuilder().apply {
            append("￥")
            append(mPrice)
            setSpan(RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.viewPv.text = sp

        // Hidden only for null, empty or the exact string "0"; any other text, such as "5", shows
        // as 优惠￥5.
        if (mDiscountPrice.isNullOrEmpty() || mDiscountPrice.equals("0")) {
            mBinding.viewDiscountTv.visibility = View.GONE
        } else {
            mBinding.viewDiscountTv.visibility = View.VISIBLE
            mBinding.viewDiscountTv.text = "优惠￥$mDiscountPrice"
        }

        // Marks the first method as the default choice, which requires a non-empty list because
        // indexing an empty one throws.
        mList[0].is_select = true
        mPayTypeBean = mList[0]

        val adapter = TicketPayTypeAdapter(mList)
        mBinding.viewRv.adapter = adapter
        mBinding.viewRv.layoutManager = LinearLayoutManager(context)

        // Single selection: clear every flag, set the tapped one, remember it, then redraw all
        // rows because two rows changed.
        adapter.setOnItemClickListener { _, _, position ->
            for (item in mList) {
                item.is_select = false
            }
            mList[position].is_select = true
            mPayTypeBean = mList[position]
            adapter.notifyDataSetChanged()
        }

        mBinding.viewActionBarCloseIv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarCloseIv -> dismiss()
            R.id.viewConfirmTv -> {
                // Closes first, then passes the selected method to the listener if one was set.
                dismiss()
                mPayTypeBean?.let {
                    onConfirmClick?.onConfirmClick(it)
                }
            }
        }
    }

    /**
     * Callback through which the caller receives the chosen payment method on confirm.
     */
    interface OnConfirmClick {
        fun onConfirmClick(info: PayTypeBean)
    }
}
