package com.velvevia.area.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job A1: My territories lists the areas the user holds. */
@RunWith(RobolectricTestRunner.class)
public class MyAreaActTest {

    @Before
    public void setUp() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        ARouter.init(app);
        server.LocalBackend.pointApp();
    }

    @Test
    public void theUsersTerritoriesAreListed() throws Exception {
        MyAreaAct act = Robolectric.buildActivity(MyAreaAct.class).setup().get();
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));
        assertEquals(android.view.View.VISIBLE, act.mbinding.viewLine.getVisibility());
    }
}
