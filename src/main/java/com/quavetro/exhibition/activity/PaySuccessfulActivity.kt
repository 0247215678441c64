/*
 * Shows a confirmation screen after a payment, with two buttons. Cancel just closes the screen.
 * Confirm opens ExhibitionRecordActivity and closes this screen.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.quavetro.exhibition.R
import com.quavetro.exhibition.databinding.ActivityExhibitionPaySuccessfulBinding
import com.velvevia.common.activity.BaseActivity

class PaySuccessfulActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityExhibitionPaySuccessfulBinding
    private var mId: Long = 0

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_exhibition_pay_successful) as ActivityExhibitionPaySuccessfulBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewCancelTv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)

        // Defaults to 0 when the intent has no "id" extra.
        mId = intent.getLongExtra("id", 0)
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCancelTv -> finish()
            R.id.viewConfirmTv -> {
                startActivity(Intent(this, ExhibitionRecordActivity::class.java))
                // Finishing right after the start removes this screen from the back stack, so
                // pressing back on the records screen does not return here.
                finish()
            }
        }
    }
}
