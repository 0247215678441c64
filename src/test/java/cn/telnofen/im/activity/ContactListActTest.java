/*
 * Checks that the contact list shows only accepted friendships of the signed-in user 10001, with a
 * friendship that user starred placed ahead of the rest. It also checks that one waiting request
 * shows as "1" on the message badge.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.bean.FriendBean;

/** The contact list shows the user's friends, starred ones first. */
@RunWith(RobolectricTestRunner.class)
public class ContactListActTest {

    @Test
    public void listsFriendsStarredFirst() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        ImTestSupport.addUser("10004", "Tom", "13800000004");
        ImTestSupport.addContact("10001", "10002", 31);
        // Friendships count from either side, since 10003 is the sender here. The star flag is
        // keyed by the viewer's uid, so it is star_10001.
        ImTestSupport.addContact("10003", "10001", 31).addProperty("star_10001", true);
        // Status 10 means waiting in ImTestSupport.addContact, so Tom stays out of the list but
        // still feeds the badge checked below.
        ImTestSupport.addContact("10004", "10001", 10); // a request, not yet a friend

        ContactListAct act = Robolectric.buildActivity(ContactListAct.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) act.mbinding.recyclerView.getAdapter();
        // The rows load asynchronously, so the test waits for exactly two: Amy and Zoe, with Tom's
        // request not a third.
        assertTrue(await(() -> adapter.getData().size() == 2));

        // Zoe comes first only because of her star, and the unstarred Amy follows.
        assertEquals("Zoe", ((FriendBean) adapter.getData().get(0)).nickName);
        assertEquals("Amy", ((FriendBean) adapter.getData().get(1)).nickName);
        assertEquals("1", act.mbinding.rtvMessageCount.getText().toString());
    }
}
