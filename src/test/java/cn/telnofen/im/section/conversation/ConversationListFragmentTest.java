/*
 * Tests the chat tab's conversation list hosted in a bare AppCompatActivity. The first test logs
 * in, saves one outgoing text message and then advances the main looper in steps while background
 * work finishes. It checks that exactly one conversation is listed. The second test opens the
 * title's popup menu, taps the scan item and hands back a contact-card code as the scanner's
 * result. It expects the user's profile screen to start with the card's id.
 */
package cn.telnofen.im.section.conversation;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.henley.zxing.activity.CaptureActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quavetro.user.HadApplication;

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
        // The callbacks are empty, so the test neither waits for nor checks the login.
        EMClient.getInstance().login("had10001", "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        // One message to a single peer, had10002, so exactly one conversation should be listed.
        EMMessage message = EMMessage.createTxtSendMessage("你好", "had10002");
        EMClient.getInstance().chatManager().saveMessage(message);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationListFragment fragment = new ConversationListFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // run.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Ten rounds of 100 ms idle on the paused main looper, each followed by a 20 ms real
        // sleep. The sleep gives other threads time to post their results back, about one second
        // of looper time in all.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        // The list lives inside the list_conversation view, so it is looked up through that
        // container.
        RecyclerView list = fragment.getView().findViewById(com.hyphenate.easeui.R.id.list_conversation)
                .findViewById(com.hyphenate.easeui.R.id.rv_conversation_list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** 扫一扫 in the title's menu: a scanned contact card opens that user's profile. */
    @Test
    public void scannedContactCardOpensTheProfile() throws Exception {
        ImTestSupport.startApp();
        // The shadow application reports both permissions as granted before the scan item is used.
        shadowOf(HadApplication.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationListFragment fragment = new ConversationListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The title's right button opens a popup menu, which is read back from the application's
        // shadow.
        fragment.getView().findViewById(com.hyphenate.easeui.R.id.iv_right_btn1).performClick();
        PopupWindow menu = shadowOf(HadApplication.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_scan).performClick();
        // Awaited because the scanner may be started for a result after an asynchronous step.
        assertTrue(await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // ShareUtil.createImContactShare encodes this card, id had10002 and name Amy, into the
        // text the scanner returns as "scan_result".
        BaseUserInfo card = new BaseUserInfo();
        card.setId("had10002");
        card.setN("Amy");
        // the scanner reads the card's code and hands it back
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("scan_result", ShareUtil.createImContactShare(card)));

        // The result is handled as it is delivered, so no await is needed before reading the
        // profile intent. Its imUid is the card's id.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanFriendDetailAct.class.getName(), profile.getComponent().getClassName());
        assertEquals("had10002", profile.getStringExtra("imUid"));
    }
}
