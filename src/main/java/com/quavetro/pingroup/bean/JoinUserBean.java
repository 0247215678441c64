/*
 * Describes one group participant as an avatar image plus a status code; the constructors set the
 * image and status, only the status, or nothing.
 */
package com.quavetro.pingroup.bean;

public class JoinUserBean {
    public String headImg;

    /**
     * 0拼中了，去履约，１拼中了，未完成信息，２未中奖,3待开奖
     */
    public int status;

    public JoinUserBean(String headImg, int status) {
        this.headImg = headImg;
        this.status = status;
    }

    public JoinUserBean() {

    }

    public JoinUserBean(int status) {
        this.status = status;
    }
}
