package com.talmelix.tiku.core.bean;

/**
 * Home question-bank response. No screen reads its data yet, so data is left untyped.
 */
public class HomeInfoBean {

    public int code;
    public String desc;
    /**
     * As an Object, Gson fills this with maps, lists, strings and doubles, not beans.
     */
    public Object data;
}
