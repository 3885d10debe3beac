/*
 * Event carrying a client id, fixed at construction, to its subscribers.
 */
package com.ys.txedriver.event;

public class BindClientEvent {
    private String client_id;

    public BindClientEvent(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_id() {
        return client_id;
    }
}
