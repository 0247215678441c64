package com.quavetro.redpacket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

/** My tasks: the one I signed up for counts down, the one I published shows its waiting submission, which I pass. */
@RunWith(RobolectricTestRunner.class)
public class RewardTaskRecordActTest {

    @Before
    public void setUp() {
        RedPacketTestSupport.start();
        RedPacketTestSupport.addTask("7001", "20002");
        RedPacketTestSupport.addTask("7002", "10001").addProperty("taskName", "转发朋友圈");
        com.google.gson.JsonObject rp = server.LocalBackend.store().object("redpacket");
        rp.add("taskSigns", new com.google.gson.JsonArray());
        rp.getAsJsonArray("taskSigns").add(server.Reply.obj("recordId", 1, "redPacketId", "7001", "uid", "10001",
                "status", 0, "signTime", System.currentTimeMillis()));
        rp.getAsJsonArray("taskSigns").add(server.Reply.obj("recordId", 2, "redPacketId", "7002", "uid", "20002",
                "status", 2, "signTime", System.currentTimeMillis()));
    }

    private static RecyclerView list(RewardTaskRecordAct act, Class<? extends Fragment> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    @Test
    public void receivedAndPublishedTasksAreListed() throws Exception {
        RewardTaskRecordAct act = Robolectric.buildActivity(RewardTaskRecordAct.class).setup().get();
        assertTrue(await(() -> list(act, GetRedFr.class) != null && RedPacketTestSupport.count(list(act, GetRedFr.class)) == 1));
        TextView time = RedPacketTestSupport.row(list(act, GetRedFr.class), 0).itemView.findViewById(R.id.tv_time);
        assertTrue(await(() -> time.getText().toString().startsWith("已报名，提交剩余时间")));

        act.mbinding.rbSend.performClick();
        assertTrue(await(() -> list(act, SendRewardTeaskFr.class) != null
                && RedPacketTestSupport.count(list(act, SendRewardTeaskFr.class)) == 1));
        RecyclerView.ViewHolder row = RedPacketTestSupport.row(list(act, SendRewardTeaskFr.class), 0);
        assertEquals("转发朋友圈", ((TextView) row.itemView.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("1人待审核", ((TextView) row.itemView.findViewById(R.id.tv_check_num)).getText().toString());

        row.itemView.findViewById(R.id.fl_body).performClick(); // its submissions, one reviewed and passed
        ApplyListActivity apply = Robolectric.buildActivity(ApplyListActivity.class, shadowOf(act).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> RedPacketTestSupport.count(apply.mbinding.recyclerView) == 1));
        RedPacketTestSupport.row(apply.mbinding.recyclerView, 0).itemView.performClick();
        CheckActivity check = Robolectric.buildActivity(CheckActivity.class, shadowOf(apply).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(await(() -> check.mbinding.llBtn.getVisibility() == View.VISIBLE));
        check.mbinding.tvPass.performClick();
        assertTrue(await(check::isFinishing));
        assertEquals(4, RedPacketTestSupport.signs().get(1).getAsJsonObject().get("status").getAsInt());
    }

    private static View tab(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tab(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aBatchRejectIsCancelledByItsCancelButton() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), ApplyListActivity.class).putExtra("id", "7002");
        ApplyListActivity apply = Robolectric.buildActivity(ApplyListActivity.class, intent).setup().get();
        assertTrue(await(() -> RedPacketTestSupport.count(apply.mbinding.recyclerView) == 1));
        tab(apply.mbinding.magicIndicator, "待审核").performClick();
        assertTrue(await(() -> apply.mbinding.titleView.tvRightText.getVisibility() == View.VISIBLE
                && RedPacketTestSupport.count(apply.mbinding.recyclerView) == 1));
        apply.mbinding.titleView.tvRightText.performClick(); // 批量审核
        RedPacketTestSupport.row(apply.mbinding.recyclerView, 0).itemView.findViewById(R.id.iv_select).performClick();
        apply.findViewById(R.id.tvNoPass).performClick();

        Dialog tip = ShadowDialog.getLatestDialog();
        TextView cancel = tip.findViewById(com.velvevia.common.R.id.tvCancel);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        apply.findViewById(R.id.tvNoPass).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();
        assertTrue(await(() -> RedPacketTestSupport.signs().get(1).getAsJsonObject().get("status").getAsInt() == 3));
    }
}
