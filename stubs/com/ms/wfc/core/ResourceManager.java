/*
 * Stand-in for Microsoft WFC's com.ms.wfc.core.ResourceManager. A resource "name" of the set
 * baseName is the bitmap baseName/name.bmp beside the owner's class on the class path; it is
 * returned as a com.ms.wfc.ui.Bitmap.
 */
package com.ms.wfc.core;

import com.ms.wfc.ui.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class ResourceManager implements IResourceManager {
    private final Class<?> m_owner;
    private final String m_baseName;

    public ResourceManager(Object owner, String baseName) {
        m_owner = owner.getClass();
        m_baseName = baseName;
    }

    public Object getObject(String name) {
        String path = m_baseName + "/" + name + ".bmp";
        try (InputStream in = m_owner.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("No resource " + path);
            }
            return new Bitmap(ImageIO.read(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
