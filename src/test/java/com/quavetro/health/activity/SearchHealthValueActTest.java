/*
 * Robolectric tests of SearchHealthValueAct, a screen with two tab fragments, driven by rows
 * placed in server.LocalBackend's store before the activity is built. The activity loads during
 * setup(), so every row it should show must be stored first. The first test waits for the first
 * tab (HealthAFr) to list one take from user 10001. It then clicks that tab's button and polls the
 * second tab (HealthBFr) for a child HealthAttentionFr listing the one followed user. The second
 * test reaches the same list by tapping the second tab itself.
 */
package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.health.R;
import com.quavetro.health.fragment.HealthAFr;
import com.quavetro.health.fragment.HealthAttentionFr;
import com.quavetro.health.fragment.HealthBFr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who took my health value is logged, and the users I follow are listed to take from. */
@RunWith(RobolectricTestRunner.class)
public class SearchHealthValueActTest {

    @Before
    public void setUp() {
        // Runs before each test, so both tests begin from the state HealthTestSupport.start() sets
        // up.
        HealthTestSupport.start();
    }

    @Test
    public void showsWhoTookFromMeAndWhomIFollow() throws Exception {
        JsonObject friend = server.Reply.obj("uid", "10002", "name", "王五", "phone", "13800000002", "photo", "", "userHealthyNumber", 30);
        server.LocalBackend.store().add("users", friend);
        // Makes 10001 follow 10002 by uid and attentionUid; the followed list is later expected to
        // hold exactly this one row.
        server.LocalBackend.store().add("attentions", server.Reply.obj("uid", "10001", "attentionUid", "10002"));
        // A single take of num 5 between the two users; the first tab later shows it as "-5"
        // against 10002's name.
        server.LocalBackend.store().add("healthSteals", server.Reply.obj("uid", "10002", "stealUid", "10001", "num", 5, "time", 1700000000000L));

        SearchHealthValueAct act = Robolectric.buildActivity(SearchHealthValueAct.class).setup().get();
        // Tabs are picked out by fragment type, so the order in which getFragments() returns them
        // does not matter.
        Fragment[] tabs = new Fragment[2];
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof HealthAFr) tabs[0] = f;
            if (f instanceof HealthBFr) tabs[1] = f;
        }
        // A one-element array lets the await lambda read the list while the variable stays
        // effectively final.
        RecyclerView[] log = {tabs[0].getView().findViewById(R.id.recycler_view)};
        assertTrue(await(() -> log[0].getAdapter() != null && log[0].getAdapter().getItemCount() == 1));

        // "去收取" on the first tab turns to the second, which loads the users I follow
        tabs[0].getView().findViewById(R.id.bt_submit).performClick();
        RecyclerView[] followed = new RecyclerView[1];
        // The child fragments are looked up again on each poll, because HealthAttentionFr and its
        // view can appear only after the tab has switched.
        assertTrue(await(() -> {
            for (Fragment c : tabs[1].getChildFragmentManager().getFragments()) {
                if (c instanceof HealthAttentionFr && c.getView() != null) followed[0] = c.getView().findViewById(R.id.recycler_view);
            }
            return followed[0] != null && followed[0].getAdapter() != null && followed[0].getAdapter().getItemCount() == 1;
        }));
        // Rows must be laid out before findViewHolderForAdapterPosition can return a holder;
        // unlaid positions give null.
        HealthTestSupport.layOut(log[0]);
        RecyclerView.ViewHolder row = log[0].findViewHolderForAdapterPosition(0);
        assertEquals("王五", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-5", ((TextView) row.itemView.findViewById(R.id.tv_steal_value)).getText().toString());
        HealthTestSupport.layOut(followed[0]);
        assertEquals("王五", ((TextView) followed[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theSecondTabListsWhomIFollow() throws Exception {
        JsonObject friend = server.Reply.obj("uid", "10002", "name", "王五", "phone", "13800000002", "photo", "", "userHealthyNumber", 30);
        server.LocalBackend.store().add("users", friend);
        server.LocalBackend.store().add("attentions", server.Reply.obj("uid", "10001", "attentionUid", "10002"));
        SearchHealthValueAct act = Robolectric.buildActivity(SearchHealthValueAct.class).setup().get();
        // the user taps the tab 我能收 itself
        act.mbinding.titleView2.tabLayout.getTabAt(1).view.performClick();
        Fragment[] b = new Fragment[1];
        for (Fragment f : act.getSupportFragmentManager().getFragments()) if (f instanceof HealthBFr) b[0] = f;
        RecyclerView[] followed = new RecyclerView[1];
        assertTrue(await(() -> {
            for (Fragment c : b[0].getChildFragmentManager().getFragments()) {
                if (c instanceof HealthAttentionFr && c.getView() != null) followed[0] = c.getView().findViewById(R.id.recycler_view);
            }
            return followed[0] != null && followed[0].getAdapter() != null && followed[0].getAdapter().getItemCount() == 1;
        }));
    }
}
