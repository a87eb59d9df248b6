/*
 * Stand-in for Microsoft WFC's com.ms.wfc.core.Event: the event argument handed to handlers.
 */
package com.ms.wfc.core;

public class Event {
    public static final Event EMPTY = new Event();
}
