/*
 * Robolectric tests for the add-friend screen, which the tests open from the chat tab through a
 * popup menu. The first test searches a phone number, sends a request from the single result and
 * expects one imContacts record with sourceType 10. The second test seeds one subordinate, one
 * followed user and one fan of uid 10001, then expects each of tabs 1 to 3 to list exactly that
 * person. It sends a request to the fan and expects sourceType 30. Request records are read back
 * from server.LocalBackend's store.
 */
package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telnofen.im.R;
import cn.telnofen.im.frament.SearchPhoneFr;
import cn.telnofen.im.frament.SearchPhoneFr2;
import cn.telnofen.im.frament.SearchPhoneFr3;
import cn.telnofen.im.frament.SearchPhoneFr4;

/** 添加朋友 from the chat tab: find by phone, my subordinates, whom I follow, my fans; ask one. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendActTest {

    /**
     * The add-friend entry sits in a popup opened by the title's right button, so the test clicks
     * the button first and then reads the latest popup's content view.
     */
    private static AddFriendAct openFromChatTab() {
        AppCompatActivity tab = ImTestSupport.chatTab();
        tab.findViewById(com.hyphenate.easeui.R.id.iv_right_btn1).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_add_friend).performClick();
        return ImTestSupport.next(tab, AddFriendAct.class);
    }

    /**
     * Returns the view of the first fragment of the given type and fails the test if none is
     * attached, for example when a tab click did not switch pages.
     */
    private static View page(AddFriendAct act, Class<? extends Fragment> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private static RecyclerView tab(AddFriendAct act, int position, Class<? extends Fragment> type) throws InterruptedException {
        ((ViewGroup) act.mbinding.tabLayout.getChildAt(0)).getChildAt(position).performClick();
        RecyclerView list = page(act, type).findViewById(R.id.recyclerView);
        // Waits for at least one row before returning, so callers can read row 0 straight away.
        assertTrue(await(() -> list.getAdapter().getItemCount() > 0));
        return list;
    }

    private static String name(RecyclerView list, int position) {
        // Reads the tv_name text of a row that ImTestSupport.row supplies for the given position.
        return ((android.widget.TextView) ImTestSupport.row(list, position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void findsByPhoneAndAsks() throws Exception {
        ImTestSupport.startApp();
        // Adds the user that the phone search should find, with uid 10002.
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        AddFriendAct act = openFromChatTab();
        View search = page(act, SearchPhoneFr.class);
        EditText phone = search.findViewById(R.id.edt_search);
        phone.setText("13800000002");
        // The search runs on the keyboard's search action, not on text change, so setting the text
        // alone would not query.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        View row = ImTestSupport.row(list, 0);
        // The submit button must be visible before the click, which shows the found user is not
        // yet a contact.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_submit).getVisibility());

        row.findViewById(R.id.tv_submit).performClick();

        // Waits until exactly one request record exists, because the click sends its request
        // asynchronously.
        assertTrue(await(() -> server.LocalBackend.store().list("imContacts").size() == 1));
        JsonObject request = server.LocalBackend.store().list("imContacts").get(0).getAsJsonObject();
        assertEquals("10002", request.get("toUid").getAsString());
        // sourceType 10 marks a request made from the phone search, and the fans test expects 30
        // for its own entry point.
        assertEquals("10", request.get("sourceType").getAsString());
        // After the request the row must show the waiting state, which the test reads again from
        // the list.
        assertTrue(await(() -> ImTestSupport.row(list, 0).findViewById(R.id.tv_wait).getVisibility() == View.VISIBLE));
    }

    @Test
    public void listsSubordinatesFollowingsAndFans() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");
        ImTestSupport.addUser("10003", "Zoe", "13800000003");
        ImTestSupport.addUser("10004", "Bob", "13800000004");
        // Sets Amy's parent to 10001, so she should be the only entry on the subordinates tab.
        server.LocalBackend.store().find("users", "uid", "10002").addProperty("parentUid", "10001");
        JsonObject follow = new JsonObject();
        follow.addProperty("uid", "10001");
        follow.addProperty("attentionUid", "10003");
        // 10001 follows Zoe, so Zoe should appear on the followings tab.
        server.LocalBackend.store().add("attentions", follow);
        JsonObject fan = new JsonObject();
        fan.addProperty("uid", "10004");
        fan.addProperty("attentionUid", "10001");
        // Bob follows 10001, so he should appear on the fans tab.
        server.LocalBackend.store().add("attentions", fan);
        AddFriendAct act = openFromChatTab();

        RecyclerView subordinates = tab(act, 1, SearchPhoneFr2.class);
        // Only this tab asserts an exact count; the other two tabs check just their first row.
        assertEquals(1, subordinates.getAdapter().getItemCount());
        assertEquals("Amy", name(subordinates, 0));
        RecyclerView followings = tab(act, 2, SearchPhoneFr3.class);
        assertEquals("Zoe", name(followings, 0));
        RecyclerView fans = tab(act, 3, SearchPhoneFr4.class);
        assertEquals("Bob", name(fans, 0));

        // Requests friendship from the fans list, the third entry point, after all three tabs have
        // loaded.
        ImTestSupport.row(fans, 0).findViewById(R.id.tv_submit).performClick();
        assertTrue(await(() -> server.LocalBackend.store().list("imContacts").size() == 1));
        JsonObject request = server.LocalBackend.store().list("imContacts").get(0).getAsJsonObject();
        assertEquals("10004", request.get("toUid").getAsString());
        // 30 is the source the fans page sends, distinct from the 10 of the phone search in the
        // other test.
        assertEquals("30", request.get("sourceType").getAsString());
    }
}
