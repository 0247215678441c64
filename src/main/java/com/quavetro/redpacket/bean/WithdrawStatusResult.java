/*
 * Four integer status flags read before a withdrawal.
 */
package com.quavetro.redpacket.bean;

public class WithdrawStatusResult {

    public int bankCardStatus;
    public int isTeamLeader;
    public int withdrawalPasswordStatus;
    public int idStatus;

}
