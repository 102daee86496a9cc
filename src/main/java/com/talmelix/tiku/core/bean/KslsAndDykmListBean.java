package com.talmelix.tiku.core.bean;

/**
 * Response listing every exam type with its courses. No screen reads its data yet, so data is left untyped.
 */
public class KslsAndDykmListBean {

    public int code;
    public String desc;
    /**
     * Left untyped, so Gson gives maps and lists here, and numbers as Double.
     */
    public Object data;
}
