package com.talmelix.tiku.core.bean;

/**
 * User-centre response. No screen reads its data yet, so data is left untyped.
 */
public class UserBean {

    public int code;
    public String desc;
    public Object data;
}
