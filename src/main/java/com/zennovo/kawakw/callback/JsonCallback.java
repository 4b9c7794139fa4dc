/*
 * Base for OkGo callbacks whose response body is JSON. convertResponse parses the body into T with
 * Gson, and onError adds a network-error toast after the library's own error handling.
 */
package com.zennovo.kawakw.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.zennovo.kawakw.utils.TToast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Turns the response body into the callback's type argument with Gson.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private Context context;

    public JsonCallback(Context context) {
        this.context = context;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // T is read from the concrete subclass's generic superclass, so callers must subclass with
        // a fixed type argument, e.g. new JsonCallback<HttpResult<SignInModel>>(ctx){...}; a
        // subclass that leaves T open is not a ParameterizedType and this cast throws.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        TToast.show(context, "网络错误，请稍后重试");
    }
}
