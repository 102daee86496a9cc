/*
 * Holds a code, a description and a list of entries carrying name, letter, flag and id fields.
 */
package com.talmelix.tiku.core;

import java.util.List;

public class CityBean {
    public String desc;
    public int code;
    public java.util.List<DataBean> data;

    public static class DataBean {
        public String name;
        public String firstletter;
        public boolean isFirst;
        public String initial;
        public String id;

    }
}
