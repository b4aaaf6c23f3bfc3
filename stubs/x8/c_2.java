// Stand-in for org.json's JSONObject under its scrambled name: hands on to Android's own org.json.
package x8;

import org.json.JSONObject;

public class c_2 {
    final JSONObject json;

    public c_2() {
        this(new JSONObject());
    }

    public c_2(String text) throws b_2 {
        this(b_2.call(() -> new JSONObject(text)));
    }

    /** Wraps an Android JSONObject (used by other stand-ins). */
    public c_2(JSONObject json) {
        this.json = json;
    }

    public String h(String name) throws b_2 {
        // A JSON null reads as null, as the game expects of an absent Facebook id.
        return b_2.call(() -> json.get(name) == JSONObject.NULL ? null : json.getString(name));
    }

    public boolean i(String name) {
        return json.has(name);
    }

    public c_2 f(String name) throws b_2 {
        return new c_2(b_2.call(() -> json.getJSONObject(name)));
    }

    public a_2 e(String name) throws b_2 {
        return new a_2(b_2.call(() -> json.getJSONArray(name)));
    }

    public boolean b(String name) throws b_2 {
        return b_2.call(() -> json.getBoolean(name));
    }

    public int d(String name) throws b_2 {
        return b_2.call(() -> json.getInt(name));
    }

    public c_2 F(String name, int value) throws b_2 {
        b_2.call(() -> json.put(name, value));
        return this;
    }

    public c_2 H(String name, Object value) throws b_2 {
        b_2.call(() -> json.put(name, unwrap(value)));
        return this;
    }

    /** The Android org.json value behind a stand-in object or array. */
    static Object unwrap(Object value) {
        return value instanceof c_2 ? ((c_2) value).json : value instanceof a_2 ? ((a_2) value).json : value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
