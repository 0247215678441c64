package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quavetro.user.HadApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 27: in a single chat's settings the user pins the chat, then clears its history. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatDetailActTest {

    @Test
    public void pinsThenClearsTheChat() throws Exception {
        ImTestSupport.startApp();
        EMClient.getInstance().login("had10001", "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        EMClient.getInstance().chatManager().saveMessage(EMMessage.createTxtSendMessage("你好", "had10002"));

        android.content.Intent intent = new android.content.Intent(HadApplication.getApplication(), SingleChatDetailAct.class)
                .putExtra("conversationId", "had10002");
        SingleChatDetailAct act = Robolectric.buildActivity(SingleChatDetailAct.class, intent).setup().get();
        act.mbinding.switchToTop.setChecked(true);
        assertFalse(EMClient.getInstance().chatManager().getConversation("had10002").getExtField().isEmpty());

        act.findViewById(cn.telnofen.im.R.id.IVsinglecleanRecord).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvevia.common.R.id.tvOK).performClick();

        assertTrue(await(act::isFinishing));
        assertEquals(10000, shadowOf(act).getResultCode());
        assertTrue(EMClient.getInstance().chatManager().getConversation("had10002") == null
                || EMClient.getInstance().chatManager().getConversation("had10002").getAllMessages().isEmpty());
    }
}
