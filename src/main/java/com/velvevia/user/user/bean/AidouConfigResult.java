/*
 * Holds an exchange configuration. It has a claim status and a list of tiers, and each tier pairs
 * an exchange amount, a bean count, a step threshold and a reached flag.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class AidouConfigResult {


    /**
     * receiveStatus : 1
     * configList : [{"exchangeAmount":"100.00","exchangeNum":"2000","is_reach":true,"limitNum":"0"},{"exchangeAmount":"100.00","exchangeNum":"2000","is_reach":true,"limitNum":"0"},{"exchangeAmount":"100.00","exchangeNum":"2000","is_reach":true,"limitNum":"2000"},{"exchangeAmount":"100.00","exchangeNum":"2000","is_reach":false,"limitNum":"6000"},{"exchangeAmount":"100.00","exchangeNum":"2000","is_reach":false,"limitNum":"8000"}]
     */
    /**
     * 领取状态  0为未领取，1为已领取
     */
    public int receiveStatus;
    /**
     * Tier numbers arrive as strings, so callers must parse them. In the sample, the tiers with
     * limitNum 0 and 2000 are reached and those with 6000 and 8000 are not.
     */
    public List<ConfigBean> configList;

    public static class ConfigBean {
        /**
         * exchangeAmount : 100.00
         * exchangeNum : 2000
         * is_reach : true
         * limitNum : 0
         */

        //兑换金额
        public String exchangeAmount;
        //兑换能量豆数量
        public String exchangeNum;
        //是否已达成
        public boolean is_reach;
        //达成步数
        public String limitNum;
    }
}
