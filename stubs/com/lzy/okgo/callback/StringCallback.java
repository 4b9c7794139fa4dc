// Stand-in for the OkGo library (not served by the registry): a small replacement
// with only the members the app calls; OkHttp does the HTTP work.
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
