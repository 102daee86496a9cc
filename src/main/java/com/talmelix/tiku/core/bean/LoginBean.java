package com.talmelix.tiku.core.bean;

/**
 * Login response. On code 0, data holds the session token for the token header.
 */
public class LoginBean {

    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {

        /**
         * Gson leaves this null if the reply lacks it, so check before storing it.
         */
        public String token;
    }
}
