/*
 * Stand-in for Microsoft WFC's com.ms.wfc.core.EventHandler: names a method (Object sender, Event e)
 * of the target, private ones included, and calls it by reflection.
 */
package com.ms.wfc.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventHandler {
    private final Object m_target;
    private final Method m_method;

    public EventHandler(Object target, String methodName) {
        m_target = target;
        m_method = find(target.getClass(), methodName);
        m_method.setAccessible(true);
    }

    private static Method find(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, Object.class, Event.class);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No handler " + name);
    }

    public void invoke(Object sender, Event e) {
        try {
            m_method.invoke(m_target, sender, e);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
