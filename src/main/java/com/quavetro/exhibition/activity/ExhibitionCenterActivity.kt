/*
 * Shows a paged list of exhibitions near the stored location, with pull-to-refresh and load-more.
 * The first load and both gestures go through getMarketList, whose success handler either replaces
 * or appends to mList and then calls updateUI to switch between the list and the empty view.
 * mPageNum and mTotal are shared between the refresh listener and that handler, and mTotal keeps
 * the size of the last page received, which decides whether another page is requested. Item clicks
 * open details, start navigation or offer the contact numbers for dialing.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iclans.dialogs.AlertDialog
import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.ExhibitionCenterAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityExhibitionCenterBinding
import com.quavetro.exhibition.entity.ExhibitionCenterInfo
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.CommonUtils
import com.velvevia.common.view.StyleToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 展会中心
 */
class ExhibitionCenterActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityExhibitionCenterBinding
    /**
     * Built on the first non-empty result; later results reach it through updateList.
     */
    private var mAdapter: ExhibitionCenterAdapter? = null

    private val mList: MutableList<ExhibitionCenterInfo> = mutableListOf()

    private var mPageNum: Int = 1
    private val mPageSize: Int = 10
    /**
     * Size of the last page received; starting it at mPageSize lets the first load-more go ahead.
     */
    private var mTotal: Int = 10

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exhibition_center)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar(mBinding.viewSb)
        mBinding.layoutList.viewErv.setMode(3)
        mBinding.clickListener = this

        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //防止重复加载无用数据
                if (mTotal < mPageSize) {
                    // A last page of, say, 7 items is below 10, so the spinner is stopped and no
                    // request is sent.
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    return
                }
                getMarketList(mPageNum + 1,true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting mTotal to mPageSize reopens load-more after an earlier short page had
                // closed it.
                mPageNum = 1
                mTotal = mPageSize
                getMarketList(mPageNum,false)
            }
        })
    }

    override fun initData() {
        //获取展会列表
        mPageNum = 1
        mTotal = mPageSize
        getMarketList(1,false)
    }

    //获取展会列表
    private fun getMarketList(mPage: Int, isMore: Boolean) {
        val retrofit = RetrofitHelper.getInstance().getRetrofit()
        val api = retrofit.create(ExhibitionApi::class.java)
        val info = CommonUtils.getInstance().getLocationInfo()
        val map = HashMap<String, Any?>()
        map["pageNo"] = mPage
        map["pageSize"] = mPageSize
        map["marketStatus"] = 1
        // Coordinates come from CommonUtils' location info, so the results depend on whatever
        // location it holds when the request is built.
        map["longitude"] = info.longitude
        map["latitude"] = info.latitude
        api.getMarketList(map).compose { observable ->
            RxUtils.toObservable(observable)
        }.subscribeWith(object : DefaultObserver<HttpListResult<ExhibitionCenterInfo>>() {
            override fun onSuccess(response: HttpListResult<ExhibitionCenterInfo>) {
                // Both indicators are stopped whichever gesture started the request.
                mBinding.layoutList.layoutSrl.finishRefresh()
                mBinding.layoutList.layoutSrl.finishLoadMore()

                val child_list = response.data
                // Recorded for onLoadMore's check against mPageSize.
                mTotal = child_list.size
                // A load-more appends the new page to mList; a refresh or the first load replaces
                // its contents.
                if (isMore) {
                    mPageNum = mPage
                    mList.addAll(child_list)
                } else {
                    mList.clear()
                    mList.addAll(child_list)
                }
                updateUI(mList)
            }

            override fun onFail(code: Int, msg: String) {
                mBinding.layoutList.layoutSrl.finishRefresh()
                mBinding.layoutList.layoutSrl.finishLoadMore()

                // The failure path also closes the loading dialog before showing the server
                // message.
                dismissLoadingDialog()
                StyleToastUtil.showToastShort(msg)
            }
        })
    }

    private fun updateUI(child_list: List<ExhibitionCenterInfo>) {
        // An empty result hides the list and shows viewErv instead.
        if (child_list.isEmpty()) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE
            if (mAdapter == null) {
                mAdapter = ExhibitionCenterAdapter(this, child_list,false,false)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = layoutManager
                mBinding.layoutList.viewRv.adapter = mAdapter

                mAdapter?.setOnItemClickListener(object : ExhibitionCenterAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, info: ExhibitionCenterInfo) {
                        val intent = Intent(this@ExhibitionCenterActivity, ExhibitionDetailsActivity::class.java)
                        // The details screen receives the exhibition id under the key "id".
                        intent.putExtra("id", info.id)
                        startActivity(intent)
                    }

                    override fun onGoClick(position: Int, info: ExhibitionCenterInfo) {
                        CommonUtils.goNavigation(
                            this@ExhibitionCenterActivity, info.longitude, info.latitude,
                            info.locationAddress)
                    }

                    override fun onPhoneClick(position: Int, info: ExhibitionCenterInfo) {
                        showPhoneDialog(info.concatPhone)
                    }

                    override fun onMoreClick(position: Int) {

                    }
                })
            } else {
                mAdapter!!.updateList(child_list)
            }
        }
    }

    private fun showPhoneDialog(mPhone: List<String>) {
        // With no numbers a toast is shown; otherwise each number becomes one dialog item.
        if(mPhone.isEmpty()){
            StyleToastUtil.showToastShort("未添加联系方式")
        }else{
            val builder = AlertDialog.Builder(this).setItems(mPhone.toTypedArray()){dialog, which ->
                dialog.dismiss()
                // ACTION_DIAL only opens the dialer with the chosen number filled in; the user
                // still places the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: " + mPhone[which]))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }.setNegativeButton("取消"){_,_->

            }
            val dialog = builder.create()
            dialog.show()
        }
    }

    override fun onClick(v: View) {
        // The back arrow closes this screen and the menu text opens the history list.
        when (v.id) {
            R.id.viewActionBarBackIv -> {
                finish()
            }
            R.id.viewActionBarMenuTv -> {
                val intent = Intent(this, HistoryExhibitionCenterActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
