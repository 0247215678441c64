package com.velvevia.user.user.bean;

/**
 * The surplus fields hold the remaining counts. updatePidNum caps how many PIDs one change may
 * cover.
 */
public class TeamPidConfigResult {

    /**
     * surplusUpdatePidNum : 32
     * surplusUpdateTeamNum : 259
     * updatePidNum : 4
     * updateTeamNum : 36
     */

    //剩余修改PID次数
    public int surplusUpdatePidNum;
    //剩余修改次数
    public int surplusUpdateTeamNum;
    //单次可修改PID个数
    public int updatePidNum;
    //修改次数
    public int updateTeamNum;

}
