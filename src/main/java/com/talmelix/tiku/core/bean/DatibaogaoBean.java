/*
 * Public-field holders for a score report: an envelope with code, desc and a DataBean carrying
 * totals, averages, rates and two record lists. There are no methods, so every value is read and
 * written directly.
 */
package com.talmelix.tiku.core.bean;

import java.io.Serializable;
import java.util.List;

public class DatibaogaoBean {

    public int code;
    public String desc;
    public DataBean data;

    /**
     * DataBean and the paper-record element are Serializable while the envelope is not, so data
     * can be serialized on its own. Doing so also writes every element of both lists, so each
     * element's type must itself be serializable.
     */
    public static class DataBean implements Serializable {

        public int totalScore;
        /**
         * Totals mix types: totalScore is an int, while totalAllScore and pageScore are boxed
         * Doubles that may be null.
         */
        public Double totalAllScore;
        public int durationTime;
        public int scoreAverage;
        public String beatRate;
        public int averageScore;
        public Double pageScore;
        public String havePointsRate;
        public String havePointsScore;
        public String havePointsTotalScore;
        public List<UserExamPaperRecordEntityListBean> userExamPaperRecordEntityList;
        public List<UserExamTitleRecordEntityListBean> userExamTitleRecordEntityList;

        public static class UserExamPaperRecordEntityListBean implements Serializable {
            public String id;
            public int userId;
            public int courseId;
            public int chapterId;
            public int paperType;
            public int activityType;
            public int totalRight;
            public int totalTitle;
            public int isRepetition;
            public int totalDonetitle;
            public int paperId;
            public String createTime;
            public int durationTime;
            public String paperName;
            public int pageScore;
            public int averageScore;
            public String beatRate;
            public int status;
        }

        /**
         * Adds no members, so it only names DatikaBean.DataBean's inherited shape as this list's
         * element type.
         */
        public static class UserExamTitleRecordEntityListBean extends DatikaBean.DataBean {
        }
    }
}
