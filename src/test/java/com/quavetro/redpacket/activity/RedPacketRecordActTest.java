package com.quavetro.redpacket.activity;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.redpacket.fragment.RobRedPacketRecordFr;

/** Job R7: my red-packet records list the packets the user received. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRecordActTest {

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
    public void theReceivedPacketsAreListed() throws Exception {
        RedPacketRecordAct act = Robolectric.buildActivity(RedPacketRecordAct.class).setup().get();
        assertTrue(await(() -> {
            for (Fragment f : act.getSupportFragmentManager().getFragments()) {
                if (f instanceof RobRedPacketRecordFr && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(com.quavetro.redpacket.R.id.recyclerView);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
                }
            }
            return false;
        }));
    }
}
