/*
 * Covers the donation record screen. It lists only the signed-in user's donations, a tapped row
 * opens the charity detail for that record's activity, and the share sheet shows the user's name
 * and step total and saves its picture. Donations are put straight into the local backend store
 * before the screen loads them during setup.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My donation records list what I donated, a record opens its activity, and the share sheet shows my totals. */
@RunWith(RobolectricTestRunner.class)
public class DonateStepRecordActTest {

    @Before
    public void setUp() {
        HealthTestSupport.start();
    }

    @Test
    public void listsMyDonationsAndOpensTheActivity() throws Exception {
        server.LocalBackend.store().add("donations", server.Reply.obj("uid", "10001", "activityId", 2, "activityName", "守护长江捐步",
                "activityBanner", "", "donatSteps", 8000, "donatTime", 1640000000000L));
        // This donation belongs to another user and must be left out. The one-row wait below fails
        // if it is listed.
        server.LocalBackend.store().add("donations", server.Reply.obj("uid", "10002", "activityId", 2, "activityName", "守护长江捐步",
                "activityBanner", "", "donatSteps", 9000, "donatTime", 1640000000000L));
        DonateStepRecordAct act = Robolectric.buildActivity(DonateStepRecordAct.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        HealthTestSupport.layOut(rv);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        // tv2 holds the row's donated steps, which are 8000 for the seeded record.
        assertEquals("8000", ((TextView) row.itemView.findViewById(R.id.tv2)).getText().toString());
        assertEquals("守护长江捐步", ((TextView) row.itemView.findViewById(R.id.tv_activity_name)).getText().toString());

        row.itemView.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(CharityStepDetailAct.class.getName(), next.getComponent().getClassName());
        // The detail opens for the record's own activity, passed as the int extra activityId,
        // which is 2 here.
        assertEquals(2, next.getIntExtra("activityId", 0));
    }

    @Test
    public void theShareSheetShowsMyTotalsAndSavesThem() throws Exception {
        server.LocalBackend.store().add("donations", server.Reply.obj("uid", "10001", "activityId", 2, "activityName", "守护长江捐步",
                "activityBanner", "", "donatSteps", 8000, "donatTime", 1640000000000L));
        UserInfoBean me = new UserInfoBean();
        me.name = "测试用户";
        // The name on the sheet is expected to come from the application's user info, which is set
        // here directly.
        HadApplication.getApplication().setUserInfoBean(me);
        // Write permission is granted before the screen opens, so saving the picture needs no
        // permission prompt.
        shadowOf(HadApplication.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DonateStepRecordAct act = Robolectric.buildActivity(DonateStepRecordAct.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 1));

        // The totals come with their own answer, and the sheet shows what has arrived when it opens:
        // a sheet opened before then is closed and the share tapped again.
        assertTrue(await(() -> {
            // Each try taps the share button in the title bar again, which opens a new sheet that
            // is then read through getLatestDialog.
            act.findViewById(com.velvevia.common.R.id.rightLayout).performClick();
            Dialog opened = ShadowDialog.getLatestDialog();
            boolean shown = "8000".equals(((TextView) opened.findViewById(R.id.tv_steps)).getText().toString());
            if (!shown) {
                // A sheet opened before the totals arrived shows the wrong step count and is
                // dismissed. As a result, only the sheet with 8000 is left showing when the wait
                // ends.
                opened.dismiss();
            }
            return shown;
        }));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("测试用户", ((TextView) sheet.findViewById(R.id.tv_user_name)).getText().toString());
        // Save is tapped only after the sheet body has been laid out with a width.
        assertTrue(await(() -> sheet.findViewById(R.id.cl_body).getWidth() > 0));
        sheet.findViewById(R.id.ll_save).performClick();
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        // Success is read from the text view inside the toast's own layout (rtvStr), and not from
        // a plain toast text.
        assertEquals("保存图片成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.velvevia.common.R.id.rtvStr)).getText().toString());
    }
}
