/*
 * Opens the invitation list, waits for the seed invitation to event 4 to show its unanswered
 * button, accepts it through the confirm dialog, and checks both the button text and the backend.
 * The list sits in the first page fragment, which is found by its "f0" tag. The helpers return
 * null until that fragment and its rows exist, so the waits keep polling instead of throwing.
 */
package com.quavetro.ground;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.ground.fragment.GroundInviteFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** An invitation to a ground-push event is listed and accepted. */
@RunWith(RobolectricTestRunner.class)
public class GroundInviteActivityTest {

    @Before
    public void setUp() {
        GroundTestSupport.start();
    }

    private static RecyclerView firstPageList(GroundInviteActivity act) {
        // "f0" is the tag FragmentStateAdapter gives the fragment for item id 0.
        Fragment f = act.getSupportFragmentManager().findFragmentByTag("f0");
        // This returns null both before the fragment is attached and before it has a view.
        if (!(f instanceof GroundInviteFragment) || f.getView() == null) return null;
        return f.getView().findViewById(R.id.viewRv);
    }

    private static String confirmText(GroundInviteActivity act) {
        RecyclerView list = firstPageList(act);
        // An empty list also gives null, so the comparison with "验证" or "已同意" just fails until the
        // rows are laid out.
        if (list == null || list.getChildCount() == 0) return null;
        return ((TextView) list.getChildAt(0).findViewById(R.id.viewConfirmTv)).getText().toString();
    }

    @Test
    public void aWaitingInvitationIsAccepted() throws Exception {
        GroundInviteActivity act = Robolectric.buildActivity(GroundInviteActivity.class).setup().get();
        // seed: the user is invited to event 4 and has not answered
        assertTrue(await(() -> "验证".equals(confirmText(act))));
        // This taps the first row's button, which is the one for event 4.
        firstPageList(act).getChildAt(0).findViewById(R.id.viewConfirmTv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button text changing shows the list was refreshed after the accept. Status 1 in the
        // backend records the acceptance.
        assertTrue(await(() -> "已同意".equals(confirmText(act))));
        assertEquals(1, GroundTestSupport.myInvitationStatus(4));
    }
}
