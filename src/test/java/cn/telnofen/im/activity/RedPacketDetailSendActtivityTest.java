package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the sender's red packet detail shows how much of it was taken, and by whom. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketDetailSendActtivityTest {

    @Test
    public void showsTheClaims() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        JsonObject rp = server.LocalBackend.store().object("redpacket");
        JsonObject packet = new JsonObject();
        packet.addProperty("redPacketId", "77");
        packet.addProperty("uid", "10001");
        packet.addProperty("groupId", "900000001");
        packet.addProperty("type", 1);
        packet.addProperty("totalAmount", "10.00");
        packet.addProperty("totalNum", "2");
        packet.addProperty("content", "恭喜发财");
        JsonArray sent = new JsonArray();
        sent.add(packet);
        rp.add("sent", sent);
        JsonObject claim = new JsonObject();
        claim.addProperty("uid", "10002");
        claim.addProperty("redPacketId", "77");
        claim.addProperty("amount", "3.50");
        claim.addProperty("createTime", 1700000000000L);
        rp.getAsJsonArray("receives").add(claim);

        Intent intent = new Intent(HadApplication.getApplication(), RedPacketDetailSendActtivity.class)
                .putExtra("id", "77").putExtra("type", 0);
        RedPacketDetailSendActtivity act = Robolectric.buildActivity(RedPacketDetailSendActtivity.class, intent).setup().get();

        assertTrue(await(() -> act.mbinding.tvReceive.getText().toString().startsWith("已被领取1/2个")));
        assertEquals("已被领取1/2个，共3.5/10.0元", act.mbinding.tvReceive.getText().toString());
        assertEquals("测试用户发出的红包", act.mbinding.tvUsername.getText().toString());
        assertTrue(await(() -> act.mbinding.recyclerView.getAdapter().getItemCount() == 1));
    }
}
