package com.zennovo.kawakw.internet;

/**
 * The backend's answer: a status code, a message and the payload.
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
