// Stand-in for libGDX's AndroidPreferences (com.badlogic.gdx.backends.android): hands on to SharedPreferences; puts apply at once.
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

import java.util.Map;

/**
 * Each put, remove and clear writes through its own apply, so a following get already sees it and
 * flush commits an empty edit. In libGDX these changes wait in one editor, stay unseen by gets,
 * and are written only by flush.
 */
public class AndroidPreferences implements Preferences {
    final SharedPreferences prefs;

    public AndroidPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public Preferences putBoolean(String key, boolean val) {
        prefs.edit().putBoolean(key, val).apply();
        return this;
    }

    @Override
    public Preferences putInteger(String key, int val) {
        prefs.edit().putInt(key, val).apply();
        return this;
    }

    @Override
    public Preferences putLong(String key, long val) {
        prefs.edit().putLong(key, val).apply();
        return this;
    }

    @Override
    public Preferences putFloat(String key, float val) {
        prefs.edit().putFloat(key, val).apply();
        return this;
    }

    @Override
    public Preferences putString(String key, String val) {
        prefs.edit().putString(key, val).apply();
        return this;
    }

    @Override
    public Preferences put(Map<String, ?> vals) {
        for (Map.Entry<String, ?> e : vals.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Boolean b) putBoolean(e.getKey(), b);
            else if (v instanceof Integer i) putInteger(e.getKey(), i);
            else if (v instanceof Long l) putLong(e.getKey(), l);
            else if (v instanceof Float f) putFloat(e.getKey(), f);
            else if (v instanceof String s) putString(e.getKey(), s);
        }
        return this;
    }

    @Override
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    @Override
    public int getInteger(String key) {
        return prefs.getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    @Override
    public float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    @Override
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    @Override
    public int getInteger(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    @Override
    public Map<String, ?> get() {
        return prefs.getAll();
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }

    @Override
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    @Override
    public void flush() {
        prefs.edit().commit();
    }
}
