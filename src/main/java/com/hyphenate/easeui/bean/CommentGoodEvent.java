package com.hyphenate.easeui.bean;

/**
 * Posted on the bus key "commentGoodEvent" when a recommended good is tapped in a chat: the good
 * and the agent who recommended it.
 */
public class CommentGoodEvent {
    private int goodId;
    private String agent_id;

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }
}
