/*
 * Tests the update prompt two ways. A real checkVersion call goes through the app's Retrofit and
 * Rx chain to the local backend; its answer must say is_new "1" and bring up
 * VersionUpdateTipDialog with the version title. A hand-built VersionResult is then shown from two
 * H5Act hosts in turn. H5Act on about:blank serves only as a live activity for the dialogs.
 */
package com.velvevia.common.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velvevia.common.R;
import com.velvevia.common.activity.H5Act;
import com.velvevia.common.api.AppApi;
import com.velvevia.common.bean.HttpResult;
import com.velvevia.common.retrofit.DefaultObserver;
import com.velvevia.common.retrofit.RetrofitHelper;
import com.velvevia.common.retrofit.RxUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    @Test
    public void checkVersionFindsTheNewVersionAndPromptsTheUpdate() throws Exception {
        server.LocalBackend.startFresh();
        H5Act host = Robolectric.buildActivity(H5Act.class, new Intent().putExtra("web_url", "about:blank"))
                .setup().get();
        // The request asks about version 1 with type and appType 1, and the backend's answer for
        // it must mark a newer version.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("version", 1);
        map.put("appType", 1);
        AtomicReference<VersionResult> answer = new AtomicReference<>();
        RetrofitHelper.getInstance().getRetrofit().create(AppApi.class)
                .checkVersion(map)
                .compose(RxUtils::toObservable)
                .subscribe(new DefaultObserver<HttpResult<VersionResult>>() {
                    @Override
                    public void onSuccess(HttpResult<VersionResult> result) {
                        answer.set(result.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        throw new AssertionError(code + " " + msg);
                    }
                });
        // Waits at most 100 rounds of 20 ms, about 2 s, idling the main looper so the observer's
        // callbacks can run. On a timeout, answer stays null and assertNotNull fails.
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        VersionResult version = answer.get();
        assertNotNull(version);
        assertEquals("1", version.is_new);

        // The second argument is passed as null. The prompt is then found as the latest dialog
        // Robolectric saw.
        UpdateManager.getInstance(host).getVersionsInfo(version, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VersionUpdateTipDialog);
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.tvTitle);
        assertTrue(title.getText().toString().contains(version.title));
    }

    @Test
    public void aLaterScreenShowsTheUpdateOnItsOwnWindow() {
        VersionResult version = new VersionResult();
        version.is_new = "1";
        version.title = "v2.0.28";
        version.description = "修复已知问题";
        ActivityController<H5Act> first = Robolectric.buildActivity(H5Act.class,
                new Intent().putExtra("web_url", "about:blank")).setup();
        UpdateManager.getInstance(first.get()).getVersionsInfo(version, null);
        // The first prompt is dismissed with cancel and its activity destroyed. A manager that
        // kept the first host would then show the next prompt on a dead window.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        first.pause().stop().destroy();

        H5Act second = Robolectric.buildActivity(H5Act.class, new Intent().putExtra("web_url", "about:blank"))
                .setup().get();
        UpdateManager.getInstance(second).getVersionsInfo(version, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context wraps its host, so unwrapping it once must give the second activity
        // itself.
        assertSame(second, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }
}
