package com.velvevia.user.user.bean;

public class WithdrawStatusResult {

    //  1有资格  其余无资格
    public int idStatus;
    //   1有资格  其余无资格
    public int isTeamLeader;
    /**
     * No code list is given for withdrawalPasswordStatus. The other statuses here count only 1 as
     * yes.
     */
    public int withdrawalPasswordStatus;
    //1已绑定  其余无绑定
    public int bankCardStatus;
}
