/*
 * Empty event type; receivers tell it apart by its class alone, since it carries no fields.
 */
package com.belroren.bus.events;

public class HttpRequestNoNetworkEvent {
}
