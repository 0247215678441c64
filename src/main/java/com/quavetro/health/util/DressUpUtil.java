/*
 * Maps a dress-up item code to the drawable resource ID shown for it, covering two scene codes,
 * two avatar codes and three shoe codes. A null code makes the string switch throw
 * NullPointerException.
 */
package com.quavetro.health.util;

import com.quavetro.health.R;

public class DressUpUtil {
    public static Integer getSrc(String ccode) {
        switch (ccode){
            case "SCENES_001":
                return R.drawable.scene_1;
            case "SCENES_002":
                return R.drawable.scene_2;
            case "AVATARS_001":
                return R.drawable.m_walk_red4;
            case "AVATARS_002":
                return R.drawable.g_walk_red4;
            case "SHOES_001":
                return R.drawable.xiezi_hong;
            case "SHOES_002":
                return R.drawable.xiezi_lan;
            case "SHOES_003":
                return R.drawable.xiezi_huang;
        }
        // Any code not listed returns 0 rather than a drawable ID.
        return 0;
    }
}
