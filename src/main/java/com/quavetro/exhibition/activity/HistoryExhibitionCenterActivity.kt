/*
 * Shows a paged, pull-to-refresh list of exhibitions fetched from ExhibitionApi using the device's
 * location and a fixed marketStatus filter. initData and the refresh gesture reset paging and
 * request page 1, while load-more advances mPageNum and appends. Every reply lands in
 * getMarketList's observer, which rebuilds or extends mList and passes it to updateUI. updateUI
 * switches between the list and the empty view and builds the adapter only once. Item callbacks
 * open the details screen, start navigation, or offer a dial dialog for the item's phone numbers.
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

class HistoryExhibitionCenterActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding:ActivityExhibitionCenterBinding
    private var mAdapter:ExhibitionCenterAdapter?=null
    private val mList=ArrayList<ExhibitionCenterInfo>()
    /**
     * Holds the size of the most recently received page. It starts at mPageSize so the first
     * load-more is allowed, and any smaller value means there are no further pages.
     */
    private var mTotal=10
    private val mPageSize=10
    private var mPageNum= 1

    override fun getMbinding() {
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_exhibition_center)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar(mBinding.viewSb)
        mBinding.viewActionBarMenuTv.visibility= View.GONE
        mBinding.layoutList.viewErv.setMode(3)
        mBinding.setClickListener(this)
        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 and resets mTotal, so a list that had reached its end
                // can load more again.
                mPageNum = 1
                mTotal = mPageSize
                getMarketList(mPageNum,false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, if page 3 returned 7 items, mTotal is 7, which is less than 10, so
                // the gesture ends without a request. A final page of exactly 10 still lets one
                // more request through, and only a shorter reply stops paging.
                if (mTotal < mPageSize) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    return
                }
                mPageNum += 1
                getMarketList(mPageNum, true)
            }

        })
    }

    override fun initData() {
        mPageNum = 1
        mTotal = mPageSize
        getMarketList(mPageNum, false)
    }

    /**
     * Builds the query for one page and subscribes to it. isMore decides whether the reply is
     * appended (load-more) or replaces the current list (initial load and refresh).
     */
    private fun getMarketList(pageNum:Int,isMore:Boolean){
        val api=RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        val locationInfo = CommonUtils.getInstance().getLocationInfo()
        val params=HashMap<String, Any>()
        params["pageNo"]=pageNum
        params["pageSize"]=mPageSize
        params["marketStatus"]=2
        params["longitude"]=locationInfo.longitude
        params["latitude"]=locationInfo.latitude
        val flowable=api.getMarketList(params)
        flowable.compose(RxUtils::toObservable)
            .subscribeWith(object :DefaultObserver<HttpListResult<ExhibitionCenterInfo>>(){
                override fun onSuccess(response: HttpListResult<ExhibitionCenterInfo>) {
                    // Both indicators are finished whichever gesture started the request, so
                    // neither spinner is left running.
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    val list: List<ExhibitionCenterInfo> = response.data
                    // Recorded for onLoadMore's end-of-data check.
                    mTotal=list.size
                    if (isMore){
                        mList.addAll(list)
                    }else{
                        mList.clear()
                        mList.addAll(list)
                    }
                    updateUI(mList)
                }

                // mList is left unchanged, and the error text from the observer is shown as a
                // toast.
                override fun onFail(code: Int, msg: String) {
                    if (isMore && mPageNum == pageNum) {
                        mPageNum = pageNum - 1
                    }
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }

            })
    }

    /**
     * An empty list shows the empty view and returns before any adapter exists. The first
     * non-empty list creates the adapter around mList itself, sets a vertical layout and wires the
     * item callbacks. Later calls go through updateList.
     */
    private fun updateUI(list: MutableList<ExhibitionCenterInfo>) {
        if (list.isEmpty()){
            mBinding.layoutList.viewRv.visibility=View.GONE
            mBinding.layoutList.viewErv.visibility=View.VISIBLE
            return
        }
        mBinding.layoutList.viewRv.visibility=View.VISIBLE
        mBinding.layoutList.viewErv.visibility=View.GONE
        if (mAdapter==null){
            mAdapter= ExhibitionCenterAdapter(this,list,false,true)
            val manager=LinearLayoutManager(this)
            manager.orientation=LinearLayoutManager.VERTICAL
            mBinding.layoutList.viewRv.layoutManager=manager
            mBinding.layoutList.viewRv.adapter=mAdapter
            mAdapter!!.setOnItemClickListener(object :ExhibitionCenterAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, info: ExhibitionCenterInfo) {
                    val intent=Intent(this@HistoryExhibitionCenterActivity, HistoryExhibitionDetailsActivity::class.java)
                    // The details screen receives the item id under the key "id".
                    intent.putExtra("id",info.id)
                    startActivity(intent)
                }

                override fun onGoClick(position: Int, info: ExhibitionCenterInfo) {
                    CommonUtils.goNavigation(this@HistoryExhibitionCenterActivity,info.longitude,info.latitude,info.locationAddress)
                }

                override fun onPhoneClick(position: Int, info: ExhibitionCenterInfo) {
                    showPhoneDialog(info.concatPhone)
                }

                override fun onMoreClick(position: Int) {

                }

            })
        }else{
            mAdapter!!.updateList(list)
        }
    }

    /**
     * Lists the item's contact numbers, and with none only a toast appears. Choosing a number
     * dismisses the dialog and opens the dialer with it prefilled through ACTION_DIAL, which does
     * not place the call by itself.
     */
    private fun showPhoneDialog(list:List<String>) {
        if (list.isEmpty()){
            StyleToastUtil.showToastShort("未添加联系方式")
            return
        }
        val builder = AlertDialog.Builder(this)
        //设置列表形式的内容
        val listItems = list.toTypedArray()
        builder
            .setItems(listItems) { dialogInterface, i ->
                dialogInterface.dismiss()
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: " + listItems[i]))
                intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            .setNegativeButton("取消") { di, i ->

            }
        val dialog=builder.create()
        dialog.show()
    }

    /**
     * Back finishes the activity. The menu entry is hidden in initView, and its branch does
     * nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.viewActionBarBackIv->finish()
            R.id.viewActionBarMenuTv->{

            }
        }
    }
}
