/*
 * Loads the system partition's build.prop file into a Properties table when an instance is built,
 * and answers key and value lookups from that table. Callers get an instance through open(), which
 * rereads the file on every call. Every query method afterwards works on the in-memory table only.
 */
package com.dorredor.boosterus.util.display;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class BuildProp {

    private final Properties properties;

    private BuildProp() throws IOException {
        properties = new Properties();
        FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        // The stream is closed in the finally block even when load throws, and an IOException from
        // opening or loading propagates out of open().
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    public static BuildProp open() throws IOException {
        return new BuildProp();
    }

    public boolean hasKey (Object key) {
        return this.properties.containsKey(key);
    }

    public boolean hasValue (Object value) {
        return this.properties.containsValue(value);
    }

    /**
     * These sets and the values collection are live views of the loaded table, not copies.
     */
    public Set<Map.Entry<Object, Object>> entries() {
        return properties.entrySet();
    }

    public String getProperty(String propertyKey) {
        return properties.getProperty(propertyKey);
    }

    /**
     * Returns defValue, which may be null, when the key is absent.
     */
    public String getPropertyOrDefault(String propertyKey, String defValue) {
        return properties.getProperty(propertyKey, defValue);
    }

    public boolean isEmpty () {
        return properties.isEmpty();
    }

    public Set<Object> keys () {
        return properties.keySet();
    }

    public Enumeration<Object> keyEnumeration () {
        return properties.keys();
    }

    public int size () {
        return properties.size();
    }

    public Collection <Object> values () {
        return this.properties.values();
    }
}
