/*
 * Exercises three shared dialogs on a bare Activity host. Each dialog is shown and driven through
 * its own views, then checked for the value its listener reports; two of them are also checked for
 * closing. The host field is built anew for each test, since JUnit creates a new instance per test
 * method.
 */
package com.velvevia.common.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevia.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void editNameReportsTheEditedName() {
        AtomicReference<String> name = new AtomicReference<>();
        EditNameDialog dialog = new EditNameDialog(host, "群名称", "旧名");
        dialog.setOkLisenter(name::set);
        dialog.show();
        EditText edit = dialog.findViewById(R.id.edtName);
        edit.setText("新名");
        dialog.findViewById(R.id.tvOK).performClick();
        assertEquals("新名", name.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bottomMenuReportsTheTappedItem() {
        AtomicReference<String> picked = new AtomicReference<>();
        StringBottomDialog<String> dialog = new StringBottomDialog<>(host, Arrays.asList("拍照", "相册"));
        dialog.setOnItemClickListener((item, position) -> picked.set(String.valueOf(item) + position));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // measure(0, 0) asks for an unspecified size, and the fixed 600 by 600 layout then places
        // the rows so getChildAt can reach them. Child 1 is 相册, so the listener joins the item and
        // position 1 into 相册1.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        list.getChildAt(1).performClick();
        assertEquals("相册1", picked.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void h5DialogShowsThePageAndReportsOk() {
        AtomicReference<Boolean> ok = new AtomicReference<>(false);
        H5Dialog dialog = new H5Dialog(host, "规则", "https://h5.example/rule", "取消", "同意");
        dialog.setOkLisenter(() -> ok.set(true));
        dialog.show();
        // Idling the main looper lets the dialog's WebView take the rule URL before getUrl is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        com.tencent.smtt.sdk.WebView webView = dialog.findViewById(R.id.simpleWebView);
        assertEquals("https://h5.example/rule", webView.getUrl());
        dialog.findViewById(R.id.tvOK).performClick();
        assertEquals(true, ok.get());
    }
}
