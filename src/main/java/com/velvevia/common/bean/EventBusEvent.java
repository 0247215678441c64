package com.velvevia.common.bean;

/**
 * EventBus event: tag says what happened, data carries what goes with it.
 */
public class EventBusEvent {
    private int tag;
    private Object data;

    public EventBusEvent(int tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public int getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }
}
