// Stand-in for libGDX's JsonValue (com.badlogic.gdx.utils.JsonValue): a JSON object's named values (the project builds none).
package v2;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    final Map<String, Object> values = new HashMap<>();

    /** has */
    public boolean H(String name) {
        return values.containsKey(name);
    }

    /** getBoolean */
    public boolean z(String name) {
        return Boolean.TRUE.equals(values.get(name));
    }
}
