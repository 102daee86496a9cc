/*
 * Search response of status fields plus a list of question entries, all public fields.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class SearchResultBean {
    public int code;
    public String desc;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String questionsNo;
        public String questionsTitle;
        public int titleType;
        /**
         * Starts at -1, so an unassigned value stays distinct from an explicit 0.
         */
        public int isMultipleChoice = -1;
        public String paperMasterName;
    }
}
