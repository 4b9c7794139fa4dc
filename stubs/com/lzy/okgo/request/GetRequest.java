// Stand-in for the OkGo library (not served by the registry): a small replacement
// with only the members the app calls; OkHttp does the HTTP work.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class GetRequest<T> {
    /**
     * A plain OkHttpClient with OkHttp's default timeouts, and no OkGo-style cancel by tag.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public GetRequest<T> params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public GetRequest<T> params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    public void execute(final AbsCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(urlBuilder.build()).tag(tag).get().build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(Response.<T>error(e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Any non-2xx status goes to onError, while OkGo sends only 404 and 5xx there.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    final T body = callback.convertResponse(response);
                    main.post(() -> callback.onSuccess(Response.success(body)));
                } catch (Throwable t) {
                    main.post(() -> callback.onError(Response.<T>error(t)));
                } finally {
                    response.close();
                }
            }
        });
    }
}
