/*
 * Holds one exam question inside a response envelope: code and desc carry the status, and data
 * carries the question itself with its stem, its answer options and its exam points. The stem
 * reuses the stem type nested inside DatiInfoBean, so both beans share one shape for it. Every
 * value is a plain field behind a getter and setter with no checks, so any field may stay null or
 * zero when it is never set.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class ScjScjListBean {

    /**
     * Envelope status as an int, reading 0 until setCode is called, while desc and data remain
     * null in the same situation.
     */
    private int code;
    private String desc;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns one question object, not a list, and null when setData was never called, so callers
     * check it before reading its fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Int fields such as questionsTitleId, isCollected and titleType read 0 when never set, so
         * 0 also covers an absent value.
         */
        private int questionsTitleId;
        private String questionsNo;
        private String questionsTitle;
        /**
         * Boxed Double, so a missing score can stay null; unboxing it into a double, as in
         * arithmetic or comparison, throws NullPointerException when it is null.
         */
        private Double questionsScore;
        private int isMultipleChoice;
        private int isCollected;
        /**
         * Typed as the stem class nested three levels inside DatiInfoBean, so any change to that
         * class also changes the shape this field accepts.
         */
        private DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.RespondExamStemVo respondExamStemVo;
        /**
         * Both lists are stored and returned as the same objects, with no copy, so edits made
         * through a getter's result change this bean; either may be null.
         */
        private List<ExamQuestionsOptionsBean> examQuestionsOptions;
        private List<ExamPointsBean> examPoints;
        private int titleType;


        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }

        public int getQuestionsTitleId() {
            return questionsTitleId;
        }

        public void setQuestionsTitleId(int questionsTitleId) {
            this.questionsTitleId = questionsTitleId;
        }

        public String getQuestionsNo() {
            return questionsNo;
        }

        public void setQuestionsNo(String questionsNo) {
            this.questionsNo = questionsNo;
        }

        public String getQuestionsTitle() {
            return questionsTitle;
        }

        public void setQuestionsTitle(String questionsTitle) {
            this.questionsTitle = questionsTitle;
        }

        public Double getQuestionsScore() {
            return questionsScore;
        }

        public void setQuestionsScore(Double questionsScore) {
            this.questionsScore = questionsScore;
        }

        public int getIsMultipleChoice() {
            return isMultipleChoice;
        }

        public void setIsMultipleChoice(int isMultipleChoice) {
            this.isMultipleChoice = isMultipleChoice;
        }

        public int getIsCollected() {
            return isCollected;
        }

        public void setIsCollected(int isCollected) {
            this.isCollected = isCollected;
        }

        public DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.RespondExamStemVo getRespondExamStemVo() {
            return respondExamStemVo;
        }

        public void setRespondExamStemVo(DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.RespondExamStemVo respondExamStemVo) {
            this.respondExamStemVo = respondExamStemVo;
        }

        public List<ExamQuestionsOptionsBean> getExamQuestionsOptions() {
            return examQuestionsOptions;
        }

        public void setExamQuestionsOptions(List<ExamQuestionsOptionsBean> examQuestionsOptions) {
            this.examQuestionsOptions = examQuestionsOptions;
        }

        public List<ExamPointsBean> getExamPoints() {
            return examPoints;
        }

        public void setExamPoints(List<ExamPointsBean> examPoints) {
            this.examPoints = examPoints;
        }

        /**
         * One answer choice; isRight is an int marker, and the separate boolean checked flag
         * starts false and changes only through setCheckd.
         */
        public static class ExamQuestionsOptionsBean {

            private int questionsOptionId;
            private String optionNo;
            private String optionContent;
            private int isRight;
            /**
             * Declared as Object, so it keeps whatever was assigned, a number, text or null, and
             * callers must test its type with instanceof before use.
             */
            private Object totalSolveTime;
            /**
             * The accessors are isCheckd() and setCheckd(), so bean introspection sees a property
             * named checkd, while code reading fields directly sees the name isCheckd.
             */
            private boolean isCheckd;

            public boolean isCheckd() {
                return isCheckd;
            }

            public void setCheckd(boolean checkd) {
                isCheckd = checkd;
            }

            public int getQuestionsOptionId() {
                return questionsOptionId;
            }

            public void setQuestionsOptionId(int questionsOptionId) {
                this.questionsOptionId = questionsOptionId;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public int getIsRight() {
                return isRight;
            }

            public void setIsRight(int isRight) {
                this.isRight = isRight;
            }

            public Object getTotalSolveTime() {
                return totalSolveTime;
            }

            public void setTotalSolveTime(Object totalSolveTime) {
                this.totalSolveTime = totalSolveTime;
            }
        }

        /**
         * One exam point of the question; its optionNo is a String, the same type as optionNo in
         * ExamQuestionsOptionsBean, so the two compare as text.
         */
        public static class ExamPointsBean {

            private int examPointId;
            private String optionNo;
            private int titlePointsStatus;
            private String pointsName;
            private int titlePointSign;

            public int getExamPointId() {
                return examPointId;
            }

            public void setExamPointId(int examPointId) {
                this.examPointId = examPointId;
            }

            public String getOptionNo() {
                return optionNo;
            }

            public void setOptionNo(String optionNo) {
                this.optionNo = optionNo;
            }

            public int getTitlePointsStatus() {
                return titlePointsStatus;
            }

            public void setTitlePointsStatus(int titlePointsStatus) {
                this.titlePointsStatus = titlePointsStatus;
            }

            public String getPointsName() {
                return pointsName;
            }

            public void setPointsName(String pointsName) {
                this.pointsName = pointsName;
            }

            public int getTitlePointSign() {
                return titlePointSign;
            }

            public void setTitlePointSign(int titlePointSign) {
                this.titlePointSign = titlePointSign;
            }
        }
    }
}
