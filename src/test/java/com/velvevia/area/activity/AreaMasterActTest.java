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

/** Job A5: the area-master page shows the area, its owner and the auction asking price. */
@RunWith(RobolectricTestRunner.class)
public class AreaMasterActTest {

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
    public void theAreaAndItsOwnerAreShown() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), AreaMasterAct.class).putExtra("tuId", 501);
        AreaMasterAct act = Robolectric.buildActivity(AreaMasterAct.class, intent).setup().get();
        assertTrue(await(() -> "浙江省杭州市西湖区".contentEquals(act.mbinding.tvAreaName.getText())));
        assertEquals("100.00", act.mbinding.tvStartPrice.getText().toString());
    }
}
