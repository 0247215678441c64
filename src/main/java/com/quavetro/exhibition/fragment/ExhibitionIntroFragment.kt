/*
 * Shows one merchant's detail page. It reads an id from the fragment arguments, requests that
 * merchant's detail over Retrofit once the view is built, and binds the result into the layout,
 * with the HTML description shown in a WebView. The fetched record is kept so the navigate, phone
 * and share buttons can act on it. Those buttons do nothing until the request has succeeded.
 * Create instances through newInstance so the id is in the arguments before onCreate reads it.
 */
package com.quavetro.exhibition.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import cn.iclans.dialogs.AlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quavetro.exhibition.R
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.FragmentExhibitionIntroBinding
import com.quavetro.exhibition.entity.ExhibitionDetailInfo
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.fragment.BaseFragment
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.CommonUtils
import com.velvevia.common.utils.ShareUtils
import com.velvevia.common.view.StyleToastUtil

/**
 * 商家简介
 * A simple [Fragment] subclass.
 * Use the [ExhibitionIntroFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ExhibitionIntroFragment : BaseFragment(), View.OnClickListener {

    private var param1: String? = null
    /**
     * Id sent to the detail request. It stays 0 when no arguments are set, because Bundle.getLong
     * returns 0 for a missing key.
     */
    private var mId = 0L

    /**
     * Null until the detail request succeeds. Every click branch checks it first, so a tap made
     * before the data arrives is ignored.
     */
    private var mInfo: ExhibitionDetailInfo ?= null

    /**
     * Assigned in setDefaultView. initView and updateUI use it, so they must run after the view is
     * inflated.
     */
    private lateinit var mBinding: FragmentExhibitionIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            mId = it.getLong(ARG_PARAM2)
        }
    }

    override fun setDefaultView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exhibition_intro, container, false
        )
        return mBinding.root
    }

    override fun initView() {
        mBinding.clickListener = this
        // The request is sent each time initView runs, and updateUI writes into the binding, so
        // the binding has to exist by this point.
        marketDetail()
    }

    private fun marketDetail() {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        // The request is wrapped by RxUtils.toObservable. The response then arrives in one of the
        // DefaultObserver callbacks below.
        api.marketDetail(mId).compose { observable -> RxUtils.toObservable(observable) }.subscribeWith(object:DefaultObserver<HttpResult<ExhibitionDetailInfo>>(){
            override fun onSuccess(response: HttpResult<ExhibitionDetailInfo>) {
                // Storing the record here is what turns on the button handlers in onClick.
                mInfo = response.data
                updateUI(response.data)
            }

            override fun onFail(code: Int, msg: String) {
                dismissLoadingDialog()
                StyleToastUtil.showToastShort(msg)
            }

        })
    }

    private fun updateUI(info: ExhibitionDetailInfo){
        mBinding.info = info
        mBinding.localImage = com.velvevia.resource.R.drawable.std_preview_4
        mBinding.networkImage = info.mainBanner
        mBinding.radius = 12
        // Swallow move events so the page scrolls instead of the WebView
        mBinding.viewWv.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }
        // The height drops to 0 when a page starts and becomes WRAP_CONTENT when it finishes. This
        // makes the WebView resize to the new content instead of keeping its old height.
        mBinding.viewWv.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val layoutParams = mBinding.viewWv.layoutParams
                layoutParams.height = 0
                mBinding.viewWv.layoutParams = layoutParams
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val layoutParams = mBinding.viewWv.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mBinding.viewWv.layoutParams = layoutParams
            }

        }
        // TextUtils.isEmpty is true for both null and "". With no description, the WebView and its
        // title are hidden and nothing is loaded.
        if (TextUtils.isEmpty(info.descDetail)){
            mBinding.viewWv.visibility = View.GONE
            mBinding.viewPicTextTitleTv.visibility = View.GONE
        }else{
            mBinding.viewWv.visibility = View.VISIBLE
            val htmlData = TicketUtils.getHtmlData(info.descDetail)
            // The HTML is loaded as a string with no base URL, so the page needs no network fetch
            // of its own.
            mBinding.viewWv.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.viewGoTv ->{
                mInfo?.run {
                    CommonUtils.goNavigation(context, longitude, latitude, locationAddress)
                }
            }
            R.id.viewPhoneTv -> {
                mInfo?.run {
                    showPhoneDialog(concatPhone)
                }
            }
            R.id.viewShareTv -> {
                mInfo?.run {
                    // Returns from onClick when the fragment has no context. Glide needs one to
                    // start the load.
                    val context = context ?: return
                    Glide.with(context)
                        .asBitmap()
                        .load(mainBanner)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // mInfo is read again when the bitmap arrives, and its fields fill
                                // the share call along with the loaded banner image.
                                mInfo?.run {
                                    ShareUtils.getInstance(context).shareMiniProgram(sharePath,name,resource,shareAppId,"示例商家分享",0)
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Lists each contact number. Picking one opens the dialer with that number.
     */
    private fun showPhoneDialog(list: List<String>) {
        if (list.isEmpty()) {
            // An empty list shows a toast and no dialog.
            StyleToastUtil.showToastShort("未添加联系方式")
            return
        }

        context?.let {
            val phones = list.toTypedArray<CharSequence>()
            AlertDialog.Builder(it)
                .setItems(
                    phones
                ) { dialog, which ->
                    dialog.dismiss()
                    // ACTION_DIAL opens the dialer with the number filled in. It does not place
                    // the call.
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel: " + phones[which])
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                .setNegativeButton(
                    "取消"
                ) { dialog, which -> }.create().show()
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: Long) =
            ExhibitionIntroFragment().apply {
                // param2 is saved under the key that onCreate reads back into mId.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putLong(ARG_PARAM2, param2)
                }
            }
    }
}

/**
 * These keys are private to the file and used only by newInstance and onCreate, so both must keep
 * using the same constants.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
