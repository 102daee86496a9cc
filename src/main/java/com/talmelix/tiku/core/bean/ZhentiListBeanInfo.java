package com.talmelix.tiku.core.bean;

/**
 * Header data of one paper: its size, score and time, and the user's history with it.
 */
public class ZhentiListBeanInfo {

    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {

        public int totalTitles;
        /**
         * Full marks. lastTimeScore is out of this, e.g. "72" of 100.
         */
        public int totalScore;
        /**
         * Time allowed, in minutes.
         */
        public int totaltime;
        /**
         * How many times the user has done this paper.
         */
        public int totalToDo;
        /**
         * Score of the user's last finished attempt, as text.
         */
        public String lastTimeScore;
    }
}
