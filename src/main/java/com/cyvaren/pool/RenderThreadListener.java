package com.cyvaren.pool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Hands an HTTP answer to its listener on the render thread. libGDX calls HTTP listeners on its
 * net thread, and its scene2d, font and texture classes may only be used on the render thread.
 */
class RenderThreadListener implements Net.HttpResponseListener {
    private final Net.HttpResponseListener listener;

    RenderThreadListener(Net.HttpResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleHttpResponse(Net.HttpResponse httpResponse) {
        // the answer is read here, on the net thread, before the connection goes
        final String result = httpResponse.getResultAsString();
        final HttpStatus status = httpResponse.getStatus();
        final Map<String, List<String>> headers = httpResponse.getHeaders();
        Gdx.app.postRunnable(() -> listener.handleHttpResponse(new Net.HttpResponse() {
            @Override
            public byte[] getResult() {
                return result.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getResultAsString() {
                return result;
            }

            @Override
            public InputStream getResultAsStream() {
                return new ByteArrayInputStream(getResult());
            }

            @Override
            public HttpStatus getStatus() {
                return status;
            }

            @Override
            public String getHeader(String name) {
                List<String> values = headers.get(name);
                return values == null || values.isEmpty() ? null : values.get(0);
            }

            @Override
            public Map<String, List<String>> getHeaders() {
                return headers;
            }
        }));
    }

    @Override
    public void failed(Throwable t) {
        Gdx.app.postRunnable(() -> listener.failed(t));
    }

    @Override
    public void cancelled() {
        Gdx.app.postRunnable(listener::cancelled);
    }
}
