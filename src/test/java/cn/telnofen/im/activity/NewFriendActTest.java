/*
 * Drives NewFriendAct over one pending friend request, from 10002 to 10001, seeded on the local
 * backend. One test accepts it from its list row. The other accepts it from the bulk action in the
 * title by choosing 全部通过. Both confirm with the dialog's OK and wait for the record the test holds
 * to move from status 10 to 31.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.telnofen.im.R;

/** A friend request waiting for the user is accepted; they become friends. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendActTest {

    @Test
    public void acceptsARequest() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        // The returned record is the one the screen's accept changes, which is why the asserts
        // below can poll its status field directly.
        JsonObject request = ImTestSupport.addContact("10002", "10001", 10);

        NewFriendAct act = Robolectric.buildActivity(NewFriendAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));
        View row = ImTestSupport.row(act.mbinding.recyclerView, 0);
        // While the request is pending, row 0 shows its accept button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_submit).getVisibility());

        row.findViewById(R.id.tv_submit).performClick();
        // Accepting asks for confirmation first, and the latest dialog's OK sends it.
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> request.get("status").getAsInt() == 31));
        // Row 0 is looked up again on each poll rather than reusing the view fetched before the
        // click.
        assertTrue(await(() -> ImTestSupport.row(act.mbinding.recyclerView, 0)
                .findViewById(R.id.tv_succesful_agree).getVisibility() == View.VISIBLE));
    }

    @Test
    public void acceptingAllHidesTheBulkButton() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject request = ImTestSupport.addContact("10002", "10001", 10);

        NewFriendAct act = Robolectric.buildActivity(NewFriendAct.class).setup().get();
        // The title's right text is waited for before the tap, since it need not be visible right
        // after setup.
        assertTrue(await(() -> act.mbinding.titleView.tvRightText.getVisibility() == View.VISIBLE));
        act.mbinding.titleView.tvRightText.performClick();
        // The bulk action opens a dialog whose option is found by its text.
        ImTestSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部通过");
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(() -> request.get("status").getAsInt() == 31));
        // With the only request accepted, the bulk action must be hidden.
        assertTrue(await(() -> act.mbinding.titleView.tvRightText.getVisibility() == View.GONE));
    }
}
