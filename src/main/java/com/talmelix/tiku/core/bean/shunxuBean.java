/*
 * Response whose data holds six int counters: an R and T pair each for single, judge and multi.
 */
package com.talmelix.tiku.core.bean;

public class shunxuBean {

    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {

        public int singleR;
        public int singleT;
        public int judgeT;
        public int judgeR;
        public int multiR;
        public int multiT;
    }
}
