// Stand-in for libGDX's Json (com.badlogic.gdx.utils.Json): writes an object's fields as standard JSON.
package v2;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class r_2 {
    u_2.c_2 outputType = u_2.c_2.json;

    /** setOutputType */
    public void r(u_2.c_2 type) {
        outputType = type;
    }

    /** toJson: non-static, non-transient fields (superclass first); null fields are left out. */
    public String x(Object o) {
        StringBuilder out = new StringBuilder();
        write(o, out);
        return out.toString();
    }

    private void write(Object o, StringBuilder out) {
        if (o != null && o.getClass().isArray()) {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < Array.getLength(o); i++) items.add(Array.get(o, i));
            o = items;
        }
        if (o == null) {
            out.append("null");
        } else if (o instanceof Number || o instanceof Boolean) {
            out.append(o);
        } else if (o instanceof CharSequence || o instanceof Character || o instanceof Enum) {
            quote(o.toString(), out);
        } else if (o instanceof Collection) {
            out.append('[');
            boolean first = true;
            for (Object item : (Collection<?>) o) {
                if (!first) out.append(',');
                first = false;
                write(item, out);
            }
            out.append(']');
        } else {
            List<Class<?>> classes = new ArrayList<>();
            for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) classes.add(0, c);
            out.append('{');
            boolean first = true;
            for (Class<?> c : classes) {
                for (Field f : c.getDeclaredFields()) {
                    if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                    Object value;
                    try {
                        f.setAccessible(true);
                        value = f.get(o);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                    if (value == null) continue;
                    if (!first) out.append(',');
                    first = false;
                    quote(f.getName(), out);
                    out.append(':');
                    write(value, out);
                }
            }
            out.append('}');
        }
    }

    private static void quote(String s, StringBuilder out) {
        out.append('"');
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c == '\n') out.append("\\n");
            else if (c == '\r') out.append("\\r");
            else if (c == '\t') out.append("\\t");
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        out.append('"');
    }
}
