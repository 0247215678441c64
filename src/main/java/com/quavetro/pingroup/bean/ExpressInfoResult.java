package com.quavetro.pingroup.bean;

/**
 * One track entry. Lists of these come from look_express and getOrderAfterExpressTrackList.
 */
public class ExpressInfoResult {
    /**
     * content : 【佛山市】 快件已离开 佛山市 发往 广州，转运中心已收入
     * time : 2020-05-15 09:52:34 (or a millisecond timestamp; the adapter shows both as date-time text)
     */

    public String content;
    public String time;
}
