package com.velvevia.user.user.util;

public class ImHadUtil {
    private static final String IM_PRE = "had";

    /*
     * 在id前加上IM前缀
     */

    public static String getImIdByHad(String id) {
        // Plain concatenation: a null id becomes "hadnull".
        return IM_PRE + id;
    }


}
