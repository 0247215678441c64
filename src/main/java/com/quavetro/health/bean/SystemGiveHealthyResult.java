/*
 * Response of getSystemGiveHealthy: the healthy values granted by the system that can be
 * collected, plus stealUserNum.
 */
package com.quavetro.health.bean;

import java.util.List;

public class SystemGiveHealthyResult {


    /**
     * healthyList : [{"uid":20190222,"healthyNumber":7,"healthyNumberId":100001}]
     * stealUserNum : 0
     */

    public int stealUserNum;
    public List<GiveHealthyBean> healthyList;


    public class GiveHealthyBean {
        /**
         * uid : 20190222
         * healthyNumber : 7
         * healthyNumberId : 100001
         */

        public int uid;
        public int healthyNumber;
        public String healthyNumberId;
    }
}
