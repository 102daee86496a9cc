package com.talmelix.tiku.core.bean;

/**
 * Course-centre response. No screen reads its data yet, so data is left untyped.
 */
public class WodeZuotiBean {

    public int code;
    public String desc;
    /**
     * Untyped, so Gson gives maps and lists here, and numbers as Double.
     */
    public Object data;
}
