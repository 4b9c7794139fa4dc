// Stand-in for the OkGo library (not served by the registry): a small replacement
// with only the members the app calls; OkHttp does the HTTP work.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;

public class OkGo {
    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
