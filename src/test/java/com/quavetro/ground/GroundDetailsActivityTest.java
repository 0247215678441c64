/*
 * Opens the detail of ground event 4, to which the seed user is invited, and checks its name and
 * place. It checks that the participants section is hidden, and then refuses the invitation
 * through the confirm dialog's negative button. GroundTestSupport prepares the backend and sign-in
 * before each test and reads back the user's invitation status.
 */
package com.quavetro.ground;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** An invited event's detail is shown and the invitation refused from it. */
@RunWith(RobolectricTestRunner.class)
public class GroundDetailsActivityTest {

    @Before
    public void setUp() {
        GroundTestSupport.start();
    }

    @Test
    public void theEventIsShownAndTheInvitationRefused() throws Exception {
        // The "hide" extra is passed as false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroundDetailsActivity.class)
                .putExtra("id", 4L).putExtra("hide", false);
        GroundDetailsActivity act = Robolectric.buildActivity(GroundDetailsActivity.class, intent).setup().get();
        TextView name = act.findViewById(R.id.viewNameTv);
        // The name appears only once the detail request has returned. The place is read only after
        // that, so it is already filled.
        assertTrue(await(() -> "武林广场地推".contentEquals(name.getText())));
        assertEquals("杭州市下城区武林广场", ((TextView) act.findViewById(R.id.viewPosTv)).getText().toString());
        // nobody has joined event 4 yet: no participants section
        View members = act.findViewById(R.id.layoutGroupLl);
        // The participants section is hidden only after the data has loaded, so this also waits
        // for it.
        assertTrue(await(() -> members.getVisibility() == View.GONE));

        act.findViewById(R.id.viewConfirmTv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 拒绝
        // The page finishing shows the refusal was sent, and the stored invitation status is then
        // 2.
        assertTrue(await(act::isFinishing));
        assertEquals(2, GroundTestSupport.myInvitationStatus(4));
    }
}
