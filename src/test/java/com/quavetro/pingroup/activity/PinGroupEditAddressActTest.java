/*
 * Robolectric test of the address flow. The test fills the form on PinGroupEditAddressAct, takes
 * the picker's first area and saves. It checks result code 100 and the single stored address. It
 * then opens PinGroupAddressListAct in select mode and checks the row's name and full address.
 * Last it taps the row and checks the list finishes and hands the address back in its result.
 */
package com.quavetro.pingroup.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.quavetro.pingroup.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A new delivery address (area from the picker) is saved, listed, and picking it hands it back to the order. */
@RunWith(RobolectricTestRunner.class)
public class PinGroupEditAddressActTest {

    @Before
    public void setUp() {
        PinGroupTestSupport.start();
    }

    @Test
    public void newAddressIsSavedListedAndPicked() throws Exception {
        PinGroupEditAddressAct edit = Robolectric.buildActivity(PinGroupEditAddressAct.class).setup().get();
        ((EditText) edit.findViewById(R.id.edtName)).setText("张三");
        ((EditText) edit.findViewById(R.id.edtPhone)).setText("13800000000");
        ((EditText) edit.findViewById(R.id.edtDetailAddress)).setText("长安街1号");
        edit.findViewById(R.id.llAddress).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's confirm button is found by its text "确定" in the dialog's decor view, and
        // the first area it offers is the one taken.
        PinGroupTestSupport.text(picker.getWindow().getDecorView(), "确定").performClick();
        // the first area of the asset: 北京市 北京市 东城区
        assertEquals("北京市北京市东城区", ((TextView) edit.findViewById(R.id.tvaddress)).getText().toString());
        edit.findViewById(R.id.tvSubmit).performClick();
        assertTrue(await(edit::isFinishing));
        // Saving finishes the editor with result code 100, the same code the list returns on a
        // pick.
        assertEquals(100, shadowOf(edit).getResultCode());
        List<JsonObject> saved = server.LocalBackend.store().filter("pingroupAddresses", a -> "10001".equals(a.get("uid").getAsString()));
        assertEquals(1, saved.size());
        // The stored areaId is the picked area's code, while the screen shows its name.
        assertEquals("110101", saved.get(0).get("areaId").getAsString());

        // fromSelect makes a row tap return the address instead of opening it for editing.
        Intent intent = new Intent().putExtra("fromSelect", true);
        PinGroupAddressListAct list = Robolectric.buildActivity(PinGroupAddressListAct.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        // A fixed 1080x1920 measure and layout makes the RecyclerView create its row holders,
        // without which findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("张三", ((TextView) row.itemView.findViewById(R.id.tvName)).getText().toString());
        // the area shows by its name
        assertEquals("北京市北京市东城区长安街1号", ((TextView) row.itemView.findViewById(R.id.tvDetailAddress)).getText().toString());
        row.itemView.performClick();
        assertTrue(list.isFinishing());
        // The cast picks the Activity overload of shadowOf, which has getResultCode and
        // getResultIntent.
        assertEquals(100, shadowOf((Activity) list).getResultCode());
        assertTrue(shadowOf((Activity) list).getResultIntent().hasExtra("address"));
    }
}
