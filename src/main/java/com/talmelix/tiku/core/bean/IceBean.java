/*
 * Envelope with code, desc and an untyped Object data, which readers cast.
 */
package com.talmelix.tiku.core.bean;

public class IceBean {

    public int code;
    public String desc;
    public Object data;
}
