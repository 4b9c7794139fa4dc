package com.zennovo.kawakw.eventbus;

/**
 * Event posted on EventBus: 1001 login (with the user), 1002 logout, 1003 open the sign-in tab.
 */
public class MessageWrap {
    public int code;
    public Object data;

    public MessageWrap(int code) {
        this.code = code;
    }

    public MessageWrap(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
