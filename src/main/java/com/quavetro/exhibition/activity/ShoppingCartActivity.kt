/*
 * Shows one market's shopping cart grouped by store and keeps the cart's selection and quantities
 * in the locally held ShopCartDetailsInfo, asking the server for counts, details, price totals,
 * quantity changes, deletion and checkout. initView reads the market id and starts the count and
 * detail requests. A successful detail request stores mInfo and renders it through updateUI and
 * updateList, which builds the adapter once and reuses it afterwards. Adapter callbacks and the
 * bottom buttons change isSelect flags or quantities inside mInfo, re-render the same store list,
 * then gather the selected product ids for computeMarketShopCartAmount, which writes the price
 * text. mEditMode switches between delete mode, where any product can be selected, and normal
 * mode, where only products with status 2 are selected or counted.
 */
package com.quavetro.exhibition.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.iclans.dialogs.AlertDialog
import cn.iclans.dialogs.EditDialog

import com.quavetro.exhibition.R
import com.quavetro.exhibition.adapter.ShopCartAdapter
import com.quavetro.exhibition.api.ExhibitionApi
import com.quavetro.exhibition.databinding.ActivityShoppingCartBinding
import com.quavetro.exhibition.entity.ShopCartDetailsInfo
import com.quavetro.exhibition.entity.ShopCartDetailsProductInfo
import com.quavetro.exhibition.entity.ShopCartDetailsStoreInfo
import com.quavetro.exhibition.utils.TicketUtils
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.bean.EventBusEvent
import com.velvevia.common.bean.HttpResult
import com.velvevia.common.retrofit.DefaultObserver
import com.velvevia.common.retrofit.RetrofitHelper
import com.velvevia.common.retrofit.RxUtils
import com.velvevia.common.view.StyleToastUtil

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingCartActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in getMbinding; initView already reads it, so getMbinding must have run before
     * initView or the lateinit access throws.
     */
    private lateinit var mBinding: ActivityShoppingCartBinding
    /**
     * Stays null until the first non-empty store list arrives; after that, updateList only pushes
     * new data into the same adapter.
     */
    private var mAdapter: ShopCartAdapter? = null
    /**
     * True while managing the cart. It decides whether products whose status is not 2 may be
     * toggled and whether the confirm button deletes or checks out.
     */
    private var mEditMode = false
    /**
     * Last cart detail from the server. Its store and product objects are changed in place for
     * selection and quantity, and its storeList is the same list handed to the adapter, so adapter
     * positions index straight into it.
     */
    private var mInfo: ShopCartDetailsInfo? = null
    /**
     * Market id from the "id" intent extra, 0 when the extra is absent; every request sends it.
     */
    private var mId: Long = 0

    /**
     * Inflates the layout, fits the status bar view and registers with EventBus so getAppState can
     * receive events; onDestroy unregisters the activity.
     */
    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart)
        initStatusBar(mBinding.viewSb)
        EventBus.getDefault().register(this)
    }


    //订阅接收
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 1000)
    fun getAppState(message: EventBusEvent) {
        if (message.tag == 6) {   //刷新购物车
            getMarketShopCartProductCount()
            getMarketShopCartDetail()
        }
    }

    //    是用事件总线的需要解绑，不然有内存溢出的风险
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setClickListener(this)
        // With no extra the id stays 0, and that 0 is still sent to every request below.
        mId = intent.getLongExtra("id", 0)
        // The two requests run independently, and either may finish first; only the detail request
        // opens the loading dialog.
        getMarketShopCartProductCount()
        getMarketShopCartDetail()
    }

    override fun initData() {
    }

    /**
     * Fetches the total item count for the header label. It never calls showLoadingDialog, but it
     * dismisses the dialog on both outcomes.
     */
    private fun getMarketShopCartProductCount() {
        // A new service proxy is created on every call; the other request methods below do the
        // same.
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java!!)

        val countObservable = api.getMarketShopCartProductCount(mId)
        // compose passes the upstream through RxUtils.toObservable before DefaultObserver receives
        // the result as onSuccess or onFail.
        countObservable.compose { upstream -> RxUtils.toObservable(upstream!!) }
                .subscribeWith(object : DefaultObserver<HttpResult<Int>>() {
                    override fun onSuccess(response: HttpResult<Int>) {
                        dismissLoadingDialog()
                        val data=response.data
                        // For example, a count of 3 becomes the label "数量(3)", and a count of 0
                        // also clears the all-check button.
                        updateTopUI(data ?: 0)
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * Loads the full cart for the market and replaces the local model with it.
     */
    private fun getMarketShopCartDetail() {
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java!!)
        showLoadingDialog()

        val observable = api.getMarketShopCartDetail(mId)
        observable.compose { upstream -> RxUtils.toObservable(upstream!!) }
                .subscribeWith(object : DefaultObserver<HttpResult<ShopCartDetailsInfo>>() {
                    override fun onSuccess(response: HttpResult<ShopCartDetailsInfo>) {
                        dismissLoadingDialog()
                        // mInfo must be replaced before updateUI, because updateUI reads the
                        // selection flags from mInfo rather than from its argument.
                        mInfo  =response.data
                        updateUI(response.data)
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * Renders the stores, then collects every product already flagged isSelect, whatever its
     * status or the mode, and asks the server for their total price.
     */
    private fun updateUI(info: ShopCartDetailsInfo) {
        updateList(info.storeList)
        val list = ArrayList<Long>()
        mInfo?.let {
            for(s in it.storeList){
                for(p in s.productList){
                    if(p.isSelect)
                        list.add(p.productId)
                }
            }
        }

        // With nothing selected the price shows "￥0" and no amount request is sent.
        if (list.isEmpty()) {
            mBinding.viewPriceTv.text = "￥" + 0
        } else {
            computeMarketShopCartAmount(list)
        }

    }

    /**
     * Switches between the recycler and the empty view. An empty list returns early, so the
     * adapter keeps whatever data it held before.
     */
    private fun updateList(list: List<ShopCartDetailsStoreInfo>) {
        if (list.isEmpty()) {
            mBinding.layoutLl.viewRv.visibility = View.GONE
            mBinding.layoutLl.viewErv.visibility = View.VISIBLE
            return
        } else {
            mBinding.layoutLl.viewRv.visibility = View.VISIBLE
            mBinding.layoutLl.viewErv.visibility = View.GONE
        }


        // The adapter is built with the mEditMode value of its first call; later calls hand the
        // current list and mode to adapter.updateList.
        if (mAdapter == null) {
            mAdapter = ShopCartAdapter(this, list, false, mEditMode)
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBinding.layoutLl.viewRv.layoutManager = manager
            mBinding.layoutLl.viewRv.adapter = mAdapter
            mBinding.layoutLl.viewRv.isNestedScrollingEnabled = false //使recycleview 滑动顺滑
            // Tells the recycler that item changes never resize it, so updates skip a relayout of
            // the recycler itself.
            mBinding.layoutLl.viewRv.setHasFixedSize(true);
            // Each callback changes mInfo and re-renders through updateList. The indexes passed in
            // are positions in mInfo.storeList and in the store's productList.
            mAdapter!!.setOnItemClickListener(object : ShopCartAdapter.OnItemClickListener {
                override fun onTitleClick(position: Int, info: ShopCartDetailsStoreInfo) {
                    // A tap on a store header toggles the whole store through allChildCheck, based
                    // on the store's current isSelect.
                    allChildCheck(position,info)
                }

                // Walks every store and product. It flips the tapped product and, in the same
                // pass, decides whether its store and the whole cart are still fully selected.
                override fun onChildClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                    mInfo?.let {
                        var checkAll = true
                        val list = ArrayList<Long>()
                        for((i,p) in it.storeList.withIndex()){
                            var checkCurParent = true
                            for((j,s) in p.productList.withIndex()){
                                // In edit mode any product toggles. In normal mode only a product
                                // with status 2 toggles; tapping any other product changes
                                // nothing.
                                if (position == i && childPosition == j) { //切换点击项的选择状态
                                    if(mEditMode){
                                        s.isSelect = !s.isSelect
                                        if (s.isSelect)
                                            list.add(s.productId)
                                        if(!s.isSelect) {
                                            checkAll = false
                                            checkCurParent= false
                                        }
                                    }else if(s.status==2){
                                        s.isSelect = !s.isSelect
                                        if (s.isSelect)
                                            list.add(s.productId)
                                        if(!s.isSelect) {
                                            checkAll = false
                                            checkCurParent= false

                                        }
                                    }

                                }else{
                                    // Any untapped product that is not selected clears both the
                                    // store flag and the all-check flag.
                                    if(!s.isSelect) {
                                        checkAll=false
                                        checkCurParent= false
                                    } else if (mEditMode || s.status == 2) {
                                        list.add(s.productId)
                                    }
                                }
                            }
                            // Only the tapped store's flag is rewritten. For example, in a store
                            // of two products where one is already selected, selecting the other
                            // leaves checkCurParent true, so the store becomes selected.
                            if(position == i){ //更新所在分类的选择状态
                                p.isSelect = checkCurParent
                            }
                        }

                        // The all-check flag counts every product in every store, including ones
                        // that cannot be selected in normal mode.
                        mBinding.viewAllCheckTv.isSelected = checkAll
                        updateList(it.storeList)
                        // list holds the tapped product's id when it has just become selected, plus
                        // the other selected products that count in the current mode.
                        if(list.isEmpty()){
                            mBinding.viewPriceTv.text="￥"+0
                        }else{
                            computeMarketShopCartAmount(list)
                        }
                    }

                }

                override fun onEditClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                    showEditDialog(position, info, childPosition, productInfo)
                }

                override fun onChildAddClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                    // 999 is the upper limit, matching the edit dialog's clamp. At 999 the plus
                    // button sends nothing, and at 998 it sends one increment.
                    if (productInfo.num==999) {
                        return
                    }

                    // Status 1 is an increment, so the sureNum of 0 is not sent;
                    // saveMarketShopCart adds sureNum only for status 0.
                    saveMarketShopCart(position, childPosition, info.storeId, productInfo.productId, 0, 1)
                }

                override fun onChildDelClick(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
                    // 1 is the lower limit; the minus button never takes a product below one unit.
                    if (productInfo.num==1) {
                        return
                    }

                    saveMarketShopCart(position, childPosition, info.storeId, productInfo.productId, 0, 2)
                }

            })
        } else {
            mAdapter!!.updateList(list, mEditMode)
        }
    }

    /**
     * Opens a numeric input dialog. Confirming sends the typed number as an absolute quantity,
     * status 0, for the given product.
     */
    private fun showEditDialog(position: Int, info: ShopCartDetailsStoreInfo, childPosition: Int, productInfo: ShopCartDetailsProductInfo) {
        val dialog = EditDialog(this)
        dialog.setTitle("请输入")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", DialogInterface.OnClickListener { di, i ->
            val text = dialog.editText.text.toString()
            // Empty input is ignored, but the text watcher below rewrites empty text to "1", so
            // normally there is always a value to send.
            if (TextUtils.isEmpty(text)) {
                return@OnClickListener
            }

            // The input is digits-only and the watcher keeps it within 1 to 999, so the parsed
            // value stays in that range.
            saveMarketShopCart(position, childPosition, info.storeId, productInfo.productId, Integer.parseInt(text), 0)
        })
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", DialogInterface.OnClickListener { di, i ->

        })
        dialog.show()
        // The edit text is configured only after show() has been called.
        dialog.editText!!.hint = "请输入1-999之间的数字"
        dialog.editText!!.inputType =InputType.TYPE_CLASS_NUMBER
        // Allows at most 10 characters in the field.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        dialog.editText!!.filters =filters
        dialog.editText!!.addTextChangedListener(object : TextWatcher {
            // Clamps every edit: empty text or "0" (also "00") becomes "1", and any value above
            // 999, such as 1234, becomes "999". The setText call fires this watcher again, but the
            // new text is then in range, so it does not loop.
            override fun afterTextChanged(p0: Editable?) {
                val content = p0.toString()
                if(content.isEmpty()){
                    dialog.editText!!.setText("1")
                }else{
                    val num = content.toLong()
                    if(num==0L){
                        dialog.editText!!.setText("1")
                    }else if(num>999){
                        dialog.editText!!.setText("999")
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    /**
     * Sends a quantity change for one product, only when a cart is loaded. On success it applies
     * the same change to mInfo instead of reloading, then collects the selected ids again and
     * recomputes the price.
     */
    fun saveMarketShopCart(position: Int, childPosition: Int, storeId:Long, productId: Long, sureNum: Int, status: Int) {
        mInfo?.let {
            val map = HashMap<String, Any>()
            map["marketId"] = mId
            map["storeId"] =storeId
            map["storeGoodsId"]=productId
            // Status 1 and 2 step the quantity by one on the server side of this call, so only the
            // edit action, status 0, sends an explicit number.
            if(status==0) //1 2 不传
                map["sureNum"] = sureNum
            map["status"]= status   // 0--修改操作 1--增加操作 2--减操作
            map["fromShopCart"]=true
            val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java!!)
            showLoadingDialog();
            val observable = api.saveMarketShopCart(map)
            observable.compose { upstream -> RxUtils.toObservable(upstream!!) }
                    .subscribeWith(object : DefaultObserver<HttpResult<Boolean>>() {
                        override fun onSuccess(response: HttpResult<Boolean>) {
                            // The local model changes only when the server returns true.
                            if (response.data == true) {   //更新UI
                                val list = ArrayList<Long>()
                                mInfo?.let {
                                    // One pass both edits the target product and rebuilds the list
                                    // of selected ids, covering every product in every store.
                                    for((i,s) in it.storeList.withIndex()){
                                        for((j,p) in s.productList.withIndex()){
                                            // position and childPosition come from the adapter,
                                            // whose list is mInfo.storeList itself, so the indexes
                                            // find the same product.
                                            if (position == i && childPosition == j){
                                                when (status) {
                                                    1 -> {
                                                        // For example, a quantity of 5 becomes 6 for status
                                                        // 1 and 4 for status 2, and becomes the typed 12 for
                                                        // status 0 when sureNum is 12.
                                                        p.num+= 1
                                                    }
                                                    2 -> {
                                                        p.num-= 1
                                                    }
                                                    else -> {
                                                        p.num= sureNum
                                                    }
                                                }

                                            }
                                            // Every selected product counts toward the price here,
                                            // whatever its status.
                                            if(p.isSelect) {
                                                list.add(p.productId)
                                            }
                                       }
                                    }
                                    updateList(it.storeList)
                                }

                                // The dialog is closed here only when nothing is priced. Otherwise
                                // computeMarketShopCartAmount takes over the dialog and dismisses
                                // it when it finishes.
                                if(list.isEmpty()){
                                    dismissLoadingDialog()
                                    mBinding.viewPriceTv.text="￥"+0
                                }else{
                                    computeMarketShopCartAmount(list)
                                }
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

    }

    /**
     * Sets the "数量(n)" label. A count of 0 also switches the all-check button off, since nothing
     * is left to select.
     */
    private fun updateTopUI(data: Int) {
        mBinding.viewCountTv.text="数量(" + data + ")"
        if (data == 0) { //如果数量为0 取消全选
            mBinding.viewAllCheckTv.isSelected = false
        }
    }


     /**
      * Asks for confirmation; only the positive button deletes the given ids, and the negative
      * button does nothing.
      */
     private fun showDeleteDialog(list:List<Long>) {
        val dialog = AlertDialog(this)
        dialog.setMessage("确定删除商品吗？")
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,"确定"){ di: DialogInterface, i: Int ->
            deleteMarketShopCartProduct(list)
        }
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,"取消"){ di: DialogInterface, i: Int ->
        }
        dialog.show()
    }

    /**
     * Deletes the listed products. On success both the count and the detail are fetched again, so
     * mInfo is replaced rather than edited; response.data is not checked.
     */
    private fun deleteMarketShopCartProduct(list:List<Long>) {
        val map = HashMap<String, Any>()
        map["marketId"] = mId
        map["productIdList"] =list
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java!!)
        showLoadingDialog();
        val observable = api.deleteMarketShopCartProduct(map)
        observable.compose { upstream -> RxUtils.toObservable(upstream!!) }
                .subscribeWith(object : DefaultObserver<HttpResult<Boolean>>() {
                    override fun onSuccess(response: HttpResult<Boolean>) {
                        dismissLoadingDialog()  //删除就刷新重新查询数据
                     getMarketShopCartProductCount()
                      getMarketShopCartDetail()
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })

    }

     /**
      * Sends the selected ids for checkout. A non-null result is passed under "info" to
      * ShoppingCartRecordActivity.
      */
     private fun checkoutMarketShopCart(list:List<Long>) {
        val map = HashMap<String, Any>()
        map["marketId"] = mId
        map["productIdList"] =list  //选中商品ID
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java!!)
        showLoadingDialog();
        val observable = api.checkoutMarketShopCart(map)
        observable.compose { upstream -> RxUtils.toObservable(upstream!!) }
                .subscribeWith(object : DefaultObserver<HttpResult<ShopCartDetailsInfo>>() {
                    override fun onSuccess(response: HttpResult<ShopCartDetailsInfo>) {
                        dismissLoadingDialog()
                        response.data?.let {
                            var intent = Intent(this@ShoppingCartActivity, ShoppingCartRecordActivity::class.java)
                            // The cast to Serializable lets the whole result object travel in the
                            // intent extras.
                            intent.putExtra("info", it as Serializable)
                            this@ShoppingCartActivity.startActivity(intent)
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * Asks the server for the total of the given product ids and shows the returned Int after
     * passing it through TicketUtils.coinTransUpPrice.
     */
    private fun computeMarketShopCartAmount(list: List<Long>) {
        val map = HashMap<String, Any>()
        map["marketId"] = mId
        map["productIdList"] =list
        val api = RetrofitHelper.getInstance().retrofit.create(ExhibitionApi::class.java!!)
        showLoadingDialog()
        val observable = api.computeMarketShopCartAmount(map)
        observable.compose { upstream -> RxUtils.toObservable(upstream!!) }
                .subscribeWith(object : DefaultObserver<HttpResult<Int>>() {
                    override fun onSuccess(response: HttpResult<Int>) {
                        dismissLoadingDialog()
                        val number = response.data

                         mBinding.viewPriceTv.text ="￥"+TicketUtils.coinTransUpPrice(number)
                    }

                    override fun onFail(code: Int, msg: String) {
                        dismissLoadingDialog()
                        StyleToastUtil.showToastShort(msg)
                    }
                })
    }

    /**
     * The all-check button. With no stores it only shows a toast. Otherwise it selects or clears
     * depending on the button's current selected state, then refreshes the list and the price.
     */
    private fun allCheck() {
        val parentList=mInfo?.storeList
        if(parentList==null||parentList.isEmpty()){
            StyleToastUtil.showToastShort("请将商品添加到购物车")
            return
        }
        // Selecting: edit mode takes every product, and normal mode takes only products with
        // status 2.
        if (!mBinding.viewAllCheckTv.isSelected) { //全选
            val list = ArrayList<Long>()
            mInfo?.let {
                for(s in it.storeList){
                    var checkParent = false
                    for(p in s.productList){
                        if(mEditMode){
                            p.isSelect=true
                            list.add(p.productId)
                            checkParent= true
                        }else{
                            if(p.status==2){
                                p.isSelect=true
                                list.add(p.productId)
                                checkParent= true
                            }
                        }
                    }
                    // A store is flagged when at least one of its products was just selected; for
                    // example, a store whose products are all of another status stays unflagged in
                    // normal mode.
                    s.isSelect = checkParent
                }
                // If nothing could be selected, the button stays off and the price shows zero. The
                // list is not re-rendered in this case.
                if (list.isEmpty()) {
                    mBinding.viewPriceTv.text = "￥" + 0
                    mBinding.viewAllCheckTv.isSelected = false
                } else {
                    mBinding.viewAllCheckTv.isSelected = true
                    updateList(it.storeList)
                    computeMarketShopCartAmount(list)
                }
            }

        } else { //取消全选
            // Clearing: every store flag is reset, but only products with status 2 have their own
            // flag cleared.
            mInfo?.let {
                for(s in it.storeList){
                    s.isSelect=false
                    for(p in s.productList){
                        if(p.status==2)
                            p.isSelect=false
                    }
                }
                updateList(it.storeList)
                mBinding.viewPriceTv.text="￥"+0
                mBinding.viewAllCheckTv.isSelected=false
            }
        }
    }

    /**
     * Toggles one whole store from its header. The branch follows the store's flag before the tap;
     * other stores are read by their store flag and by their products' flags.
     */
    private fun allChildCheck(position: Int, info: ShopCartDetailsStoreInfo) {
        val parentList=mInfo?.storeList
        if(parentList==null||parentList.isEmpty()){
            StyleToastUtil.showToastShort("请将商品添加到购物车")
            return
        }
        if(!info.isSelect){//全选子项
            var checkAll = true
            var checkParent = false
            val list = ArrayList<Long>()
            mInfo?.let {
                for((i,p) in it.storeList.withIndex()){
                    // In the tapped store, edit mode selects every product, while normal mode
                    // selects only products with status 2; checkParent records whether anything
                    // was selected.
                    if(position==i){//全选整个分类
                        for(s in p.productList){
                            if(mEditMode){
                                s.isSelect=true
                                list.add(s.productId)
                                checkParent=true
                            }else{
                                if(s.status==2){
                                    s.isSelect=true
                                    list.add(s.productId)
                                    checkParent=true
                                }
                            }
                        }
                    }else{ //检测其他的分类是否是全选
                        for(s in p.productList){
                            // Another store adds a product when its store flag is set or the product
                            // itself is selected. Any other product makes checkAll false.
                            if(p.isSelect || s.isSelect){
                                if(mEditMode){
                                    list.add(s.productId)
                                }else{
                                    if(s.status==2)
                                        list.add(s.productId)
                                }

                            }else{
                                checkAll= false
                            }
                        }
                    }
                }
                if(list.isEmpty()){
                    // The tapped store becomes selected only if at least one of its products could
                    // be selected.
                    info.isSelect =checkParent
                    mBinding.viewPriceTv.text="￥"+0
                    mBinding.viewAllCheckTv.isSelected= false
                }else{
                    info.isSelect =checkParent
                    // The price covers the tapped store's new selection plus the products of other
                    // stores that are flagged or selected.
                    computeMarketShopCartAmount(list)
                    updateList(it.storeList)
                    mBinding.viewAllCheckTv.isSelected= checkAll
                }
            }
        }else{
            // Deselect branch: clears the tapped store's selectable products and prices the
            // products of other stores that are flagged or selected, or shows zero when there are
            // none.
            var checkAll = true
            val list = ArrayList<Long>()
            mInfo?.let {
                for((i,p) in it.storeList.withIndex()){
                    if(position==i){//取消选择整个分类
                        for(s in p.productList){
                            if(mEditMode){
                                // Clearing any product in the tapped store means the cart can no
                                // longer be fully selected.
                                s.isSelect=false
                                checkAll= false
                            }else{
                                if(s.status==2){
                                    s.isSelect=false
                                    checkAll= false
                                }
                            }

                        }
                    }else{ //检测其他的分类是否是全选
                        for(s in p.productList){
                            if(p.isSelect || s.isSelect){
                                if(mEditMode){
                                    list.add(s.productId)
                                }else{
                                    if(s.status==2)
                                        list.add(s.productId)
                                }

                            }else{
                                checkAll= false
                            }
                        }
                    }
                }
                // The tapped store ends unflagged whatever products it holds.
                info.isSelect =false
                if(list.isEmpty()){
                    mBinding.viewPriceTv.text="￥"+0
                }else{
                    computeMarketShopCartAmount(list)
                }
                updateList(it.storeList)
                mBinding.viewAllCheckTv.isSelected= checkAll
            }

        }
    }

    /**
     * Dispatches the back, all-check, manage and confirm buttons.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewActionBarBackIv -> finish()

            R.id.viewAllCheckTv -> allCheck()

            R.id.viewManageTv -> {
                // Flipped first, so every check below sees the new mode.
                mEditMode = !mEditMode
                if (mEditMode) {
                    mBinding.viewTipTv.visibility = View.GONE
                    mBinding.viewPriceTv.visibility = View.GONE
                    mBinding.viewManageTv.text = "完成"
                    mBinding.viewConfirmTv.text = "删除"
                    mBinding.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, com.velvevia.resource.R.color.std_default_orange))

                    // Entering edit mode: a store is flagged only if all its products are
                    // selected, and the all-check only if the cart has stores and every product is
                    // selected. For example, store A with 2 of 2 selected and store B with 1 of 2
                    // give A on, B off, and all-check off.
                    var checkAll = false
                    mInfo?.let {
                        val storeList=it.storeList
                        if(it.storeList.isNotEmpty())
                            checkAll=true
                        for(s in storeList){
                            var checkCurAll = true
                            for(p in s.productList){
                                if(!p.isSelect){
                                    checkAll= false
                                    checkCurAll =false
                                }
                            }
                            s.isSelect =checkCurAll
                        }
                        mBinding.viewAllCheckTv.isSelected= checkAll
                        updateList(it.storeList)
                    }

                } else {
                    mBinding.viewTipTv.visibility = View.VISIBLE
                    mBinding.viewPriceTv.visibility = View.VISIBLE
                    mBinding.viewManageTv.text = "管理"
                    mBinding.viewConfirmTv.text = "结算"
                    mBinding.viewConfirmTv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, com.velvevia.resource.R.color.std_default_orange_light))

                    // Because mEditMode was already flipped to false, a store stays flagged only
                    // if all its products are selected and have status 2. The price is then
                    // recomputed from those products.
                    val list = ArrayList<Long>()
                    mInfo?.let {
                        for(s in it.storeList){
                            var checkCurAll = true
                            for(p in s.productList){
                                if(p.isSelect){
                                    if(mEditMode){
                                        list.add(p.productId)
                                        continue
                                    }else{
                                        if(p.status==2) {
                                            list.add(p.productId)
                                            continue
                                        }
                                    }

                                }
                                checkCurAll =false
                            }
                            s.isSelect =checkCurAll
                        }
                        updateList(it.storeList)
                    }
                    // No eligible selection shows a zero price without asking the server.
                    if(list.isEmpty()){
                        mBinding.viewPriceTv.text = "￥" + 0
                    }else{
                        computeMarketShopCartAmount(list)
                    }
                }
            }
            //删除或立即结算
            R.id.viewConfirmTv ->
                if(mEditMode){
                    // Delete mode gathers every selected product, whatever its status, and asks
                    // for confirmation before deleting.
                    mInfo?.let {
                        val list = ArrayList<Long>()
                            for(s in it.storeList){
                                for(p in s.productList){
                                    if(p.isSelect){
                                        list.add(p.productId)
                                    }
                                }
                            }
                        if(list.isEmpty()){
                            StyleToastUtil.showToastShort("你还没有选中商品")
                            // let is inline, so this return leaves onClick itself after the toast.
                            return
                        }
                        showDeleteDialog(list)
                    }
                }else{
                    // Normal mode checks out only products that are both selected and have status
                    // 2; if there are none, a toast is shown and nothing is sent.
                    mInfo?.let {
                        val list = ArrayList<Long>()
                        for(s in it.storeList){
                            for(p in s.productList){
                                if(p.status==2&&p.isSelect){
                                    list.add(p.productId)
                                }
                            }
                        }
                        if(list.isEmpty()){
                            StyleToastUtil.showToastShort("你还没有选中商品")
                            return
                        }
                        checkoutMarketShopCart(list)

                    }
                }



        }
    }
}
