/*
 * Response for one assist record: ids, users and times as Strings, plus int totalNum and nowNum,
 * all public.
 */
package com.talmelix.tiku.core.bean;

public class UserAssistedInfoBean {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String userId;
        public int totalNum;
        public String createTime;
        public String endTime;
        public String assistUser;
        public int nowNum;
        public String couponInfo;
    }
}
