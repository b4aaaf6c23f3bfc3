// Stand-in for Facebook's GraphRequest (the "me" request): answers on the main looper with the identity
// that the run gives in the pool.facebook.* system properties (only the fields that are set).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {
    private final GraphJSONObjectCallback callback;
    private Bundle parameters;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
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
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(answer, new GraphResponse()));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
