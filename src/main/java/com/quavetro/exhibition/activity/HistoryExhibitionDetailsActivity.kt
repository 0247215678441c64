/*
 * Shows the details of one past exhibition, which it fetches from the server by id. getMbinding
 * inflates the layout and wires clicks, initView reads the id from the launching intent, and
 * initData starts the detail request. On success the response is kept in mInfo and bound by
 * updateUI, which also sets up the web view for the rich-text description. The navigation and
 * phone buttons read mInfo, so they do nothing until the request has succeeded.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.iclans.dialogs.AlertDialog

import com.quavetro.exhibition.R
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityHistoryExhibitionDetailsBinding
import com.quavetro.exhibition.entity.ExhibitionDetailInfo
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.CommonUtils
import com.velvevia.common.view.StyleToastUtil

class HistoryExhibitionDetailsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityHistoryExhibitionDetailsBinding
    /**
     * Defaults to 0 when the launching intent carries no "id" extra, and is sent to the request
     * unchanged.
     */
    private var mId: Long = 0
    /**
     * Stays null until the detail request succeeds, and the click handlers ignore taps while it is
     * null.
     */
    private var mInfo: ExhibitionDetailInfo? = null

    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_history_exhibition_details) as ActivityHistoryExhibitionDetailsBinding
        mBinding.clickListener = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.clickListener = this
        mId = intent.getLongExtra("id", 0)

    }

    override fun initData() {
        marketDetail()
    }

    /**
     * The request goes through RxUtils.toObservable and then to DefaultObserver, which calls
     * onSuccess or onFail with the server's code and message.
     */
    private fun marketDetail() {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        api.marketDetail(mId)
                .compose { upstream -> RxUtils.toObservable(upstream) }
                .subscribeWith(object : DefaultObserver<HttpResult<ExhibitionDetailInfo>>() {
                    override fun onSuccess(response: HttpResult<ExhibitionDetailInfo>) {
                        mInfo = response.data
                        updateUI(response.data)
                    }

                    // After a failure mInfo stays null, so the screen keeps its empty layout and
                    // the buttons stay inert.
                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    private fun updateUI(info: ExhibitionDetailInfo) {
        mBinding.info = info
        mBinding.localImage = com.velvevia.resource.R.drawable.std_preview_4
        mBinding.networkImage = info.mainBanner
        mBinding.radius = 12
        // Swallow move events so the page scrolls instead of the web view
        mBinding.viewWv.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        mBinding.viewWv.webViewClient = object : WebViewClient() {
            // The height collapses to 0 while a page loads and goes back to WRAP_CONTENT when it
            // finishes, so the view measures itself again to fit the new HTML.
            override fun onPageStarted(webView: WebView, s: String, bitmap: Bitmap?) {
                super.onPageStarted(webView, s, bitmap)
                val params = mBinding.viewWv.layoutParams
                params.height = 0
                mBinding.viewWv.layoutParams = params
            }

            override fun onPageFinished(webView: WebView, s: String) {
                super.onPageFinished(webView, s)
                val params = mBinding.viewWv.layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.viewWv.layoutParams = params
            }
        }
        // A null or empty descDetail hides both the section and its title. Otherwise only the
        // section is made visible, and the title keeps its visibility from the layout.
        if (TextUtils.isEmpty(info.descDetail)) {
            mBinding.layoutPicTextLl.visibility = android.view.View.GONE
            mBinding.viewPicTextTitleTv.visibility = android.view.View.GONE
        } else {
            mBinding.layoutPicTextLl.visibility = android.view.View.VISIBLE
            // The HTML comes from TicketUtils.getHtmlData and is loaded with no base URL.
            mBinding.viewWv.loadDataWithBaseURL(null, TicketUtils.getHtmlData(info.descDetail), "text/html", "utf-8", null)
        }
    }

    /**
     * An empty list only shows a toast. Otherwise each number becomes a dialog item, and picking
     * one opens the dialer with that number filled in; ACTION_DIAL does not place the call.
     */
    private fun showPhoneDialog(list: List<String>) {
        if (list.isEmpty()) {
            StyleToastUtil.showToastShort("未添加联系方式")
            return
        }
        val builder = AlertDialog.Builder(this)
        val phones = list.toTypedArray()
        builder.setItems(phones) { dialogInterface, i ->
            dialogInterface.dismiss()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: ${phones[i]}"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }.setNegativeButton("取消") { _, _ -> }
        builder.create().show()
    }

    override fun onClick(v: View) {
        // The navigation and phone cases read mInfo, so both do nothing before the detail has
        // loaded.
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()
            R.id.viewGoTv -> {
                mInfo?.let {
                    CommonUtils.goNavigation(this, it.longitude, it.latitude, it.locationAddress)
                }
            }
            R.id.viewPhoneTv -> {
                mInfo?.let {
                    showPhoneDialog(it.concatPhone)
                }
            }
        }
    }
}
