/*
 * Response holding one VIP record whose ids, exam type and start, create and end times are all
 * Strings.
 */
package com.talmelix.tiku.core.bean;

public class VipInfoBean {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String userId;
        public String courseId;
        public String examType;
        public String startTime;
        public String createTime;
        public String endTime;
    }
}
