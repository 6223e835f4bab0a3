/*
 * Posted on the event bus when a login ends; it carries the user's has_received value to
 * subscribers.
 */
package com.solrovo.event;

public class LoginSuccessEvent {
    private int hasReceived;

    public int getHasReceived() {
        return hasReceived;
    }

    public void setHasReceived(int hasReceived) {
        this.hasReceived = hasReceived;
    }
}
