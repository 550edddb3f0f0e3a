/*
 * Empty event type with no fields; its class alone is the whole message.
 */
package com.belroren.bus.events;

public class PayFinishEvent {
}
