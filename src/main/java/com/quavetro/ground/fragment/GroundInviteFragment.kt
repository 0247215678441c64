/*
 * Shows a paged, pull-to-refresh list of ground-push invitations for the type passed in the
 * arguments, and lets the user accept or reject pending ones. initView connects refresh and
 * load-more to inviteGroupPushList, which fetches one page and passes it to updateUI. The same
 * full reload also runs on a tag-3 EventBus event and after a successful verification. mPageNum
 * and mTotal are shared by all these paths: every full reload resets them first, and each response
 * stores its page size in mTotal, which decides whether another page may be requested. Request
 * callbacks use the binding directly, so it must already be inflated when a request is sent.
 */
package com.quavetro.ground.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iclans.dialogs.AlertDialog
import com.quavetro.ground.GroundDetailsActivity
import com.quavetro.ground.adapter.GroundInviteAdapter
import com.quavetro.ground.api.GroundApi
import com.quavetro.ground.databinding.FragmentGroundInviteBinding
import com.quavetro.ground.entity.GroundInviteInfo
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil
import com.velvevia.resource.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys written by newInstance and read back in onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 地推邀请
 */
class GroundInviteFragment : BaseFragment() {
    private var param1: String? = null
    /**
     * Second argument, sent as the type filter with every list request.
     */
    private var mType: String? = null

    /**
     * Holds all loaded pages. A full reload clears it, and load-more appends to it.
     */
    private var mList = mutableListOf<GroundInviteInfo>()
    private var mAdapter: GroundInviteAdapter? = null

    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Holds the size of the last page received. It starts equal to mPageSize so that the first
     * load-more is allowed to go through.
     */
    private var mTotal = 10//刷新或加载更多的总数据量，小于pagesize就不再加载更多了

