/*
 * Exercises the task-record screen, its two tabs and the review screens it opens. The store is
 * seeded in setUp with two task packets and one sign-up to each: the user's own sign-up to 7001
 * (status 0) and user 20002's sign-up to the user's task 7002 (status 2). Lists are found through
 * the fragment manager by fragment type, because fragments attach asynchronously. Rows are read
 * after row() or drag() has laid the window out at a fixed size, so holders exist. The two
 * scrolling tests move the main looper's clock to check that each recycled holder shows its own
 * record's countdown.
 */
package com.quavetro.redpacket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.R;
import com.quavetro.redpacket.fragment.GetRedFr;
import com.quavetro.redpacket.fragment.SendRewardTeaskFr;
import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** My tasks: the one I signed up for counts down, the one I published shows its waiting submission, which I pass. */
@RunWith(RobolectricTestRunner.class)
public class RewardTaskRecordActTest {

    @Before
    public void setUp() {
        RedPacketTestSupport.start();
        RedPacketTestSupport.addTask("7001", "20002");
        // addTask returns the stored object, so renaming it here changes what the published tab
        // shows; 7002's publisher is the signed-in user 10001.
        RedPacketTestSupport.addTask("7002", "10001").addProperty("taskName", "转发朋友圈");
        com.google.gson.JsonObject rp = server.LocalBackend.store().object("redpacket");
        // A fresh taskSigns array fixes the indexes the tests use: index 0 is the user's sign-up
        // to 7001, and index 1 is 20002's sign-up awaiting the user's review.
        rp.add("taskSigns", new com.google.gson.JsonArray());
        rp.getAsJsonArray("taskSigns").add(server.Reply.obj("recordId", 1, "redPacketId", "7001", "uid", "10001",
                "status", 0, "signTime", System.currentTimeMillis()));
        rp.getAsJsonArray("taskSigns").add(server.Reply.obj("recordId", 2, "redPacketId", "7002", "uid", "20002",
                "status", 2, "signTime", System.currentTimeMillis()));
    }

