/*
 * Describes one smash session: its time window, basic and current damage, egg image, selected
 * prop, status, life, time limit, and the list of props on offer.
 */
package com.quavetro.reward.bean;

import java.util.List;

public class EggSmashInfoResult {
    public int activityId;
    public int sessionId;
    public long startTime;
    public long endTime;
    public int basicDamageValue;
    public int damageValue;
    public String eggImageUrl;
    public int propsId;
    public String propsName;
    public int status;
    public int life;
    public List<Geteggsmashpropsinfovolist> getEggSmashPropsInfoVoList;
    public int timeLimit;



    /**
     * Holds one prop on offer; attackBonus is a double, so it can be fractional.
     */
    public class Geteggsmashpropsinfovolist {
        public int propsId;
        public String propsName;
        public double attackBonus;
    }
}
