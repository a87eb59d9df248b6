/*
 * Stand-in for Microsoft WFC's com.ms.wfc.app.RegistryKey. There is no Windows registry here: the
 * values live as text in a properties file, named by the system property host.registry (default
 * .host-registry.properties in the user's home), so settings survive a restart.
 */
package com.ms.wfc.app;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class RegistryKey {
    public static final RegistryKey CURRENT_USER = new RegistryKey("HKEY_CURRENT_USER");

    private final String m_path;

    private RegistryKey(String path) {
        m_path = path;
    }

    private static java.io.File file() {
        return new java.io.File(System.getProperty("host.registry",
                System.getProperty("user.home") + "/.host-registry.properties"));
    }

    private static Properties load() {
        Properties p = new Properties();
        if (file().exists()) {
            try (InputStream in = new FileInputStream(file())) {
                p.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return p;
    }

    public RegistryKey createSubKey(String name) {
        return new RegistryKey(m_path + "\\" + name);
    }

    /** The stored text of the value, or def when the key has no such value. */
    public Object getValue(String name, Object def) {
        String v = load().getProperty(m_path + "\\" + name);
        return v == null ? def : v;
    }

    public synchronized void setValue(String name, Object value) {
        Properties p = load();
        p.setProperty(m_path + "\\" + name, String.valueOf(value));
        try (OutputStream out = new FileOutputStream(file())) {
            p.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
