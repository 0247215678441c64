/*
 * Tests the classroom web screen and its JavaScript bridge. open() builds the activity and waits
 * for the home WebView to get a URL. openSubjectPage() reports the home page finishing on a
 * subject URL, which should move the page into the floating DynamicWebView. bridge() fetches the
 * "android" interface from that view, and onJsThread() calls it on a separate thread, as a WebView
 * would. Tests then idle the main looper to run whatever the bridge posted there.
 */
package com.quavetro.subject.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.quavetro.subject.R;
import com.quavetro.subject.view.DynamicWebView;
import com.quavetro.user.HadApplication;
import com.tencent.smtt.sdk.WebView;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.constant.H5UrlConstant;
import com.velvevia.common.livedatabus.LiveDataBus;
import com.velvevia.common.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The classroom: signed in, its home page shows in the layout's WebView and a subject page in the
 * floating WebView, which holds the page bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectH5ActTest {

    @Before
    public void signIn() {
        // Only the token is stored here; these tests never set the agreement flag.
        server.LocalBackend.startFresh();
        SPUtil.setString(HadApplication.getApplication(), AppConstant.api_token, "seed-token-10001");
    }

    @After
    public void dropFloatingWebView() {
        // Without this, the next test's DynamicWebView.get would return the page left over from
        // this one.
        DynamicWebView.get(HadApplication.getApplication()).destroy(); // kept process-wide
    }

    @Test
    public void theBackBridgeGoesBackInTheSubjectPageOnTheUiThread() throws Throwable {
        SubjectH5Act act = open();
        DynamicWebView page = openSubjectPage(act);
        android.webkit.WebView inner = (android.webkit.WebView) page.getView();
        shadowOf(inner).pushEntryToHistory(H5UrlConstant.info + "?id=1");
        // Two history entries give goBack somewhere to go.
        shadowOf(inner).pushEntryToHistory(H5UrlConstant.info + "?id=2"); // the page has moved on

        onJsThread(() -> bridge(page).onWebViewBack());
        assertEquals(0, shadowOf(inner).getGoBackInvocations()); // not from the bridge's thread
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper runs the posted goBack exactly once.
        assertEquals(1, shadowOf(inner).getGoBackInvocations());
    }

    @Test
    public void aPaymentResultGoesToTheSubjectPageThatPaid() throws Throwable {
        SubjectH5Act act = open();
        DynamicWebView page = openSubjectPage(act);

        // A false pay result must reach the page as appPayBack(2).
        LiveDataBus.get().with("pay_result", Boolean.class).postValue(false); // the payment screen's answer
        // LiveData's postValue delivers on the main thread, so the looper must be idled before the
        // JavaScript can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:appPayBack(2)",
                shadowOf((android.webkit.WebView) page.getView()).getLastEvaluatedJavascript());
    }

    @Test
    public void anUploadIsAnsweredWhenThePermissionsAreRefused() throws Throwable {
        SubjectH5Act act = open();
        WebView home = act.findViewById(R.id.webView);
        boolean[] answered = {false};
        // The callback only records that it was called; the params argument is passed as null.
        home.getWebChromeClient().onShowFileChooser(home, uris -> answered[0] = true, null);
        // Idling lets the screen issue its permission request, which answerPermissions reads back.
        shadowOf(Looper.getMainLooper()).idle();

        answerPermissions(act, PackageManager.PERMISSION_DENIED); // the user refuses
        assertTrue(answered[0]); // so the page can ask again
    }

    @Test
    public void aCertificateThatFailsToLoadEndsTheLoadingWithAnError() throws Throwable {
        SubjectH5Act act = open();
        DynamicWebView page = openSubjectPage(act);
        onJsThread(() -> bridge(page).saveCert("http://127.0.0.1:1/cert.png", "证书")); // nothing listens there
        shadowOf(Looper.getMainLooper()).idle();
        // The storage permission is granted before the request is answered, so the save goes on to
        // the download, which fails.
        shadowOf(HadApplication.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermissions(act, PackageManager.PERMISSION_GRANTED);

        // The toast is shown after the failed download, so it is awaited, not read at once.
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        assertEquals("保存图片失败", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.velvevia.common.R.id.rtvStr)).getText().toString());
        // The latest dialog, the loading one, must be closed once the error is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bridgeCallsThatShowSomethingShowItFromTheUiThread() throws Throwable {
        SubjectH5Act act = open();
        SubjectH5Act.JSInterface bridge = bridge(openSubjectPage(act));
        // The permission is granted up front, so the later saveCert call needs no permission
        // request.
        shadowOf(HadApplication.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        onJsThread(bridge::setPsd);
        shadowOf(Looper.getMainLooper()).idle();
        // setPsd is called off the main thread, yet its dialog must appear once the main looper
        // runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 暂无交易密码
        onJsThread(() -> bridge.pay("had_wallet", "{}"));
        shadowOf(Looper.getMainLooper()).idle();
        // An unknown pay type must end in this toast, shown from the main thread.
        assertEquals("暂不支持该支付方式", ShadowToast.getTextOfLatestToast());
        // The share call is only expected to finish without throwing on the bridge thread.
        onJsThread(() -> bridge.shareWetchat(1, "课", "好课", "", H5UrlConstant.info));
        onJsThread(() -> bridge.saveCert("http://127.0.0.1:1/cert.png", "证书")); // already allowed
        shadowOf(Looper.getMainLooper()).idle();
        // The download fails later, so the wait polls until the toast's custom view shows the
        // error text.
        assertTrue(await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && "保存图片失败".equals(((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.velvevia.common.R.id.rtvStr)).getText().toString())));
    }

    private static SubjectH5Act open() throws Throwable {
        SubjectH5Act act = Robolectric.buildActivity(SubjectH5Act.class,
                new Intent().putExtra("web_url", H5UrlConstant.subject)).setup().get();
        WebView home = act.findViewById(R.id.webView);
        assertTrue(await(() -> home.getUrl() != null)); // signed in to the classroom
        return act;
    }

    /** A subject page opened from the home page goes to the floating WebView. */
    private static DynamicWebView openSubjectPage(SubjectH5Act act) {
        WebView home = act.findViewById(R.id.webView);
        // The URL is the info page with an id, which the test expects to be handed to the floating
        // WebView.
        home.getWebViewClient().onPageFinished(home, H5UrlConstant.info + "?id=1");
        shadowOf(Looper.getMainLooper()).idle();
        return DynamicWebView.get(act);
    }

    private static SubjectH5Act.JSInterface bridge(DynamicWebView page) {
        // "android" is the name the screen registers its bridge under; the cast gives the tests
        // its methods.
        return (SubjectH5Act.JSInterface) shadowOf((android.webkit.WebView) page.getView()).getJavascriptInterface("android");
    }

    /** As the WebView calls the bridge: on its own thread, whose error fails the test. */
    private static void onJsThread(Runnable call) throws Throwable {
        // The array carries an exception out of the lambda, which cannot assign a local variable.
        Throwable[] thrown = {null};
        Thread js = new Thread(call);
        js.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        js.start();
        // join makes the call finish before the test goes on to idle or assert.
        js.join();
        // An error on the bridge thread is rethrown here so it fails the test instead of being
        // lost.
        if (thrown[0] != null) throw thrown[0];
    }

    private static void answerPermissions(SubjectH5Act act, int answer) {
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        // Every requested permission gets the same answer, so the results array matches the
        // request in length.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, answer);
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // The looper is idled so any work the result triggers runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
