/*
 * Today's standings from getTodayMatches. It holds how many users have and have not checked in,
 * both as strings, plus the ranked entries.
 */
package com.quavetro.clockin.bean;

import java.util.List;

public class RankResult {
    /*
     * 打卡人数
     * */
    public String checkInCount;
    /*
     * 未打卡人数
     * */
    public String notCheckedInCount;
    /*
     * 排名List
     * */
    public List<RankBean> getTodayMatchesUserVoList;

    /**
     * Each ranking entry gives a user's id, nickname, avatar, reward amount as a string and
     * numeric rank position.
     */
    public class RankBean {
        /*
         * id
         * */
        public int uid;
        /*
         * 昵称
         * */
        public String name;
        /*
         * 头像
         * */
        public String photo;
        /*
         * 金额
         * */
        public String prizeAmount;
        /*
         * 排名
         * */
        public int ranking;
    }
}
