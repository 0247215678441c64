package com.velvevia.user.user.activity.team;

import static com.velvevia.common.Await.await;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** What the team tests share: the ? tips tapped as a finger does, and whether a view is on the screen. */
final class TeamTestSupport {
    private TeamTestSupport() {
    }

    /** Taps the shown ? tip (it has a picture to tap) and tells whether its explanation opened with those words. */
    static boolean tipOpens(View tip, String words) throws InterruptedException {
        if (!await(() -> onScreen(tip))) return false;
        tip.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && shows(popup.getContentView(), words);
    }

    /** Whether some of the view is on the screen (shown, not 0 px, not laid out past its parents). */
    static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private static boolean shows(View v, String words) {
        if (v instanceof TextView && words.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), words)) return true;
            }
        }
        return false;
    }
}
