package com.quavetro.health.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.health.R;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job H7: the health-value records of the signed-in user, and the user's health value. */
@RunWith(RobolectricTestRunner.class)
public class IntegralActTest {

    @Before
    public void startBackend() {
        server.LocalBackend.startFresh();
    }

    @Test
    public void showsTheUsersRecords() throws Exception {
        SPUtil.setString(RuntimeEnvironment.getApplication(), AppConstant.api_token, "seed-token-10001");
        server.LocalBackend.store().find("users", "uid", "10001").addProperty("userHealthyNumber", 15);
        server.LocalBackend.store().add("healthRecords", server.Reply.obj("uid", "10001", "num", 10, "numSource", "签到", "createTime", 1700000000000L));
        server.LocalBackend.store().add("healthRecords", server.Reply.obj("uid", "10001", "num", 5, "numSource", "步数", "createTime", 1700086400000L));
        server.LocalBackend.store().add("healthRecords", server.Reply.obj("uid", "10002", "num", 7, "numSource", "签到", "createTime", 1700086400000L));

        IntegralAct act = Robolectric.buildActivity(IntegralAct.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recycler_view);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("15", ((TextView) act.findViewById(R.id.tv_health_value)).getText().toString());
    }
}
