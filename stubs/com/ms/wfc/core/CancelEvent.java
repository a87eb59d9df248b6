/*
 * Stand-in for Microsoft WFC's com.ms.wfc.core.CancelEvent: a closing handler sets cancel to keep
 * the form open.
 */
package com.ms.wfc.core;

public class CancelEvent extends Event {
    public boolean cancel;
}
