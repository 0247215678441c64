/*
 * Two integer settings returned by getChatGroupConfig inside HttpResult.
 */
package cn.telnofen.im.bean;

public class MinGroupNumResult {

    public int groupBuyShareMinNum;
    public int adviseGoodsMinGroupNum;
}
