// Stand-in for libGDX's Net (com.badlogic.gdx.Net): real HTTP with HttpURLConnection on a background thread; openURI by Intent.
package o1;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class p_2 {
    /** HttpRequest */
    public static class a_2 {
        final String method;
        final Map<String, String> headers = new LinkedHashMap<>();
        String url, content;
        int timeout;

        public a_2(String method) {
            this.method = method;
        }

        /** setUrl */
        public void k(String url) {
            this.url = url;
        }

        /** setContent */
        public void h(String content) {
            this.content = content;
        }

        /** setHeader */
        public void i(String name, String value) {
            headers.put(name, value);
        }

        /** setTimeOut in ms, 0 = none */
        public void j(int millis) {
            timeout = millis;
        }
    }

    /** HttpResponse */
    public interface b_2 {
        /** getResultAsString */
        String a();
    }

    /** HttpResponseListener */
    public interface c_2 {
        /** handleHttpResponse */
        void a(b_2 response);

        /** failed */
        void b(Throwable t);
    }

    final Activity activity;

    public p_2(Activity activity) {
        this.activity = activity;
    }

    /** sendHttpRequest: the listener is called on the request's own thread. */
    public void b(a_2 req, c_2 listener) {
        new Thread(() -> {
            String body;
            try {
                HttpURLConnection con = (HttpURLConnection) new URL(req.url).openConnection();
                con.setRequestMethod(req.method);
                con.setConnectTimeout(req.timeout);
                con.setReadTimeout(req.timeout);
                req.headers.forEach(con::setRequestProperty);
                if (req.content != null) {
                    con.setDoOutput(true);
                    try (OutputStream out = con.getOutputStream()) {
                        out.write(req.content.getBytes(StandardCharsets.UTF_8));
                    }
                }
                try (InputStream in = con.getResponseCode() >= 400 ? con.getErrorStream() : con.getInputStream()) {
                    body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                con.disconnect();
            } catch (Throwable t) {
                listener.b(t);
                return;
            }
            listener.a(() -> body);
        }).start();
    }

    /** openURI */
    public boolean a(String uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
