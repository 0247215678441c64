/*
 * Opens the report screen for post p1, passed in the "posts_id" extra, against a fresh local
 * backend. The test waits for the two report reasons to load, picks the second, commits, and once
 * the screen is finishing reads back the stored report. It checks that the report names p1 and
 * that the reason at adapter position 1 is stored as reportType "2".
 */
package com.quavetro.community.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.community.R;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A post is reported for one of the listed reasons. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        server.LocalBackend.store().add("posts", server.Reply.obj("postsId", "p1", "uid", "20002", "content", "一条动态"));
    }

    @Test
    public void aPostIsReportedForAListedReason() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), ReportActivity.class).putExtra("posts_id", "p1");
        ReportActivity act = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView types = act.mbinding.recyclerView;
        assertTrue(await(() -> types.getAdapter().getItemCount() == 2));
        // The list is measured and laid out by hand, because its view holders exist only after
        // layout and the click needs one.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        act.findViewById(R.id.commit_btn).performClick();

        // The screen finishing after the commit click is the sign that the report request has
        // completed, so the store is read only then.
        assertTrue(await(act::isFinishing));
        // The first stored report is the only one this test makes.
        JsonObject report = server.LocalBackend.store().list("postReports").get(0).getAsJsonObject();
        assertEquals("p1", report.get("postsId").getAsString());
        assertEquals("2", report.get("reportType").getAsString());
    }
}
