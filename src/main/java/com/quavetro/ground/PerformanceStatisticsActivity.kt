/*
 * Shows invite statistics for the id passed in the intent. initView reads the id, and initData
 * sends one request through GroundApi. A success that carries data fills both counters and the
 * list through updateUI; a failure or a null result only shows a toast. The loading dialog is
 * shown before the request and dismissed in both callbacks. The list adapter is built on the first
 * non-empty list and reused for later ones.
 */
package com.quavetro.ground

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavetro.ground.adapter.GroundGroupAdapter
import com.quavetro.ground.api.GroundApi
import com.quavetro.ground.databinding.ActivityPerformanceStatisticsBinding
import com.quavetro.ground.entity.GroundGroupInfo
import com.quavetro.ground.entity.PerformanceStatisticsInfo
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil

/**
 * 业绩统计
 **/
class PerformanceStatisticsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding : ActivityPerformanceStatisticsBinding
    private var mId = 0L
    /**
     * Null until the first non-empty list arrives; updateList checks it to choose between setting
     * up the RecyclerView and refreshing the existing adapter.
     */
    private var mAdapter : GroundGroupAdapter? = null

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_performance_statistics)
        initStatusBar(mBinding.viewSb)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The current value 0L is the default, so a missing "id" extra still sends a request, with
        // id 0.
        mId = intent.getLongExtra("id", mId)

        // Shown before the request finishes; updateUI overwrites it with the real amount.
        mBinding.viewRightCountTv.text = TicketUtils.coinTransUp("0", 2)

        mBinding.viewActionBarBackIv.setOnClickListener(this)

    }

    override fun initData() {

        groupPushInviteStatistics()

    }

    /**
     * 通过id查询地推邀请统计
     */
    private fun groupPushInviteStatistics(){

        showLoadingDialog()
        // The service is created on each call from the shared Retrofit instance.
        val mApiServer = RetrofitHelper.getInstance().retrofit.create(GroundApi::class.java)
        mApiServer.groupPushInviteStatistics(mId)
            .compose { upstream -> RxUtils.toObservable(upstream) }
            .subscribe(
                object : DefaultObserver<HttpResult<PerformanceStatisticsInfo>>() {
                    override fun onSuccess(result: HttpResult<PerformanceStatisticsInfo>) {
                        dismissLoadingDialog()
                        // A call can succeed without data; then only its message is shown and the
                        // views keep their earlier values.
                        if (result.data == null) {
                            StyleToastUtil.showToastShort(result.msg)
                            return
                        }
                        updateUI(result.data)
                    }
                    override fun onFail(status: Int, messages: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(messages)
                    }
                })

    }

    /**
     * info is forced non-null, which holds because onSuccess calls this only after its null check.
     */
    private fun updateUI(info: PerformanceStatisticsInfo?){

        mBinding.viewLeftCountTv.text = info!!.inviteNum.toString()
        // verifyAmount is divided by 100.0 before formatting, e.g. 1234 gives "12.34" and 1200
        // gives "12.0" as input to stripTrailingZeros.
        mBinding.viewRightCountTv.text = TicketUtils.stripTrailingZeros((info.verifyAmount / 100.0).toString())

        updateList(info.userList)

    }

    private fun updateList(list: List<GroundGroupInfo>){

        // An empty list hides the RecyclerView and shows viewErv without touching the adapter, so
        // any earlier rows stay in it, hidden.
        if (list.isEmpty()) {

            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE

        } else {

            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE

            // The adapter and a vertical layout manager are attached only once; later lists go
            // through updateList, which copies them.
            if (mAdapter == null){

                mAdapter = GroundGroupAdapter(this, list)
                val manager = LinearLayoutManager(this)
                manager.orientation = LinearLayoutManager.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = manager
                mBinding.layoutList.viewRv.adapter = mAdapter

            } else {

                mAdapter?.updateList(list)

            }

        }

    }

    override fun onClick(v: View?) {

        // Only the back arrow is registered with this listener; any other id falls through and
        // does nothing.
        when (v!!.id) {

            R.id.viewActionBarBackIv -> {

                finish()

            }

        }

    }

}