    companion object {
        /**
         * 使用此函数获取实例
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            GroundInviteFragment().apply {
                // Arguments survive fragment recreation, so these values still reach onCreate
                // after the system rebuilds the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mType = it.getString(ARG_PARAM2)
        }
    }

    private lateinit var mBinding: FragmentGroundInviteBinding

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentGroundInviteBinding.inflate(layoutInflater, container, false)
        // Registration happens when the view is created and is undone in onDestroyView, so events
        // are handled only while the binding exists.
        EventBus.getDefault().register(this)
        return mBinding.root
    }

    /**
     * 订阅消息接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1000)
    fun getAppState(message: EventBusEvent) {
        try {
            // Tag 3 asks for a full reload from page 1. Any other tag is ignored.
            if (message.tag == 3) {//刷新
                mPageNum = 1
                mTotal = mPageSize
                inviteGroupPushList(mPageNum, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        //刷新或加载更多
        mBinding.layoutList.layoutSrl.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Resetting mTotal to mPageSize here turns load-more back on after an earlier short
            // page had stopped it.
            override fun onRefresh(refreshlayout: RefreshLayout) {
                mPageNum = 1
                mTotal = mPageSize
                inviteGroupPushList(mPageNum, false)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // A short page means the server has no more records. For example, a page of 7 with
                // mPageSize 10 leaves mTotal at 7, so this returns without a request and only
                // closes the load-more spinner.
                if (mTotal < mPageSize) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    return
                }
                // The page number is advanced before the request and is restored if the
                // request fails.
                mPageNum++
                inviteGroupPushList(mPageNum, true)
            }
        })
        //首次加载
        mPageNum = 1
        mTotal = mPageSize
        inviteGroupPushList(mPageNum, false)
    }

    override fun initData() {
    }

    /**
     * 地推邀请记录
     */
    private fun inviteGroupPushList(pageNo: Int, isMore: Boolean) {
        // Requests one page of mPageSize records. isMore decides whether the result extends mList
        // or replaces it.
        RetrofitHelper.getInstance().retrofit.create(GroundApi::class.java)
            .inviteGroupPushList(pageNo, mPageSize, mType)
            .compose { RxUtils.toObservable(it) }.subscribe(object :
                DefaultObserver<HttpListResult<GroundInviteInfo>>() {
                override fun onSuccess(response: HttpListResult<GroundInviteInfo>) {
                    // Both spinners are closed whichever gesture started the request, because the
                    // callback cannot tell them apart.
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    mBinding.layoutList.layoutSrl.finishRefresh()

                    val body = response.data
                    // With 10 records per page, a result of 10 keeps load-more enabled, and
                    // anything fewer turns it off.
                    mTotal = body.size
                    if (isMore)
                        mList.addAll(body)
                    else {
                        mList.clear()
                        mList.addAll(body)
                    }
                    // The accumulated rows, so that a loaded page adds to those shown.
                    updateUI(mList)
                }

                override fun onFail(code: Int, msg: String?) {
                    mBinding.layoutList.layoutSrl.finishLoadMore()
                    mBinding.layoutList.layoutSrl.finishRefresh()
                    if (isMore && mPageNum == pageNo) mPageNum--

                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    /**
     * 更新界面
     */
    private fun updateUI(list: MutableList<GroundInviteInfo>) {
        // Skips the update once the fragment is detached, because the adapter and the intents need
        // a context.
        val context = this.context ?: return
        // An empty page hides the list and shows the empty view.
        if (list.isEmpty()) {
            mBinding.layoutList.viewRv.visibility = View.GONE
            mBinding.layoutList.viewErv.visibility = View.VISIBLE
        } else {
            mBinding.layoutList.viewRv.visibility = View.VISIBLE
            mBinding.layoutList.viewErv.visibility = View.GONE

            // The adapter and layout manager are created only on the first non-empty page. Later
            // pages go through updateList.
            if (mAdapter == null) {
                mAdapter = GroundInviteAdapter(context, list)
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.VERTICAL
                mBinding.layoutList.viewRv.layoutManager = manager
                mBinding.layoutList.viewRv.adapter = mAdapter
                mAdapter!!.setOnItemClickListener(object : GroundInviteAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int, info: GroundInviteInfo) {
                        val intent = Intent(context, GroundDetailsActivity::class.java)
                        intent.putExtra("id", info.groupPushId)
                        // Status 0 opens the details screen with hide set to false. Any other
                        // status sets hide to true.
                        if (info.status == 0) {
                            intent.putExtra("hide", false)
                        } else {
                            intent.putExtra("hide", true)
                        }
                        startActivity(intent)
                    }

                    override fun onConfirmClick(position: Int, info: GroundInviteInfo) {
                        // Only status 0 items can be confirmed. Taps on other items do nothing.
                        if (info.status == 0) {
                            showConfirmDialog(info.groupPushId)
                        }
                    }
                })
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }

    /**
     * 地推验证
     */
    private fun verifyGroupPushInvite(status: Int, id: Long) {
        // Request body for verification. status is 1 to accept or 2 to reject, as chosen in
        // showConfirmDialog.
        val map = HashMap<String, Any>()
        map["status"] = status
        map["groupPushId"] = id
        RetrofitHelper.getInstance().retrofit.create(GroundApi::class.java).verifyGroupPushInvite(map)
            .compose { RxUtils.toObservable(it) }.subscribe(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(response: HttpResult<Boolean>) {
                    val body = response.data
                    // A true result reloads the list from page 1 so the item's new status appears.
                    // A false result shows the server's message instead.
                    if (body) {
                        mPageNum = 1
                        mTotal = mPageSize
                        inviteGroupPushList(mPageNum, false)
                    } else {
                        StyleToastUtil.showToastShort(response.msg)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    /**
     * 操作提示框
     */
    private fun showConfirmDialog(id: Long) {
        val context = this.context ?: return

        val dia = AlertDialog(context)
        dia.setMessage("通过验证，成为地推组员")
        // Reject sends status 2 and accept sends status 1, both for the same invitation id.
        dia.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "拒绝"
        ) { _, _ -> verifyGroupPushInvite(2, id) }
        dia.setButton(
            DialogInterface.BUTTON_POSITIVE,
            "通过"
        ) { _, _ -> verifyGroupPushInvite(1, id) }
        // After the dialog is shown, the accept button is recoloured green using the shared
        // resource palette.
        dia.show()
        //修改颜色
        dia.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ResourcesCompat.getColor(resources, R.color.std_default_green, null)
        )
    }
}
