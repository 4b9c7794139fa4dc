// Stand-in for the OkGo library (not served by the registry): a small replacement
// with only the members the app calls; OkHttp does the HTTP work.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    private Response(T body) {
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(body);
    }

    public static <T> Response<T> error(Throwable exception) {
        return new Response<>(null);
    }

    public T body() {
        return body;
    }
}
