package cn.telnofen.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.telnofen.im.section.chat.activity.ChatActivity;

/** What the IM screen tests share: the app signed in as the seed user 10001, other users, friendships. */
public final class ImTestSupport {
    private ImTestSupport() {
    }

    /** The app as after the agreement and the login of the seed user (token, chat name, chat SDK), the stand-in backend fresh. */
    public static void startApp() {
        HadApplication app = HadApplication.getApplication();
        server.LocalBackend.startFresh();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        AppConstant.hx_userid = "had10001";
        com.hyphenate.chat.EMClient.getInstance().loginWithToken("had10001", "im-token-10001", new com.hyphenate.EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /** A chat as the chat tab or a list opens it (chat type 1 single, 2 group). */
    public static ChatActivity openChat(String conversationId, int chatType) {
        return next(new Intent(HadApplication.getApplication(), ChatActivity.class)
                .putExtra(com.hyphenate.easeui.constants.EaseConstant.EXTRA_CONVERSATION_ID, conversationId)
                .putExtra(com.hyphenate.easeui.constants.EaseConstant.EXTRA_CHAT_TYPE, chatType), ChatActivity.class);
    }

    /** The chat tab (MainActivity's second page) in its activity. */
    public static androidx.appcompat.app.AppCompatActivity chatTab() {
        androidx.appcompat.app.AppCompatActivity main = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new cn.telnofen.im.section.conversation.ConversationListFragment()).commitNow();
        return main;
    }

    /** The screen an activity started last, as Android starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return next(started, type);
    }

    private static <T extends Activity> T next(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen an ARouter route started (postcard.navigation() from another part's screen). */
    public static <T extends Activity> T routed(Class<T> type) {
        Intent started = shadowOf(HadApplication.getApplication()).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return next(started, type);
    }

    /** Taps what shows that text in a window (a dialog's, a popup's): the text or the row holding it. */
    public static void tapText(View window, String text) throws InterruptedException {
        com.velvevia.common.Await.await(() -> {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            window.layout(0, 0, 1080, window.getMeasuredHeight());
            return withText(window, text) != null;
        });
        View v = withText(window, text);
        assertNotNull(text + " is not shown", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The chat's message rows, laid out as on a screen. */
    public static RecyclerView messages(ChatActivity chat) throws InterruptedException {
        com.velvevia.common.Await.await(() -> chat.findViewById(com.hyphenate.easeui.R.id.message_list) != null);
        return chat.findViewById(com.hyphenate.easeui.R.id.message_list);
    }

    /** The settings of group 900000001, reached from its chat's title, loaded. */
    public static GroupChatDetailAct groupDetail() throws InterruptedException {
        ChatActivity chat = openChat("900000001", 2);
        chat.findViewById(com.velvevia.common.R.id.tv_right_btn).performClick();
        GroupChatDetailAct detail = next(chat, GroupChatDetailAct.class);
        com.velvevia.common.Await.await(() -> detail.mbinding.recyclerView.getAdapter().getItemCount() > 0);
        return detail;
    }

    /** Another registered user (chat name "had" + uid). */
    public static void addUser(String uid, String name, String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("name", name);
        u.addProperty("phone", phone);
        server.LocalBackend.store().add("users", u);
    }

    /** A friend request from one user to another in the given state (10 waiting, 31 accepted). */
    public static JsonObject addContact(String fromUid, String toUid, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("fromUid", fromUid);
        c.addProperty("toUid", toUid);
        c.addProperty("status", status);
        return server.LocalBackend.store().add("imContacts", c);
    }

    /** A group "900000001" of the owner and the members (uids), as the backend keeps it, on the chat server too. */
    public static JsonObject addGroup(String name, String ownerUid, String... memberUids) {
        JsonObject g = new JsonObject();
        g.addProperty("imGroupId", "900000001");
        g.addProperty("name", name);
        g.addProperty("imGroupOwnerUid", ownerUid);
        com.google.gson.JsonArray members = new com.google.gson.JsonArray();
        members.add(ownerUid);
        List<String> chatMembers = new ArrayList<>();
        for (String m : memberUids) {
            members.add(m);
            chatMembers.add("had" + m);
        }
        g.add("members", members);
        com.hyphenate.chat.ChatServer.putGroup("900000001", name, "had" + ownerUid, new ArrayList<>(), chatMembers, new ArrayList<>());
        return server.LocalBackend.store().add("imGroups", g);
    }

    /** The row view at position, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row view of the contact or member of that name. */
    public static View row(RecyclerView list, String nickName) {
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (nickName.equals(((cn.telnofen.im.bean.FriendBean) data.get(i)).nickName)) return row(list, i);
        }
        throw new AssertionError(nickName + " is not listed");
    }
}
