/*
 * Helpers shared by the egg tests. start() resets the store and the signed-in state before an
 * activity is built. row() lays out a list so a holder exists for a position, and count() reads
 * the adapter's size. addWinner() seeds one egg prize row.
 */
package com.quavetro.reward.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavetro.user.HadApplication;
import com.velvevia.common.constant.AppConstant;
import com.velvevia.common.utils.SPUtil;

/** The egg tests: the stand-in backend, user 10001 signed in after the agreement. */
final class RewardTestSupport {
    private RewardTestSupport() {
    }

    /**
     * Call this before Robolectric.buildActivity, because the screens load on setup using the
     * stored token.
     */
    static void start() {
        server.LocalBackend.startFresh();
        HadApplication app = HadApplication.getApplication();
        SPUtil.setBoolean(app, AppConstant.agreement, true);
        SPUtil.setString(app, AppConstant.api_token, "seed-token-10001");
        // The app's initThirdSdk is used here, where the other reward tests call ARouter.init
        // directly.
        app.initThirdSdk();
        server.LocalBackend.pointApp();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the list is
        // measured at 1080 wide and at most 1920 high first. A position that still falls
        // off-screen gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    static int count(RecyclerView list) {
        // This returns -1 when no adapter is set yet, so a wait for a given count cannot pass
        // before the adapter exists.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** An egg prize won: rank in sessionId by uid. */
    static void addWinner(int sessionId, String uid, int rank, String prizeName, long prizeTime) {
        // The row holds the session id, uid, rank, prize name and prize time in epoch
        // milliseconds.
        server.LocalBackend.store().add("eggWinners", server.Reply.obj("sessionId", sessionId, "uid", uid, "rank", rank,
                "prizeName", prizeName, "prizeTime", prizeTime));
    }
}
