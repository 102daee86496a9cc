/*
 * Public-field envelope holding a list of named records. isChecked defaults to false and has no
 * accessor.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class KslsListBean {

    public int code;
    public String desc;
    public List<DataBean> data;


    public static class DataBean {

        public int id;
        public String name;
        public String examTime;
        public String createTime;
        public boolean isChecked;
    }
}
