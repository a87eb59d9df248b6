/*
 * Stand-in for Microsoft WFC's com.ms.wfc.core.Container: the designer's component list. The forms
 * put nothing in it, so disposing it has nothing to release.
 */
package com.ms.wfc.core;

public class Container {
    public void dispose() {
    }
}
