/*
 * Shows one ground-push group's details, chosen by the "id" extra, and lets the user accept or
 * reject joining it. initData starts two separate requests: one fills the header through updateUI
 * and stores the result in mInfo, the other fills the participant list through updateList. The
 * navigation button reads mInfo, so it does nothing until the detail request has returned data.
 * The confirm dialog sends the chosen status to the server and, on a true result, posts an
 * EventBus event and closes the screen.
 */
package com.quavetro.ground

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.iclans.dialogs.AlertDialog

import com.bumptech.glide.Glide
import com.quavetro.ground.adapter.ParticipateAdapter
import com.quavetro.ground.api.GroundApi
import com.quavetro.ground.databinding.ActivityGroundDetailsBinding
import com.quavetro.ground.entity.GroundDetailsInfo
import com.quavetro.ground.entity.GroundGroupManageInfo
import com.velvevia.common.GlideUtils
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpListResult
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.CommonUtils
import com.velvevia.common.utils.TimeUtil
import com.velvevia.common.view.StyleToastUtil

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * Also serves as the single click listener for the back, go and confirm views that initView
 * registers.
 */
class GroundDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in getMbinding; because it is lateinit, any read before that assignment throws.
     */
    private lateinit var mBinding: ActivityGroundDetailsBinding
    /**
     * When the "hide" extra is true, the confirm bar stays hidden, so the invite cannot be
     * answered from this screen.
     */
    private var mHide: Boolean = false
    /**
     * Created on the first non-empty list response and reused afterwards, so later responses only
     * replace its data.
     */
    private var mAdapter: ParticipateAdapter? = null
    /**
     * Defaults to 0 when the launching intent has no "id" extra. It is used for both loads and as
     * groupPushId in the verify request.
     */
    private var mId: Long = 0
    /**
     * Null until the detail call succeeds with a body. It is set back to null when a response
     * arrives without data.
     */
    private var mInfo: GroundDetailsInfo? = null

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_ground_details
        ) as ActivityGroundDetailsBinding
        initStatusBar(mBinding.viewSb)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mHide = intent.getBooleanExtra("hide", false)
        mId = intent.getLongExtra("id", 0)
        if (mHide) {
            mBinding.layoutConfirmLl.visibility = View.GONE
        } else {
            mBinding.layoutConfirmLl.visibility = View.VISIBLE
        }
        mBinding.viewActionBarBackIv.setOnClickListener(this)
        mBinding.viewGoTv.setOnClickListener(this)
        mBinding.viewConfirmTv.setOnClickListener(this)
    }

    /**
     * Neither request waits for the other. Each callback updates only its own views, so the order
     * they finish in does not matter.
     */
    override fun initData() {
        groupPushDetail()
        groupPushUserList()
    }

    private fun groupPushDetail() {
        showLoadingDialog()
        RetrofitHelper.getInstance().retrofit.create(GroundApi::class.java)
            .groupPushDetail(mId)
            .compose { upstream: Observable<HttpResult<GroundDetailsInfo>> ->
                RxUtils.toObservable(
                    upstream
                )
            }
            .subscribe(object : DefaultObserver<HttpResult<GroundDetailsInfo>>() {
                override fun onSuccess(response: HttpResult<GroundDetailsInfo>) {
                    val body = response.data
                    // Assigning before the null check means a response without data clears any
                    // earlier mInfo, which turns off navigation in onClick.
                    mInfo = body
                    if (body == null) {
                        StyleToastUtil.showToastShort(response.msg)
                    } else {
                        updateUI(body)
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    private fun groupPushUserList() {
        showLoadingDialog()
        RetrofitHelper.getInstance().retrofit.create(GroundApi::class.java)
            .groupPushUserList(mId)
            .compose { upstream: Observable<HttpListResult<GroundGroupManageInfo>> ->
                RxUtils.toObservable(
                    upstream
                )
            }
            .subscribe(object : DefaultObserver<HttpListResult<GroundGroupManageInfo>>() {
                override fun onSuccess(response: HttpListResult<GroundGroupManageInfo>) {
                    dismissLoadingDialog()
                    val body = response.data
                    // A null data field shows the server message and leaves the list section as it
                    // was.
                    if (body == null) {
                        StyleToastUtil.showToastShort(response.message)
                    } else {
                        updateList(body)
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun updateUI(info: GroundDetailsInfo) {
        // Used as the image source when mainBanner is null or empty, so Glide never gets an empty
        // URL.
        val placeImg = com.velvevia.resource.R.drawable.std_bg_dialog_12
        Glide.with(this)
            .load(if (TextUtils.isEmpty(info.mainBanner)) placeImg else info.mainBanner)
            .apply(GlideUtils.getDefaultOptions(this, 12))
            .into(mBinding.viewIv)
        // Only status 2 shows the end tag; any other value hides it.
        if (info.status == 2) {
            mBinding.viewEndTagTv.visibility = View.VISIBLE
        } else {
            mBinding.viewEndTagTv.visibility = View.GONE
        }
        mBinding.viewNameTv.text = info.name
        // Start and end times use the same minute-precision pattern and are joined by " 至 ".
        mBinding.viewBusinessTimeTv.text = TimeUtil.timestamp2DateString(
            info.startTime,
            "yyyy-MM-dd HH:mm"
        ) + " 至 " + TimeUtil.timestamp2DateString(info.endTime, "yyyy-MM-dd HH:mm")
        mBinding.viewPosTv.text = info.locationAddress
        mBinding.viewRuleTv.text = info.ruleDesc
    }

    private fun updateList(list: List<GroundGroupManageInfo>) {
        // An empty list hides the whole participant section instead of showing an empty
        // RecyclerView. Any existing adapter keeps its old data.
        if (list.isEmpty()) {
            mBinding.layoutGroupLl.visibility = View.GONE
        } else {
            mBinding.layoutGroupLl.visibility = View.VISIBLE
            // The first non-empty response builds the adapter and a vertical LinearLayoutManager.
            // Later responses go through the adapter's updateList instead of replacing the
            // adapter.
            if (mAdapter == null) {
                mAdapter = ParticipateAdapter(this, list)
                val manager = LinearLayoutManager(this)
                manager.orientation = RecyclerView.VERTICAL
                mBinding.viewRv.layoutManager = manager
                mBinding.viewRv.adapter = mAdapter
            } else {
                mAdapter!!.updateList(list)
            }
        }
    }

    private fun verifyGroupPushInvite(status: Int, id: Long) {
        // The request body is a map with keys status and groupPushId. The status is 1 or 2,
        // depending on the button pressed in showConfirmDialog.
        val map = HashMap<String, Any>()
        map["status"] = status
        map["groupPushId"] = id
        RetrofitHelper.getInstance().retrofit.create(GroundApi::class.java)
            .verifyGroupPushInvite(map)
            .compose { upstream: Observable<HttpResult<Boolean>> -> RxUtils.toObservable(upstream) }
            .subscribe(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(response: HttpResult<Boolean>) {
                    // On true, the event is posted before finish(), so subscribers hear of the
                    // change as this screen closes. On false, only the server message is shown and
                    // the screen stays open.
                    if (response.data) {
                        EventBus.getDefault().post(EventBusEvent(3, null))
                        StyleToastUtil.showToastShort(response.msg)
                        finish()
                    } else {
                        StyleToastUtil.showToastShort(response.msg)
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    @SuppressLint("CheckResult")
    private fun showConfirmDialog() {
        val dialog = AlertDialog(this)
        dialog.setMessage("通过验证，成为地推组员")
        // The negative button sends status 2 and the positive button sends status 1, both for the
        // group in mId.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "拒绝") { dialog, id ->
            verifyGroupPushInvite(2, mId)
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "通过") { dialog, id ->
            verifyGroupPushInvite(1, mId)
        }
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ResourcesCompat.getColor(
                resources,
                com.velvevia.resource.R.color.std_default_green,
                null
            )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            // Taps before the detail data arrives, or after a response without data, are ignored.
            // Otherwise the stored longitude, latitude and address are passed to
            // CommonUtils.goNavigation.
            R.id.viewGoTv -> if (mInfo == null) {
                return
            } else {
                CommonUtils.goNavigation(
                    this,
                    mInfo!!.longitude,
                    mInfo!!.latitude,
                    mInfo!!.locationAddress
                )
            }
            // Reachable only when the confirm bar is visible, which is when the "hide" extra was
            // false or absent.
            R.id.viewConfirmTv -> showConfirmDialog()
        }
    }
}
