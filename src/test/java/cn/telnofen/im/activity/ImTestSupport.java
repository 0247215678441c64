package cn.telnofen.im.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** What the IM screen tests share: the app signed in as the seed user 10001, other users, friendships. */
public final class ImTestSupport {
    private ImTestSupport() {
    }

    /** The app as after the agreement and the login of the seed user (token, chat name), the stand-in backend fresh. */
    public static void startApp() {
        HadApplication app = HadApplication.getApplication();
        server.LocalBackend.startFresh();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        app.initThirdSdk();
        server.LocalBackend.pointApp();
        AppConstant.hx_userid = "had10001";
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

    /** A group "900000001" of the owner and the members (uids), as the backend keeps it. */
    public static JsonObject addGroup(String name, String ownerUid, String... memberUids) {
        JsonObject g = new JsonObject();
        g.addProperty("imGroupId", "900000001");
        g.addProperty("name", name);
        g.addProperty("imGroupOwnerUid", ownerUid);
        com.google.gson.JsonArray members = new com.google.gson.JsonArray();
        members.add(ownerUid);
        for (String m : memberUids) members.add(m);
        g.add("members", members);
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
