package com.talmelix.tiku.core.bean;

/**
 * Response listing the courses that have an activity snapshot. No screen reads its data yet, so data is left untyped.
 */
public class YiKaiQiHdlbListBean {

    public int code;
    public String desc;
    /**
     * Left as an Object. Gson fills it with maps and lists, not beans.
     */
    public Object data;
}
