// Stand-in for Facebook's GraphRequest (the "me" request): answers on the main looper with the identity
// that the run gives in the pool.facebook.* system properties (only the fields that are set).
package z2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class i0_2 {
    private final d_2 callback;
    private Bundle parameters;

    private i0_2(d_2 callback) {
        this.callback = callback;
    }

    public static i0_2 B(a_2 token, d_2 callback) {
        return new i0_2(callback);
    }

    public void H(Bundle parameters) {
        this.parameters = parameters;
    }

    public void l() {
        Map<String, Object> user = new HashMap<>();
        for (String field : new String[] {"id", "first_name", "last_name"}) {
            String value = System.getProperty("pool.facebook." + field);
            if (value != null) {
                user.put(field, value);
            }
        }
        String picture = System.getProperty("pool.facebook.picture");
        if (picture != null) {
            user.put("picture", Map.of("data", Map.of("url", picture)));
        }
        JSONObject answer = new JSONObject(user);
        new Handler(Looper.getMainLooper()).post(() -> callback.a(answer, new n0_2()));
    }

    public interface d_2 {
        void a(JSONObject object, n0_2 response);
    }
}
