/*
 * Event holding one FriendCircleBean, which stays null after the empty constructor until it is
 * assigned.
 */
package com.quavetro.community.bean;

public class UpdateDeleteEvent {
    public FriendCircleBean friendCircleBean;

    public UpdateDeleteEvent() {

    }
}
