// Stand-in for org.json's JSONArray under its scrambled name: hands on to Android's own org.json.
package x8;

import org.json.JSONArray;

public class a_2 {
    final JSONArray json;

    public a_2() {
        this(new JSONArray());
    }

    public a_2(String text) throws b_2 {
        this(b_2.call(() -> new JSONArray(text)));
    }

    a_2(JSONArray json) {
        this.json = json;
    }

    public int q() {
        return json.length();
    }

    public Object get(int index) throws b_2 {
        return b_2.call(() -> json.get(index));
    }

    public c_2 m(int index) throws b_2 {
        return new c_2(b_2.call(() -> json.getJSONObject(index)));
    }

    public int l(int index) throws b_2 {
        return b_2.call(() -> json.getInt(index));
    }

    public a_2 G(Object value) {
        json.put(c_2.unwrap(value));
        return this;
    }

    public Object remove(int index) {
        return json.remove(index);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
