/*
 * Public-field envelope holding a list of records with a couponName. Amounts are ints, and the
 * start, end and creation times stay unparsed strings.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class KaquanBean {

    public int code;
    public String desc;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String couponName;
        public int discountsPrice;
        public int discountsMeet;
        public String startTime;
        public String endTime;
        public String userId;
        public int status;
        public String createTime;
    }
}
