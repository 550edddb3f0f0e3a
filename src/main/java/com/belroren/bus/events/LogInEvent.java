/*
 * Empty event type with no fields; subscribers react to its class alone.
 */
package com.belroren.bus.events;

public class LogInEvent {
}
