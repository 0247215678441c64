package cn.telnofen.im.section.conversation;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.telnofen.im.R;
import cn.telnofen.im.activity.ImTestSupport;
import cn.telnofen.im.activity.ScanFriendDetailAct;
import cn.telnofen.im.bean.BaseUserInfo;
import cn.telnofen.im.util.ShareUtil;

/**
 * The chat tab lists the conversations the signed-in user has on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListFragmentTest {

    @Test
    public void listsTheUsersConversations() throws Exception {
        server.LocalBackend.startFresh();
        // the user has agreed to the privacy terms: the app starts its SDKs, the chat SDK among them
        com.quavetro.user.HadApplication.getApplication().initThirdSdk();
        EMClient.getInstance().login("had10001", "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        EMMessage message = EMMessage.createTxtSendMessage("你好", "had10002");
        EMClient.getInstance().chatManager().saveMessage(message);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationListFragment fragment = new ConversationListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        RecyclerView list = fragment.getView().findViewById(com.hyphenate.easeui.R.id.list_conversation)
                .findViewById(com.hyphenate.easeui.R.id.rv_conversation_list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Job 2: a scanned contact card opens that user's profile. */
    @Test
    public void scannedContactCardOpensTheProfile() throws Exception {
        ImTestSupport.startApp();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationListFragment fragment = new ConversationListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        BaseUserInfo card = new BaseUserInfo();
        card.setId("had10002");
        card.setN("Amy");

        fragment.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("scan_result", ShareUtil.createImContactShare(card)));

        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanFriendDetailAct.class.getName(), profile.getComponent().getClassName());
        assertEquals("had10002", profile.getStringExtra("imUid"));
        assertTrue(await(() -> true));
    }
}
