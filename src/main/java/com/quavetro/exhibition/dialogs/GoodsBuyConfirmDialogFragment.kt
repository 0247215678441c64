/*
 * Shows a bottom-anchored purchase confirmation dialog for one goods item, where the user picks a
 * quantity that is reported to a listener. newInstance packs the item and a string into arguments,
 * onCreate unpacks them, and onCreateView binds them into the layout and watches the quantity
 * field. onClick handles the close, plus, minus and confirm buttons. The quantity lives only in
 * the text field, so every handler reads and rewrites that text.
 */
package com.quavetro.exhibition.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.FragmentGoodsBuyConfirmDialogBinding
import com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 产品购买确认页
 * Use the [GoodsBuyConfirmDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GoodsBuyConfirmDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Read from arguments in onCreate; stays null when no arguments were supplied.
     */
    private var mInfo: ExhibitionGoodsDetailsInfo? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView, so onClick and the text watcher can only run once the view exists.
     */
    private lateinit var mBinding: FragmentGoodsBuyConfirmDialogBinding
    /**
     * Optional; when it is null, confirm only dismisses the dialog.
     */
    private var onConfirmClick: OnConfirmClick? = null

    fun setOnConfirmClick(listener: OnConfirmClick) {
        this.onConfirmClick = listener
    }

    /**
     * Receives the chosen quantity, parsed as an Int from the quantity field.
     */
    interface OnConfirmClick {
        fun onConfirmClick(num: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mInfo = it.getSerializable(ARG_PARAM1) as ExhibitionGoodsDetailsInfo
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_goods_buy_confirm_dialog,
            container,
            false
        )
        // All buttons in the layout call back into this fragment and are told apart by view id in
        // onClick.
        mBinding.clickListener = this
        mBinding.info = mInfo
        mBinding.localImage = com.velvevia.resource.R.drawable.std_preview_4
        // Only the first brochure image is bound as the network image.
        mBinding.networkImage = mInfo?.brochureImgList?.firstOrNull()
        mBinding.radius = 8
        mBinding.viewEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Calling setText here re-enters this watcher, but "1" passes both checks, so the
            // second pass changes nothing and the recursion stops. For example, clearing the field
            // gives "" and becomes "1", and typing "0" also becomes "1".
            override fun afterTextChanged(s: Editable?) {
                val string = StringBuilder()
                string.append(s)
                // Never let the quantity drop below 1
                if (string.isEmpty()) {
                    mBinding.viewEt.setText("1")
                } else if (string.toString().toInt() == 0) {
                    mBinding.viewEt.setText("1")
                }
            }
        })
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        // Full width and content height, pinned to the bottom of the screen.
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        dialogWindow?.setBackgroundDrawable(ColorDrawable())
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: ExhibitionGoodsDetailsInfo, param2: String?) =
            GoodsBuyConfirmDialogFragment().apply {
                // The bundle survives fragment recreation, which is why onCreate reads the values
                // back from it.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCloseIv -> {
                dismiss()
            }
            R.id.viewAddTv -> {
                var num = mBinding.viewEt.text.toString().toInt()
                // Caps the quantity at 999: a tap at 998 writes 999, and a tap at 999 rewrites 999
                // unchanged.
                if (num == 999) mBinding.viewEt.setText("999") else mBinding.viewEt.setText("${++num}")
            }
            R.id.viewSubTv -> {
                // Decrements by one; at 1 this writes 0, which the watcher immediately resets to
                // "1".
                var num = mBinding.viewEt.text.toString().toInt()
                if (num == 0) mBinding.viewEt.setText("1")
                mBinding.viewEt.setText("${--num}")
            }
            R.id.viewConfirmTv -> {
                dismiss()
                // The quantity is read from the still-held binding after dismiss is requested.
                val num = mBinding.viewEt.text.toString().toInt()
                onConfirmClick?.onConfirmClick(num)
            }
        }
    }
}
