/*
 * Shows one exhibition market product's details and takes it from browsing through adding to the
 * cart or buying and paying. The market id and product id from the launching intent key every
 * request, and the fetched details land in mInfo, which feeds the binding, the banner and the
 * image list. Buying runs a fixed chain: confirm dialog, order submission that stores
 * mPayOrderInfo, payment-way list, pay-type dialog, then channel-specific payment in submit and
 * getPayInfo. Every successful path ends in dealPayResult. Results arrive through direct
 * callbacks, the "pay_result" LiveDataBus key, or a status check in onRestart after a jump to an
 * external app.
 */
package com.quavetro.exhibition.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.ExhibitionGoodsDetailsImageAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityGoodsDetailsBinding
import com.quavetro.exhibition.dialogs.ExhibitionPayTypeBottomDialogFragment
import com.quavetro.exhibition.dialogs.GoodsBuyConfirmDialogFragment
import com.quavetro.exhibition.entity.ExhibitionGoodsDetailsInfo
import com.quavetro.exhibition.entity.PayOrderInfo
import com.quavetro.exhibition.entity.pay.PayInfoResult
import com.quavetro.exhibition.entity.pay.PayTypeBean
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.CommonApplication
import com.velvevia.common.GlideUtils
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.activity.ChatWebSocketActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.bean.PayResult
import com.velvevia.common.constant.AppConstant
import com.velvevia.common.constant.H5UrlConstant
import com.velvevia.common.iterface.InputPassWord
import com.velvevia.common.iterface.PswLisenter
import com.velvevia.common.livedatabus.LiveDataBus
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.utils.AppUtil
import com.velvevia.common.utils.GsonUtil
import com.velvevia.common.utils.Md5Util
import com.velvevia.common.utils.MyLog
import com.velvevia.common.utils.SPUtil
import com.velvevia.common.utils.ShareUtils
import com.velvevia.common.view.StyleToastUtil
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class GoodsDetailsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityGoodsDetailsBinding

    /**
     * Market id from the "id" extra, defaulting to 0; it is sent as marketId in order and cart
     * requests and keys the cart count and the cart screen.
     */
    private var mId: Long = 0
    /**
     * Product id from the "productId" extra, used only with mId to fetch details; order and cart
     * requests use the productId inside mInfo instead.
     */
    private var mProductId: Long = 0
    /**
     * Stays null until getMarketProductDetail succeeds; buying, adding to the cart and sharing
     * read it, and the guarded paths do nothing while it is null.
     */
    private var mInfo: ExhibitionGoodsDetailsInfo? = null
    private var mCount = 0
    /**
     * Set by submitOrder and read by every later payment step for payOrderId, appId and amounts;
     * onRestart does nothing while it is null.
     */
    private var mPayOrderInfo: PayOrderInfo? = null //支付订单

    //支付宝支付返回标示
    var mIsAliplay = false

    /**
     * Inflates the layout through data binding and keeps the binding; initView and every other
     * method read mBinding, so it has to be set before them.
     */
    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_goods_details) as ActivityGoodsDetailsBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands this activity to the binding as its click listener, so onClick below receives the
        // view ids it switches on.
        mBinding.clickListener = this
        mId = intent.getLongExtra("id", 0)
        mProductId = intent.getLongExtra("productId", 0)

        // ORs in the strike-through flag while keeping the existing paint flags, so the original
        // price is drawn crossed out.
        mBinding.viewOriginalPriceTv.paintFlags = mBinding.viewOriginalPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Code outside this activity can report a payment through the "pay_result" key: true goes
        // to dealPayResult, while false is only logged. This activity is the lifecycle owner, so
        // the observer lives only as long as the activity does.
        LiveDataBus.get().with("pay_result", Boolean::class.java)
                .observe(this,object :Observer<Boolean> {
                    override fun onChanged(t: Boolean) {
                        if(t){
                            MyLog.d("支付成功")
                            dealPayResult(true)
                        }else{
                            MyLog.d("支付失败")
                        }
                    }

                })
    }

    /**
     * Loads the product details once; the cart badge is refreshed separately on every resume.
     */
    override fun initData() {
        getMarketProductDetail()
    }

    /**
     * Refreshing here keeps the cart badge current after returning from the cart screen or any
     * other activity.
     */
    override fun onResume() {
        super.onResume()
        getMarketShopCartProductCount()
    }

    /**
     * Handles the return from the external app jump made for channel type 5 in getPayInfo. Nothing
     * happens without an order or while mIsAliplay is false. Otherwise the order status is
     * queried: status 10 opens the success screen, and any other value shows a failure toast. The
     * flag is cleared only in onSuccess, so a failed request leaves it set and the next restart
     * asks again.
     */
    override fun onRestart() {
        super.onRestart()
        mPayOrderInfo?:return
        if(mIsAliplay){
            val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
            // The get operator of ExhibitionApi looks up the pay order by its id passed as a
            // string.
            val o = api[mPayOrderInfo!!.payOrderId.toString()]

            o.compose(RxUtils::toObservable)
                    .subscribe(object : DefaultObserver<HttpResult<PayResult>>() {
                        override fun onSuccess(result: HttpResult<PayResult>) {
                            if(result.data.status == 10){
                                dealPayResult(true)
                            }else{
                                StyleToastUtil.showToastShort("支付失败")
                            }

                            mIsAliplay = false
                        }

                        override fun onFail(code: Int, msg: String) {
                            StyleToastUtil.showToastShort("支付失败")
                        }
                    })
        }
    }

    /**
     * Requests details for the market and product pair. A response without data shows the server
     * message and leaves the page unpopulated; data goes to updateUI.
     */
    private fun getMarketProductDetail() {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        val o = api.getMarketProductDetail(mId, mProductId)

        o.compose(RxUtils::toObservable)
                .subscribeWith(object : DefaultObserver<HttpResult<ExhibitionGoodsDetailsInfo>>() {
                    override fun onSuccess(response: HttpResult<ExhibitionGoodsDetailsInfo>) {
                        mInfo = response.data

                        if (mInfo == null) {
                            StyleToastUtil.showToastShort(response.msg)
                        } else {
                            updateUI(mInfo!!)
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * Fetches the number of items in this market's cart and sets the badge: 0 hides it, 42 shows
     * "42" and 150 shows "99+". It also dismisses the loading dialog, which is how the dialog
     * shown by saveMarketShopCart closes after a successful add.
     */
    private fun getMarketShopCartProductCount() {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        val o = api.getMarketShopCartProductCount(mId)

        o.compose(RxUtils::toObservable)
                .subscribeWith(object : DefaultObserver<HttpResult<Int>>() {
                    override fun onSuccess(response: HttpResult<Int>) {
                        dismissLoadingDialog()
                        val count = response.data
                        if (count == null || count == 0) {
                            mBinding.viewCountTv.visibility = View.GONE
                        } else {
                            mBinding.viewCountTv.visibility = View.VISIBLE

                            if (count > 99) {
                                mBinding.viewCountTv.text = "99+"
                            } else {
                                mBinding.viewCountTv.text = count.toString()
                            }
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * Binds the info to the layout, then fills the top banner from brochureImgList and the
     * vertical list below it from detailImgList.
     */
    private fun updateUI(info: ExhibitionGoodsDetailsInfo) {
        mBinding.info = info

        // One set of request options is built here and reused for every banner image; it uses a
        // preview drawable from the common resources.
        val activeOptions = GlideUtils.getActiveOptions(this, com.velvevia.resource.R.drawable.std_preview_4, 0)

        val banner = object: BannerImageAdapter<String>(info.brochureImgList) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                holder.imageView.adjustViewBounds = true
                holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(holder.imageView)
                        .load(data)
                        .apply(activeOptions)
                        .into(holder.imageView)
            }
        }
        mBinding.viewBn.setAdapter(banner)
        mBinding.viewBn.indicator = CircleIndicator(this)

        val adapter = ExhibitionGoodsDetailsImageAdapter(this, info.detailImgList)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.viewRv.layoutManager = layoutManager
        mBinding.viewRv.adapter = adapter
        // Turning off nested scrolling keeps the list from scrolling separately from its parent,
        // and setHasFixedSize lets RecyclerView skip relayout when the adapter's contents change.
        mBinding.viewRv.isNestedScrollingEnabled = false
        mBinding.viewRv.setHasFixedSize(true)

    }

    /**
     * Starts the purchase chain; nothing opens until the details have loaded. The dialog reports
     * the chosen quantity, which goes to submitOrder together with the current mInfo.
     */
    private fun showBuyConfirmDialog() {
        if (mInfo == null) return
        val fragment = GoodsBuyConfirmDialogFragment.newInstance(mInfo!!, null)
        fragment.show(supportFragmentManager, "buy")
        fragment.setOnConfirmClick(object : GoodsBuyConfirmDialogFragment.OnConfirmClick {
            override fun onConfirmClick(num: Int) {
                mInfo?.let { submitOrder(it, num) }
            }
        })
    }

    /**
     * Creates the order on the server. productMap maps product id to quantity, so product 123 with
     * num 2 is sent as {"123":2}. On success the returned order is stored in mPayOrderInfo before
     * getPayWayList is called, because that step reads it.
     */
    private fun submitOrder(info: ExhibitionGoodsDetailsInfo, num: Int) {
        val productMap: JsonObject
        productMap = JsonObject()
        mInfo?.let {
            productMap.addProperty(it.productId.toString(), num)
        }

        val params: MutableMap<String, Any> = HashMap()
        params["marketId"] = mId
        params["productMap"] = productMap
        params["source"] = 0

        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        val o = api.submitOrder(params)

        o.compose(RxUtils::toObservable)
                .subscribeWith(object : DefaultObserver<HttpResult<PayOrderInfo>>() {
                    override fun onSuccess(response: HttpResult<PayOrderInfo>) {
                        val payOrderInfo = response.data
                        mPayOrderInfo = payOrderInfo
                        //获取支付列表
                        getPayWayList(info)
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * The chain stops here if no order is stored. Otherwise the payment ways for the order's appId
     * are fetched, and an empty list only shows a toast. Amounts are divided by 100.0, so a
     * payAmount of 1999 becomes "19.99" before TicketUtils.coinTransUp is applied with 2 as its
     * second argument.
     */
    private fun getPayWayList(info: ExhibitionGoodsDetailsInfo) {
        val payOrderInfo = mPayOrderInfo ?: run {
            dismissLoadingDialog()
            return
        }

        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        val o = api.getPayWayList(payOrderInfo.appId, 2)

        o.compose(RxUtils::toObservable)
                .subscribe(object : DefaultObserver<HttpResult<List<PayTypeBean>>>() {
                    override fun onSuccess(result: HttpResult<List<PayTypeBean>>) {
                        dismissLoadingDialog()
                        if (result.data.isEmpty()) {
                            StyleToastUtil.showToastShort("暂未提供支付方式")
                            return
                        }
                        val price = TicketUtils.coinTransUp((payOrderInfo.payAmount / 100.0).toString(), 2)
                        val discount = TicketUtils.coinTransUp((payOrderInfo.discountAmount / 100.0).toString(), 2)
                        val fragment = ExhibitionPayTypeBottomDialogFragment()
                        val bundle = Bundle()
                        // The pay-type dialog receives the payment ways as JSON text in its
                        // arguments, along with the price and discount strings.
                        val list = Gson().toJson(result.data)
                        bundle.putString("list", list)
                        bundle.putString("price", price)
                        bundle.putString("discount", discount)
                        fragment.setArguments(bundle)
                        fragment.show(supportFragmentManager, "pay")
                        // The chosen payment way continues in submit, together with the same info.
                        fragment.setOnConfirmClick(object : ExhibitionPayTypeBottomDialogFragment.OnConfirmClick {
                            override fun onConfirmClick(payTypeBean: PayTypeBean) {
                                submit(info, payTypeBean)
                            }
                        })
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * Chooses how to pay by channelType. Type 3 is checked against the user's balance and password
     * status before the password is requested. Type 4 leaves the whole payment to the routed
     * WXEntryActivity. Every other type asks getPayInfo for payment data at once, with an empty
     * password.
     */
    internal fun submit(info: ExhibitionGoodsDetailsInfo, payTypeBean: PayTypeBean) {
        if (payTypeBean.channelType == 3) {
            val userInfoBean = CommonApplication.getApplication().userInfoBean
            // The balance is scaled by 100 before it is compared with the order's pay amount, or
            // the product price when no order exists: a balance of 12.5 becomes 1250, so an amount
            // of 1300 is refused. With status 0 the user is sent to set a password; only status 1
            // continues, and only once an order exists.
            if (mPayOrderInfo?.let { userInfoBean.money * 100 < it.payAmount } ?: (userInfoBean.money * 100 < info.price)) {
                StyleToastUtil.showToastShort("余额不足，请选择其它支付方式")
            } else if (userInfoBean.withdrawalPasswordStatus == 0) { // 0-未设置密码 1-已设置密码
                // 提示设置提现密码
                TicketUtils.showNoPasswordDialog(this)
            } else if (userInfoBean.withdrawalPasswordStatus == 1) {
                if (mPayOrderInfo != null) {
                    // Builds the amount shown in the dialog, so a payAmount of 1999 appears as
                    // "19.99".
                    val price = "" + mPayOrderInfo!!.payAmount / 100.0
                    showPsdDialog(info, payTypeBean, price)
                }
            }
        } else if (payTypeBean.channelType == 4) {
            //微信支付特殊处理
            val payData: MutableMap<String, Any?> = HashMap()
            // This map is serialized to JSON and passed with the channel code; orderId is null
            // when no order has been stored.
            payData["orderId"] = mPayOrderInfo?.payOrderId
            payData["originId"] = payTypeBean.originId
            ARouter.getInstance().build("/app/wxapi/WXEntryActivity")
                .withBoolean("isFromPay", true)
                    .withString("code", payTypeBean.code)
                    .withString("payData", GsonUtil.GsonString(payData))
                .navigation()
        } else {
            getPayInfo(info, payTypeBean, "")
        }
    }

    /**
     * Looks up the password dialog service through ARouter. Entering a password continues to
     * getPayInfo with it. The reset choice opens the withdrawal password screen and does not
     * resume the payment.
     */
    private fun showPsdDialog(info: ExhibitionGoodsDetailsInfo, payTypeBean: PayTypeBean, price: String) {
        ARouter.getInstance().navigation(InputPassWord::class.java).openInputPassWordDialog(this, price, object : PswLisenter {
            override fun OK(psd: String) {
                getPayInfo(info, payTypeBean, psd)
            }

            override fun onResetPsd() { //设置提现密码
                ARouter.getInstance().build("/login/activity/GetWithdrawCodeAct").navigation()
            }
        })
    }

    /**
     * Asks the server for payment data for the stored order and the chosen channel code, then acts
     * on displayContent by channel type. A given password is sent only as its MD5 hash; the empty
     * string used by other channels adds no hadWalletPwd field.
     */
    private fun getPayInfo(info: ExhibitionGoodsDetailsInfo, payTypeBean: PayTypeBean, psd: String) {
        val params: MutableMap<String, Any?> = HashMap()
        params["id"] = mPayOrderInfo?.payOrderId
        params["channelCode"] = payTypeBean.code
        if (!TextUtils.isEmpty(psd)) {
            params["hadWalletPwd"] = Md5Util.getMd5(psd)
        }

        // Channel 13 also sends a return URL for the MSEPay flow started further below.
        if (payTypeBean.channelType == 13) {
            params["returnUrl"] = "pay://msepay"
        }

        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        val o = api.payInfo(params)

        o.compose(RxUtils::toObservable)
                .subscribe(object : DefaultObserver<HttpResult<PayInfoResult>>() {
                    override fun onSuccess(result: HttpResult<PayInfoResult>) {
                        // Types 2 and 1 pass displayContent unchanged to routed entry activities.
                        if (payTypeBean.channelType == 2) {
                            //微信支付
                            ARouter.getInstance().build("/app/wxapi/WXPayEntryActivity")
                                .withInt("type",1)
                                    .withString("payData", result.data.displayContent)
                                .navigation()
                        } else if (payTypeBean.channelType == 1) {
                            //支付宝支付
                            ARouter.getInstance().build("/app/wxapi/AlipayEntryActivity")
                                    .withString("payData", result.data.displayContent)
                                    .navigation()
                        } else if (payTypeBean.channelType == 3) {
                            // For type 3, a successful response counts as paid: the success screen
                            // opens and true is posted on the "isUserUpdate" key.
                            dealPayResult(true)
                            LiveDataBus.get().with("isUserUpdate", Boolean::class.java).postValue(true)
                        } else if (payTypeBean.channelType == 5) { //支付宝
                            // Type 5 needs one of these two app packages installed. displayContent
                            // must be JSON with a qrCode field; that field is appended to
                            // H5UrlConstant.alipays_jumpUrl and opened with a VIEW intent.
                            // mIsAliplay is set only after the jump starts, which is what makes
                            // onRestart check the order status on return.
                            val isInstalled = AppUtil.isInstallByread("com.eg.android.AlipayWidget", "com.eg.android.AlipayGphone")
                            if (!isInstalled) {
                                StyleToastUtil.showToastShort("请先安装支付宝app")
                                return
                            }
                            try {
                                val jsonObject = JSONObject(result.data.displayContent)
                                val qrCode = jsonObject.getString("qrCode")
                                val jumpUrl = H5UrlConstant.alipays_jumpUrl + qrCode
                                MyLog.d("jumpUrl:$jumpUrl")
                                val intent = Intent()
                                intent.action = "android.intent.action.VIEW"
                                intent.data = Uri.parse(jumpUrl)
                                startActivity(intent)
                                mIsAliplay = true
                            } catch (e: JSONException) {
                                StyleToastUtil.showToastShort("支付失败")
                            }

                        } else if (payTypeBean.channelType == 13) {
                            try {
                                val displayContent = result.data.displayContent
                                // Type 13 passes displayContent and the app id to the MSEPay SDK.
                                // Its callback reads pay_status: SUCCEEDED opens the success
                                // screen, FAILED and any other value show a toast, and a missing
                                // status does nothing.
                                val payApi = MSEPayAPIFactory.createMSEPayAPI(this@GoodsDetailsActivity, AppConstant.APP_ID)
                                payApi.start(displayContent) { _, payResult ->
                                    payResult.get("pay_status")?.let { status ->
                                        when (status) {
                                            "SUCCEEDED" -> dealPayResult(true)
                                            "FAILED" -> StyleToastUtil.showToastShort("支付失败")
                                            else -> StyleToastUtil.showToastShort("支付结果未知")
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                StyleToastUtil.showToastShort("微信未安装")
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * Common exit for every payment path. On success it opens PaySuccessfulActivity and finishes
     * this screen, so Back does not return to the paid product; false does nothing.
     */
    fun dealPayResult(isSuccessful: Boolean) {
        if (isSuccessful) {
            //去支付成功页面
            val intent = Intent(this, PaySuccessfulActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Adds the loaded product to this market's cart, using storeId and productId from mInfo;
     * nothing happens before the details load. A true response shows a toast, refreshes the badge
     * and posts EventBusEvent with code 5 to subscribers elsewhere.
     */
    private fun saveMarketShopCart() {
        mInfo ?: return
        val params: MutableMap<String, Any> = HashMap()
        params["marketId"] = mId
        params["storeId"] = mInfo!!.storeId
        params["storeGoodsId"] = mInfo!!.productId
        params["status"] = 1
        params["fromShopCart"] = true


        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java)
        val o = api.saveMarketShopCart(params)
        // This is the only place the loading dialog is shown; getMarketShopCartProductCount, a
        // false response or onFail dismisses it.
        showLoadingDialog()

        o.compose(RxUtils::toObservable)
            .subscribeWith(object : DefaultObserver<HttpResult<Boolean>>() {
                override fun onSuccess(response: HttpResult<Boolean>) {
                    if (response.data == true) {
                        StyleToastUtil.showToastShort("已加入购物车")
                        getMarketShopCartProductCount()

                        EventBus.getDefault().post(EventBusEvent(5, null))
                    } else {
                        dismissLoadingDialog()
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    dismissLoadingDialog()
                    StyleToastUtil.showToastShort(msg)
                }
            })
    }

    /**
     * Dispatches by view id; ids that are not listed are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv,
            -> finish()
            R.id.viewCustomerServiceTv,
            ->{
                // Customer service opens only when an api token is stored, and the token is
                // appended to the service URL; without one the tap does nothing.
                val token = SPUtil.getString(this, AppConstant.api_token, null)
                if (!TextUtils.isEmpty(token)) {
                    intent = Intent(this, ChatWebSocketActivity::class.java)
                    intent.putExtra("web_url", H5UrlConstant.service_h5_url + token)
                    intent.putExtra("web_title", "在线客服")
                    startActivity(intent)
                }
            }

            R.id.viewActionBarShareIv,
            -> {
                // Sharing loads the first brochure image as a bitmap. Once it is ready, it shares
                // a mini program card with the product's share path, name and share app id.
                val imageUrl = mInfo?.brochureImgList?.firstOrNull() ?: return
                val builder = Glide.with(this)
                .asBitmap()

                builder.load(imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        mInfo?.let {
                            ShareUtils.getInstance(this@GoodsDetailsActivity)
                                    .shareMiniProgram(it.sharePath, it.productName, resource, it.shareAppId, "示例商家分享", 0)
                        }
                    }
                })
            }
            R.id.viewShopCartTv,
            -> {
                // Opens the cart for the same market id.
                val intent = Intent(this, ShoppingCartActivity::class.java)
                intent.putExtra("id", mId)
                startActivity(intent)
            }

            R.id.viewAddShopCartTv,
            -> saveMarketShopCart()

            R.id.viewBuyTv,
            -> showBuyConfirmDialog()
            else -> {}
        }
    }

}
