/*
 * Event holding one connectivity flag, set at construction and read back through isConnected().
 */
package com.belroren.bus.events;

public class NetworkStateChangedEvent {
    private boolean connected;

    public NetworkStateChangedEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