    /**
     * This returns null while the fragment or its view has not been created yet, which is why
     * callers test for null inside await.
     */
    private static RecyclerView list(RewardTaskRecordAct act, Class<? extends Fragment> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    @Test
    public void receivedAndPublishedTasksAreListed() throws Exception {
        RewardTaskRecordAct act = Robolectric.buildActivity(RewardTaskRecordAct.class).setup().get();
        // Only the user's own sign-up to 7001 is on this tab; 20002's sign-up to 7002 is not
        // counted here.
        assertTrue(await(() -> list(act, GetRedFr.class) != null && RedPacketTestSupport.count(list(act, GetRedFr.class)) == 1));
        TextView time = RedPacketTestSupport.row(list(act, GetRedFr.class), 0).itemView.findViewById(R.id.tv_time);
        // This is awaited because the time text may be filled only after the row is bound.
        assertTrue(await(() -> time.getText().toString().startsWith("已报名，提交剩余时间")));

        act.mbinding.rbSend.performClick();
        assertTrue(await(() -> list(act, SendRewardTeaskFr.class) != null
                && RedPacketTestSupport.count(list(act, SendRewardTeaskFr.class)) == 1));
        RecyclerView.ViewHolder row = RedPacketTestSupport.row(list(act, SendRewardTeaskFr.class), 0);
        assertEquals("转发朋友圈", ((TextView) row.itemView.findViewById(R.id.tv_task_name)).getText().toString());
        // The one waiting review is 20002's status-2 sign-up seeded in setUp.
        assertEquals("1人待审核", ((TextView) row.itemView.findViewById(R.id.tv_check_num)).getText().toString());

        row.itemView.findViewById(R.id.fl_body).performClick(); // its submissions, one reviewed and passed
        // The click only records an intent, because Robolectric does not launch it. The next
        // activity is therefore built by hand from that intent, and CheckActivity, which is opened
        // for a result, is built the same way.
        ApplyListActivity apply = Robolectric.buildActivity(ApplyListActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> RedPacketTestSupport.count(apply.mbinding.recyclerView) == 1));
        RedPacketTestSupport.row(apply.mbinding.recyclerView, 0).itemView.performClick();
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class, shadowOf(apply).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> check.mbinding.llBtn.getVisibility() == View.VISIBLE));
        check.mbinding.tvPass.performClick();
        assertTrue(await(check::isFinishing));
        // Index 1 is 20002's sign-up, and passing it sets its status to 4.
        assertEquals(4, RedPacketTestSupport.signs().get(1).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void aBatchRejectIsCancelledByItsCancelButton() throws Exception {
        // The review list for task 7002, the user's own published task, is opened directly without
        // going through the record screen.
        Intent intent = new Intent(HadApplication.getApplication(), ApplyListActivity.class).putExtra("id", "7002");
        ApplyListActivity apply = Robolectric.buildActivity(ApplyListActivity.class, intent).setup().get();
        assertTrue(await(() -> RedPacketTestSupport.count(apply.mbinding.recyclerView) == 1));
        // Tabs are found by their visible text inside the indicator. The next await needs the
        // right-hand title text to be visible before it is clicked for batch review.
        RedPacketTestSupport.text(apply.mbinding.magicIndicator, "待审核").performClick();
        assertTrue(await(() -> apply.mbinding.titleView.tvRightText.getVisibility() == View.VISIBLE
                && RedPacketTestSupport.count(apply.mbinding.recyclerView) == 1));
        apply.mbinding.titleView.tvRightText.performClick(); // 批量审核
        RedPacketTestSupport.row(apply.mbinding.recyclerView, 0).itemView.findViewById(R.id.iv_select).performClick();
        apply.findViewById(R.id.tvNoPass).performClick();

        // Cancel is pressed on the first confirmation. The reject is then issued again and
        // confirmed with OK, after which index 1's status must become 3.
        Dialog tip = ShadowDialog.getLatestDialog();
        TextView cancel = tip.findViewById(com.velvevia.common.R.id.tvCancel);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        apply.findViewById(R.id.tvNoPass).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(() -> RedPacketTestSupport.signs().get(1).getAsJsonObject().get("status").getAsInt() == 3));
    }

    /** Drags the list, on a short screen that shows a few rows, to its end (down) or back to its top. */
    private static void drag(RecyclerView list, boolean down) {
        // A window 700 pixels high has room for only a few rows, so rows leave the screen and
        // their holders are reused. Forty steps of 100 pixels (4000 pixels in all) carry these
        // nine- and ten-row lists to either end, as the position checks after each drag rely on.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 700);
        for (int i = 0; i < 40; i++) list.scrollBy(0, down ? 100 : -100);
    }

    @Test
    public void scrolledRowsCountDownTheirOwnTimeLeft() throws Exception {
        long now = System.currentTimeMillis();
        // The new records use ids 7101 to 7109, and together with 7001 the list has the ten rows
        // awaited below.
        for (int i = 1; i <= 9; i++) { // signed up i hours ago: 24 - i hours left; listed newest first
            RedPacketTestSupport.addTask("710" + i, "20002");
            RedPacketTestSupport.signs().add(server.Reply.obj("recordId", 10 + i, "redPacketId", "710" + i, "uid", "10001",
                    "status", 0, "signTime", now - i * 3600_000L));
        }
        RewardTaskRecordAct act = Robolectric.buildActivity(RewardTaskRecordAct.class).setup().get();
        assertTrue(await(() -> list(act, GetRedFr.class) != null && RedPacketTestSupport.count(list(act, GetRedFr.class)) == 10));
        RecyclerView list = list(act, GetRedFr.class);
        drag(list, false);
        // This moves the clock 180.5 s (three minutes and half a second) while the first rows are
        // on screen, so their countdowns run before those rows are scrolled away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(180_500));

        drag(list, true); // the first rows go off screen and their holders show the last rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            String time = ((TextView) list.getChildAt(i).findViewById(R.id.tv_time)).getText().toString();
            // Position p must show 14+p hours and 56 minutes. For example, position 0 is the
            // record signed nine hours ago: 24 − 9 = 15 hours, less 180.5 s and 0.6 s of clock,
            // leaves 14:56:58. Position 9 is 7001, signed at setUp time, which gives 23:56. The
            // position and text go into the failure message.
            assertTrue(position + " " + time, time.startsWith(String.format("已报名，提交剩余时间 %02d:56:", 14 + position)));
        }

        drag(list, false); // back at the first row: 3 minutes less than at first
        shadowOf(Looper.getMainLooper()).idle();
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        // Row 0 is bound again after returning to the top, and it must read 14:56 from its own
        // sign time, not from the bottom row its holder showed.
        assertTrue(first.getText().toString(), first.getText().toString().startsWith("已报名，提交剩余时间 14:56:"));
    }

    @Test
    public void aTakenDownRowShowsNoTimeFromTheRowItsHolderShowedBefore() throws Exception {
        // Status 5 is the value that the assertions at the end expect to show as 任务已下架 with no
        // time.
        RedPacketTestSupport.signs().get(0).getAsJsonObject().addProperty("status", 5); // 7001, listed last
        for (int i = 1; i <= 8; i++) {
            RedPacketTestSupport.addTask("710" + i, "20002");
            RedPacketTestSupport.signs().add(server.Reply.obj("recordId", 10 + i, "redPacketId", "710" + i, "uid", "10001",
                    "status", 0, "signTime", System.currentTimeMillis()));
        }
        RewardTaskRecordAct act = Robolectric.buildActivity(RewardTaskRecordAct.class).setup().get();
        // There are nine rows: the eight new sign-ups plus 7001's. 20002's sign-up to 7002 is not
        // on this tab.
        assertTrue(await(() -> list(act, GetRedFr.class) != null && RedPacketTestSupport.count(list(act, GetRedFr.class)) == 9));
        RecyclerView list = list(act, GetRedFr.class);
        drag(list, false);
        shadowOf(Looper.getMainLooper()).idle(); // the rows on screen show their countdown
        drag(list, true); // the last row, taken down, is shown by a holder that showed a counting row
        // Two seconds of clock let any countdown that the reused holder still carried tick. The
        // empty time text then shows that none of it was written into the taken-down row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000));
        View last = RedPacketTestSupport.row(list, 8).itemView;
        assertEquals("任务已下架", ((TextView) last.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("", ((TextView) last.findViewById(R.id.tv_time)).getText().toString());
    }
}
