package com.talmelix.tiku.core.bean;

import java.util.List;

/**
 * One page of the user's practice records for a course.
 */
public class ZuotijiluListBean {

    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {

        /**
         * Gson leaves pageInfos or list null when the reply lacks them, so read both null-safely.
         */
        public PageInfosBean pageInfos;

        public static class PageInfosBean {

            public List<ListBean> list;

            /**
             * One paper record.
             */
            public static class ListBean {

                public int id;
                public int paperId;
                public int paperType;
                public String paperName;
                public int totalTitle;
                /**
                 * Progress of the record, e.g. 35 done of totalTitle 50. Whether it is finished is
                 * given by status, not by this count.
                 */
                public int totalDoneTitle;
                /**
                 * Full score of the paper.
                 */
                public int totalScore;
                /**
                 * 0 unfinished, 1 finished.
                 */
                public int status;
                /**
                 * ISO 8601 time, such as 2024-03-01T09:30:00+08:00.
                 */
                public String createTime;
            }
        }
    }
}
