/*
 * Hot-question response whose data list HomeKemuFragment hands whole to RmttAdapter.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

/**
 * Hot-question list response.
 */
public class RmttBean {

    public int code;
    public String desc;
    public List<DataBean> data;

    public static class DataBean {

        public String examinationName;
    }
}
