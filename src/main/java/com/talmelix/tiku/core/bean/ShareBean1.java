/*
 * Plain coupon record in public fields, with createTime held as a long.
 */
package com.talmelix.tiku.core.bean;

public class ShareBean1 {
    public int id;
    public String couponName;
    public int discountsPrice;
    public long createTime;
    public int continueTime;
    public int discountsMeet;
}
