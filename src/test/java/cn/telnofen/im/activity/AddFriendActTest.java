package cn.telnofen.im.activity;

import static com.velvevia.common.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.telnofen.im.R;
import cn.telnofen.im.frament.SearchPhoneFr;

/** Job 6: the search tab finds a user by phone and sends them a friend request. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendActTest {

    @Test
    public void findsByPhoneAndAsks() throws Exception {
        ImTestSupport.startApp();
        ImTestSupport.addUser("10002", "Amy", "13800000002");

        AddFriendAct act = Robolectric.buildActivity(AddFriendAct.class).setup().get();
        await(() -> false == act.getSupportFragmentManager().getFragments().isEmpty());
        View search = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchPhoneFr) search = f.getView();
        }
        EditText phone = search.findViewById(R.id.edt_search);
        phone.setText("13800000002");
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        View row = ImTestSupport.row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_submit).getVisibility());

        row.findViewById(R.id.tv_submit).performClick();

        assertTrue(await(() -> server.LocalBackend.store().list("imContacts").size() == 1));
        JsonObject request = server.LocalBackend.store().list("imContacts").get(0).getAsJsonObject();
        assertEquals("10002", request.get("toUid").getAsString());
        assertEquals("10", request.get("sourceType").getAsString());
        assertTrue(await(() -> ImTestSupport.row(list, 0).findViewById(R.id.tv_wait).getVisibility() == View.VISIBLE));
    }
}
