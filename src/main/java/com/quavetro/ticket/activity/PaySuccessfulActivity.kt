/*
 * Shows the payment success screen, which either closes or opens CancelOrderActivity with the id
 * it was launched with.
 */
package com.quavetro.ticket.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quavetro.ticket.R
import com.quavetro.ticket.databinding.ActivityPaySuccessfulBinding
import com.velvevia.common.activity.BaseActivity

class PaySuccessfulActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding : ActivityPaySuccessfulBinding
    private var mId: Long = 0

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_successful)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewCancelTv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
        // Defaults to 0 when the launching intent carries no id extra.
        mId = intent.getLongExtra("id", 0)
    }

    override fun initData() {

    }




    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewCancelTv -> finish()
            R.id.viewConfirmTv -> {
                val intent = Intent(this, CancelOrderActivity::class.java)
                intent.putExtra("id", mId)
                startActivity(intent)
                // Finishing after starting CancelOrderActivity removes this screen from the back
                // stack, so pressing back does not return here.
                finish()
            }
        }
    }
}
