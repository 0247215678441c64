package com.velvevia.common.bean;

/**
 * EventBus event for lost logins (app, group-buy, classroom tokens) and a stolen health value.
 */
public class UpdateEvent {
    public boolean isTokenLose;
    public boolean isPinGroupTokenLose;
    public boolean isSubjectTokenLose;
    public boolean healthValueSteal;
}
