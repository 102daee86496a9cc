/*
 * Holds one exam type's courses in two lists, publicList and majorList, whose entries carry the
 * same three fields: id, full name and a checked flag that marks a course as chosen.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

/**
 * Courses of one exam type, split into public courses and major courses.
 */
public class KslsToLeiXingListBean {

    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {

        public List<PublicListBean> publicList;
        public List<MajorListBean> majorList;

        /**
         * Same fields as MajorListBean, kept as a separate type so each list has its own element
         * type.
         */
        public static class PublicListBean {

            public int id;
            public String courseFullName;
            public boolean isCheckd;
        }

        public static class MajorListBean {

            public int id;
            public String courseFullName;
            public boolean isCheckd;
        }
    }
}
