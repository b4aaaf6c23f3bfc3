// Stand-in for libGDX's Preferences (com.badlogic.gdx.Preferences): hands on to SharedPreferences; puts apply at once.
package o1;

import android.content.SharedPreferences;

public class q_2 {
    final SharedPreferences prefs;

    public q_2(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    /** getBoolean(key), false when absent */
    public boolean b(String key) {
        return prefs.getBoolean(key, false);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /** getString(key), "" when absent */
    public String d(String key) {
        return prefs.getString(key, "");
    }

    /** getInteger(key), 0 when absent */
    public int e(String key) {
        return prefs.getInt(key, 0);
    }

    /** getInteger(key, def) */
    public int a(String key, int def) {
        return prefs.getInt(key, def);
    }

    /** putInteger */
    public q_2 c(String key, int val) {
        prefs.edit().putInt(key, val).apply();
        return this;
    }

    public q_2 putBoolean(String key, boolean val) {
        prefs.edit().putBoolean(key, val).apply();
        return this;
    }

    public q_2 putString(String key, String val) {
        prefs.edit().putString(key, val).apply();
        return this;
    }

    public void flush() {
        prefs.edit().commit();
    }
}
