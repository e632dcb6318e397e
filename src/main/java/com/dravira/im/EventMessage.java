/*
 * Mutable event posted on the EventBus: an int tag that receivers compare with ChatEventConstants,
 * and an untyped payload that they cast themselves.
 */
package com.dravira.im;

public class EventMessage {
    private int tag;
    private Object params;

    /**
     * Leaves params null, for tags that carry no payload.
     */
    public EventMessage(int tag) {
        this.tag = tag;
    }

    public EventMessage(int tag, Object params) {
        this.tag = tag;
        this.params = params;
    }

    public Object getParams() {
        return params;
    }

    public int getTag() {
        return tag;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "tag=" + tag +
                ", params=" + params +
                '}';
    }
}
