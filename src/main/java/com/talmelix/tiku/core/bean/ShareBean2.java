/*
 * Plain user record of nickName, id and headUrl in public fields.
 */
package com.talmelix.tiku.core.bean;

public class ShareBean2 {
    public String nickName;
    public int id;
    public String headUrl;
}
