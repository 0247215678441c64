/*
 * Opens the detail of task packet 7001, which setUp adds to the local store, and waits until the
 * sign-up button shows. It then signs up and completes the submission by picking a picture in the
 * WeChat-friend fragment and submitting. Each stage is checked in the store's taskSigns array,
 * whose single entry must belong to the signed-in user 10001.
 */
package com.quavetro.redpacket.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavetro.redpacket.R;
import com.velvevia.common.Gallery;
import com.quavetro.redpacket.fragment.WechatFriendFr;

import com.quavetro.user.HadApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A task packet's detail; signing up takes a place and opens the submission, where the screenshot is sent. */
@RunWith(RobolectricTestRunner.class)
public class RewardRedDetailActTest {

    @Before
    public void setUp() {
        RedPacketTestSupport.start();
        // The publisher uid feeds the name 发布者20002 that the test expects in tvName.
        RedPacketTestSupport.addTask("7001", "20002");
    }

    @Test
    public void signingUpTakesAPlace() throws Exception {
        Intent intent = new Intent(HadApplication.getApplication(), RewardRedDetailAct.class).putExtra("id", "7001");
        RewardRedDetailAct act = Robolectric.buildActivity(RewardRedDetailAct.class, intent).setup().get();
        assertTrue(await(() -> act.mbinding.tvApply.getVisibility() == View.VISIBLE));
        assertEquals("发布者20002", act.mbinding.tvName.getText().toString());
        act.mbinding.tvApply.performClick();

        // signs() returns null until the taskSigns array exists in the store, so null is checked
        // before size().
        assertTrue(await(() -> RedPacketTestSupport.signs() != null && RedPacketTestSupport.signs().size() == 1));
        assertEquals("10001", RedPacketTestSupport.signs().get(0).getAsJsonObject().get("uid").getAsString());
        assertTrue(await(() -> act.mbinding.tvTime.getText().length() > 0));
        assertEquals(View.VISIBLE, act.mbinding.tvSubmit.getVisibility());
        assertEquals(View.GONE, act.mbinding.tvApply.getVisibility());

        Gallery.holdsAPicture();
        // Only WechatFriendFr is handed the picture, through its tv_upload view, which matches the
        // type 1 WeChat-friend task that addTask creates.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) { // the friend added: its screenshot uploaded and submitted
            if (f instanceof WechatFriendFr) Gallery.pickThePicture(act, f.getView().findViewById(R.id.tv_upload), true);
        }
        act.mbinding.tvSubmit.performClick();
        // Status 2 is the same value that RewardTaskRecordActTest seeds for a submission waiting
        // for review. The wxCodeImg check then shows that the picked picture went through the
        // upload path before it was submitted.
        assertTrue(await(() -> RedPacketTestSupport.signs().get(0).getAsJsonObject().get("status").getAsInt() == 2));
        assertTrue(RedPacketTestSupport.signs().get(0).getAsJsonObject().getAsJsonObject("submitTaskData").get("wxCodeImg").getAsString().contains("/static/upload/"));
    }
}
