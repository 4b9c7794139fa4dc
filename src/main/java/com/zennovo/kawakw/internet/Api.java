package com.zennovo.kawakw.internet;

/**
 * The backend's address. The system property server.url points the app at another server.
 */
public class Api {
    public static final String BASE_URL = System.getProperty("server.url", "http://203.0.113.10:20210");
}
