/*
 * Groups three public parts into one object: a paper record, related info with a list of per-item
 * counters, and a list of per-question records. Nothing is computed here; callers fill the fields
 * and read them back directly.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class CommitDaanBendi {

    public UserExamPaperRecordBean userExamPaperRecord;
    public ExamPaperRelatedInfoVo examPaperRelatedInfoVo;
    public java.util.List<UserExamTitleRecordsBean> userExamTitleRecords;

    public static class UserExamPaperRecordBean {

        public String courseId;
        public String paperId;
        public String paperName;
        public String chapterId;
        public String paperType;
        public String fiveDId;
        public String durationTime;
        public String activityType;

    }

    public static class ExamPaperRelatedInfoVo {

        /**
         * courseId is an int here while UserExamPaperRecordBean keeps courseId as a String, so
         * filling both from one source needs a conversion.
         */
        public int courseId;
        public String userChoice;
        public String provinceId;
        public String version;
        public int allSubmit;
        public java.util.List<UserRecord> userRecord;

        public static class UserRecord {

            public int done;
            public int right;
            public int id;

        }
    }

    public static class UserExamTitleRecordsBean {

        public String titleType;
        public String questionsScore;
        public String userAnswer;
        public String singleScore;
        public String isAnswer;
        public String questionsTitleId;
        public String serialNumber;
        public String isMultipleChoice;
        /**
         * Only answerResult and titleScore are ints in this record; the other fields are strings
         * and stay null until set.
         */
        public int answerResult;
        public int titleScore;

    }
}
