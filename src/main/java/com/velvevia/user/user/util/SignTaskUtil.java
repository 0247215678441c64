package com.velvevia.user.user.util;

public class SignTaskUtil {
    //1.视频 2.文章 3.微信公众号文章 4.微信小程序文章
    public static final int TASK_VIDEO = 1;
    public static final int TASK_ARTICLE = 2;
    public static final int TASK_WEI_CHAT_ARTICLE = 3;
    /**
     * Plain int codes; nothing rejects values outside 1 to 4.
     */
    public static final int TASK_WEI_APPLET = 4;
}
