/*
 * Totals of packets received, a leader flag, and a list of RedBean records.
 */
package com.quavetro.redpacket.bean;

import java.util.List;

public class RobRedRecordResult {
    public String totalAmount;
    public String receiveAmount;
    public String receiveNum;
    public int teamLeaderFlag;

    public int getTeamLeaderFlag() {
        return teamLeaderFlag;
    }

    public List<RedBean> recordList;

}
