/*
 * Hosts a WebView for a web signing and face-verification flow, started either from a deep link
 * carrying a realnameUrl query parameter or from a url extra. Page navigations go through
 * processUrlLoading, which keeps http and https pages in the view, closes the screen on the esign
 * return schemes and sends alipays links to other apps. The inner chrome client takes the page's
 * camera and file-chooser requests, keeps the pending WebView callbacks in the activity's
 * uploadMessage fields, and works through requestCameraPermission and the WBH5FaceVerifySDK
 * singleton. onActivityResult and onRequestPermissionsResult must then answer those callbacks and
 * set them to null.
 */
package com.quavetro.user.esign

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.quavetro.user.R
import com.quavetro.user.databinding.ActivityEsignH5Binding
import com.velvevia.common.activity.BaseActivity
import com.velvevia.common.view.StyleToastUtil

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class ESignH5Activity : BaseActivity() {

    /**
     * Remembers the mode flag from the last requestCameraPermission call, so the retry after the
     * settings screen returns to onActivityResult uses the same mode.
     */
    private var belowApi21: Boolean = false
    private lateinit var mBinding: ActivityEsignH5Binding
    /**
     * Kept so the permission dialog can be dismissed in onDestroy and in its own button handlers.
     */
    private var dialog: AlertDialog? = null

    /**
     * Pending callback for the older single-file chooser; once answered it is set to null so it is
     * not answered twice.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser; the WebView waits on it until it receives a value,
     * which may be null.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var webChromeClient: H5FaceWebChromeClient? = null

    /**
     * setIntent must run before processExtraData, because processExtraData reads the activity's
     * current intent and would otherwise see the old one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        processExtraData()
    }

    private var curUrl: String? = ""
    /**
     * A deep-link URI takes priority over the url extra. If the URI has no realnameUrl value,
     * nothing is loaded. A realnameUrl that does not start with http, which covers https too, is
     * read as the end of verification: a toast is shown and the screen closes.
     */
    private fun processExtraData() {
        val intent = intent
        val data = intent.data
        if (data != null) {
            val queryParameter = data.getQueryParameter("realnameUrl")
            if (!TextUtils.isEmpty(queryParameter)) {
                if (queryParameter?.startsWith("http") == true || queryParameter?.startsWith("https") == true) {
                    try {
                        mBinding.viewWv.loadUrl(URLDecoder.decode(queryParameter, "utf-8"))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                } else {
                    StyleToastUtil.showToastShort("认证完成请调用接口查询结果")
                    finish()
                }
            }
        } else {
            val url = intent.getStringExtra("url")
            // An alipays link is handed to another app and nothing loads here. If no app takes it,
            // the exception is swallowed and the URL falls through to the WebView.
            if (url?.startsWith("alipays") == true) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            curUrl = url
            // A missing extra leaves curUrl null, so no page is loaded.
            curUrl?.apply { mBinding.viewWv.loadUrl(this) }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.viewWv.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.viewWv.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Only stops the current load; the WebView itself is destroyed in onDestroy.
        mBinding.viewWv.stopLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mBinding.viewWv.removeAllViews()
            mBinding.viewWv.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Dismisses a dialog that is still showing so it does not stay attached to a destroyed
        // activity.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        dialog = null
    }

    private fun initWebView() {
        // The SDK applies its WebView settings before the clients are set, and the chrome client
        // instance is kept because the permission code calls its verify methods later.
        val instance = WBH5FaceVerifySDK.getInstance()
        instance.setWebViewSettings(mBinding.viewWv, this)
        mBinding.viewWv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return processUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url?.toString()
                return processUrlLoading(view, uri)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }
        }
        webChromeClient = H5FaceWebChromeClient(this)
        mBinding.viewWv.webChromeClient = webChromeClient
    }

    /**
     * Returning true means this method handled the URL; returning false lets the WebView load it
     * itself.
     */
    private fun processUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) {
            return false
        }
        val uri = Uri.parse(url)
        // http and https pages are loaded into the same view instead of being opened in a browser.
        if (uri.scheme == "http" || uri.scheme == "https") {
            view?.loadUrl(url)
            return true
        } else if (url.startsWith(SCHEMA_REAL)) {
            // Uri.getBooleanQueryParameter treats a missing value as the given default, false, and
            // "false" or "0" as false; any other value is true. So status=1 closes the screen with
            // a success toast, while status=0 is consumed and the page stays open.
            val status = uri.getBooleanQueryParameter("status", false)
            if (status) {
                StyleToastUtil.showToastShort("认证成功")
                finish()
            }
            return true
        } else if (url.startsWith(SCHEMA_SIGN)) {
            if (url.contains("signResult")) {
                val status = uri.getBooleanQueryParameter("signResult", false)
                StyleToastUtil.showToastShort("签署结果：  signResult = $status")
            } else if (url.contains("tsignCode")) {
                val tsignCode = uri.getQueryParameter("tsignCode")
                StyleToastUtil.showToastShort("签署结果： ${if ("0" == tsignCode) "签署成功" else "签署失败"}")
            }
            finish()
            return true
        } else if (uri.scheme == "alipays") {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: java.lang.Exception) {
                // If no app handles the alipays link, returning false hands the URL back to the
                // WebView.
                return false
            }
            return true
        }
        return false
    }

    /**
     * 取消文件选择操作
     */
    private fun onPermissionCancel() {
        // Answers each pending chooser callback with null, which tells the page the selection was
        // cancelled, and clears it so it cannot be answered again.
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return
        }
        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }

        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, null))
            uploadMessageAboveL = null
        } else if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
    }

    /**
     * When the intent has both clip data and a data string, the single data URI replaces the clip
     * list. A cancelled result or a missing intent sends null to the page.
     */
    private fun onActivityResultAboveL2(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (uploadMessageAboveL == null) {
            return
        }
        var results: Array<Uri>? = null
        if (resultCode != Activity.RESULT_OK || intent == null) {
            results = null
        } else {
            val dataString = intent.dataString
            val clipData = intent.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { index ->
                    val item = clipData.getItemAt(index)
                    item.uri
                }
            }
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        uploadMessageAboveL?.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 17 is passed to the SDK's result receiver, and both chooser callbacks are
        // dropped without being answered here.
        if (requestCode != 11 && requestCode != 12) {// add this code for receive certify result
            if (requestCode == 17) {
                WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)
                uploadMessageAboveL = null
                uploadMessage = null
                return
            }
        }

        // Codes 11 and 12 come back from the app settings screen opened by the warning dialog, so
        // the camera permission is checked again in the same mode.
        if (requestCode == PERMISSION_QUEST_OLD_CAMERA_VERIFY) {
            requestCameraPermission(false, belowApi21)
            return
        } else if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            requestCameraPermission(true, belowApi21)
            return
        }
        // Any cancelled result, or one without a data URI, answers the pending callbacks with
        // null. Because of this check, later branches always have data.data.
        if (resultCode != RESULT_OK || data == null || data.data == null) {
            onPermissionCancel()
            return
        }
        var result: Array<Uri>? = null
        if (requestCode == RECORD_VIDEO_REQUEST_CODE) {
            if (data.data != null) result = arrayOf(data.data!!)
            uploadMessageAboveL?.onReceiveValue(result)
            uploadMessageAboveL = null
            // Also clears the copy of the callback that was handed to the SDK in
            // onShowFileChooser.
            WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(null)
            return
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return
            }
            var results: Uri? = null
            if (resultCode == RESULT_OK) {
                results = data.data
            }
            // The newer callback wins when both are set, and the older one is only used for the
            // single-file chooser.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL2(requestCode, resultCode, data)
            } else if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(results)
                uploadMessage = null
            }
            return
        }
    }

    /**
     * Inflates the layout through data binding. The back arrow steps back through the WebView
     * history and closes the screen only when there is no history left.
     */
    override fun getMbinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_esign_h5)
        mBinding.viewActionBarBackIv.setOnClickListener {
            if (mBinding.viewWv.canGoBack()) {
                mBinding.viewWv.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar(mBinding.viewSb)
        // The WebView clients are installed before the first URL is loaded, so navigations from
        // that page already go through processUrlLoading.
        initWebView()
        processExtraData()
    }

    /**
     * trtc picks which verify entry point and which request code is used. Before Android M a
     * missing permission cannot be requested at runtime, so the user is sent toward the settings
     * dialog instead. When the permission is already granted, the chrome client enters
     * verification directly.
     */
    private fun requestCameraPermission(trtc: Boolean, belowApi21: Boolean) {
        this.belowApi21 = belowApi21
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both branches make the same request; the rationale check does not change which
                // code is sent.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    if (trtc) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                    } else {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                    }
                } else {
                    if (trtc) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                    } else {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                    }
                }
            } else {
                if (trtc) {
                    openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                } else {
                    openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                }
            }
        } else {
            if (trtc) {
                webChromeClient?.enterTrtcFaceVerify()
            } else {
                webChromeClient?.enterOldModeFaceVerify(belowApi21)
            }
        }
    }

    /**
     * onPermissionCancel runs first for every request code, so any pending chooser callback is
     * answered with null before the branch below runs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        onPermissionCancel()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_QUEST_OLD_CAMERA_VERIFY -> {
                if (grantResults.isNotEmpty()) {
                    // When the user denies the permission and the system will not show the prompt
                    // again, only the settings screen can grant it. Otherwise the SDK is reset so
                    // the page can try again.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        webChromeClient?.enterOldModeFaceVerify(belowApi21)
                    } else {
                        //如果用户没有在手机系统设置中开启所需权限(拒绝并且选择了‘禁止后不再询问），则需要到应用设置页面打开权限
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                            StyleToastUtil.showToastShort("请前往设置->应用->权限中打开相机权限，否则功能无法正常运行")
                            openAppDetail(PERMISSION_QUEST_OLD_CAMERA_VERIFY)
                        } else {
                            askPermissionError()
                        }
                    }
                }
            }

            PERMISSION_QUEST_TRTC_CAMERA_VERIFY -> {
                if (grantResults.isNotEmpty()) {//trtc权限申请处理
                    // 0 and -1 are the values of PackageManager.PERMISSION_GRANTED and
                    // PERMISSION_DENIED.
                    when (grantResults[0]) {
                        0 -> {
                            //同意
                            webChromeClient?.enterTrtcFaceVerify()
                        }

                        -1 -> {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                                openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY)
                            } else {
                                askPermissionError()
                            }
                        }

                        else -> {
                            askPermissionError()
                        }
                    }
                }
            }

            // Storage results, and camera results requested with code 0 from onShowFileChooser,
            // only get the cancel above. The user has to start the chooser again.
            REQUEST_PERMISSION_STORAGE -> return
        }
    }

    private fun openAppDetail(requestCode: Int) {
        showWarningDialog(requestCode)
    }

    private fun enterSettingActivity(requestCode: Int) {
        // If no app can show the app details screen, nothing is started and the dialog has already
        // closed.
        val packageURI = Uri.fromParts("package", applicationContext.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, requestCode)
        }
    }

    private fun askPermissionError() {
        StyleToastUtil.showToastShort("用户拒绝了权限,5秒后按钮可再点击")
        WBH5FaceVerifySDK.getInstance().resetReceive()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose. Confirm opens
     * settings with requestCode, so the return comes back through onActivityResult as 11 or 12.
     * Cancel resets the SDK's receive state.
     */
    private fun showWarningDialog(requestCode: Int) {
        dialog = AlertDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("请前往设置->应用->权限中打开相关权限，否则功能无法正常运行！")
            .setPositiveButton("确定") { dialogInterface, which ->
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }
                dialog = null
                enterSettingActivity(requestCode)
            }
            .setNegativeButton("取消") { dialogInterface, which ->
                if (dialog != null && dialog!!.isShowing) {
                    dialog?.dismiss()
                }
                this.dialog = null
                WBH5FaceVerifySDK.getInstance().resetReceive()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * On Android M and later this checks the runtime grant; earlier versions check the grant made
     * at install time.
     */
    private fun checkSdkPermission(permission: String): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(this, permission)
        }
        return packageManager.checkPermission(permission, packageName)
    }


    override fun initData() {
    }

    /**
     * Inner class, so it reads and writes the activity's uploadMessage fields directly. It also
     * keeps the last permission request, WebView, accept type and chooser params for the verify
     * calls that come later.
     */
    internal inner class H5FaceWebChromeClient(private val activity: ESignH5Activity?) : WebChromeClient() {
        private var webView: WebView? = null
        private var request: PermissionRequest? = null
        private var acceptType: String? = null

        private var fileChooserParams: FileChooserParams? = null
        override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // Every JavaScript confirm is accepted at once, and no dialog is shown to the user.
            result.confirm()
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            mBinding.viewActionBarTitleTv.text = title
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // The request is stored so enterTrtcFaceVerify can grant it after the camera
            // permission result arrives.
            this.request = request
            activity?.requestCameraPermission(true, false)
        }

        fun enterTrtcFaceVerify() {
            // Runs only above API 21 (LOLLIPOP). A stored request with an origin is granted every
            // resource it asked for. With no stored request, the WebView goes back one page if it
            // can; webView is only set by onShowFileChooser.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                if (request?.origin != null) {
                    request?.grant(request?.resources)
                    request?.origin
                } else {
                    if (request == null) {
                        webView?.apply {
                            if (canGoBack()) {
                                goBack()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Called by older WebViews for single-file input. It stores the callback and accept type,
         * then asks for the camera in old mode with belowApi21 set to true.
         */
        @Suppress("VIRTUAL_MEMBER_HIDDEN") // android-all declares the hidden WebChromeClient.openFileChooser; the SDK does not
        fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String, capture: String?) {
            this@ESignH5Activity.uploadMessage = uploadMsg
            this.acceptType = acceptType
            WBH5FaceVerifySDK.getInstance().setmUploadMessage(uploadMsg)
            activity?.requestCameraPermission(false, true)
        }

        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            this.webView = webView
            this@ESignH5Activity.uploadMessageAboveL = filePathCallback
            this.fileChooserParams = fileChooserParams
            var recordVideo = false
            fileChooserParams.acceptTypes.forEach { mimeType ->
                if (mimeType.contains("video")) {
                    recordVideo = true
                }
            }
            if (recordVideo) {
                WBH5FaceVerifySDK.getInstance().setmUploadCallbackAboveL(filePathCallback)
                // If the SDK takes the request, it owns the callback. Otherwise the code records
                // directly, or asks for the camera with request code 0.
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, uploadMessageAboveL, activity, fileChooserParams)) {
                    return true
                }
                if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    recordVideo(filePathCallback)
                } else {
                    activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.CAMERA), 0) }
                }
            } else openFileInput(webView.context)

            // Always returns true, so the WebView waits for the callback instead of showing its
            // own chooser.
            return true
        }

        private fun recordVideo(filePathCallback: ValueCallback<Array<Uri>>) {
            uploadMessageAboveL = filePathCallback
            try {
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) // set the video image quality to high
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1) // front camera
                // The result comes back to onActivityResult under RECORD_VIDEO_REQUEST_CODE.
                startActivityForResult(intent, RECORD_VIDEO_REQUEST_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun openFileInput(context: Context) {
            // Picks any openable file type through a system chooser. The resolve check runs on the
            // base intent, and if no app can handle it, nothing starts and the callback stays
            // pending. Without the storage permission, the permission is requested instead.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "*/*"
                val intentChoose = Intent.createChooser(intent, "Image Chooser")
                if (intent.resolveActivity(context.packageManager) != null) {
                    activity?.startActivityForResult(intentChoose, FILE_CHOOSER_RESULT_CODE)
                }
            } else activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_STORAGE) }
        }

        /**
         * Uses the single-URI SDK entry when belowApi21 is set and the array-callback entry
         * otherwise. It returns whether the SDK took the request.
         */
        fun enterOldModeFaceVerify(belowApi21: Boolean): Boolean {
            if (belowApi21) {
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(uploadMessage, acceptType, activity)) return true
            } else {
                if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, uploadMessageAboveL, activity, fileChooserParams)) return true
            }
            return false
        }
    }

    companion object {
        /**
         * Both return schemes are matched by prefix in processUrlLoading, so any query string may
         * follow them.
         */
        const val SCHEMA_REAL = "esign://demo/realBack"
        const val SCHEMA_SIGN = "esign://demo/signBack"

        /**
         * Also used as the request code for the camera request in onShowFileChooser, so that
         * result takes this same ignored branch.
         */
        const val REQUEST_PERMISSION_STORAGE = 0
        /**
         * 11 and 12 are used both for the permission requests and for the settings-screen results,
         * which is why onActivityResult checks for them.
         */
        const val PERMISSION_QUEST_OLD_CAMERA_VERIFY = 11
        const val PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12
        const val FILE_CHOOSER_RESULT_CODE = 1_0000
        const val RECORD_VIDEO_REQUEST_CODE = 2_002
    }
}
