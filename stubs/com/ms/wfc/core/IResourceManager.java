/*
 * Stand-in for Microsoft WFC's com.ms.wfc.core.IResourceManager: looks up a form's resources.
 */
package com.ms.wfc.core;

public interface IResourceManager {
    Object getObject(String name);
}
