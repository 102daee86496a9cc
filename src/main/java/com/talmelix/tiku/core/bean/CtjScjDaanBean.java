/*
 * Holds a response with an integer code, a description and one DataBean with per-question
 * statistics and a nested analysis entity. All state sits in private fields reached through plain
 * getters and setters that neither validate nor copy: getters hand back the stored reference, so
 * changing the returned DataBean changes this object. Unset ints read 0 and unset references read
 * null, so callers cannot tell a missing value from zero.
 */
package com.talmelix.tiku.core.bean;

public class CtjScjDaanBean {

    private int code;
    private String desc;
    /**
     * Null until setData is called; getData then returns that same instance.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Per-question counters and flags plus one analysis entity; doRightAccuracy is an int, so any
     * fractional accuracy must be rounded before it reaches setDoRightAccuracy.
     */
    public static class DataBean {

        private int doTotalTimes;
        private int doRightTimes;
        private int doRightAccuracy;
        /**
         * difficulty is the only String among the statistics; the rest are ints that default to 0.
         */
        private String difficulty;
        private int isRight;
        private int answerResult;
        /**
         * Null until setExamQuestionsAnalysisEntity is called, so reading its fields needs a null
         * check first.
         */
        private ExamQuestionsAnalysisEntityBean examQuestionsAnalysisEntity;

        public int getDoTotalTimes() {
            return doTotalTimes;
        }

        public void setDoTotalTimes(int doTotalTimes) {
            this.doTotalTimes = doTotalTimes;
        }

        public int getDoRightTimes() {
            return doRightTimes;
        }

        public void setDoRightTimes(int doRightTimes) {
            this.doRightTimes = doRightTimes;
        }

        public int getDoRightAccuracy() {
            return doRightAccuracy;
        }

        public void setDoRightAccuracy(int doRightAccuracy) {
            this.doRightAccuracy = doRightAccuracy;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public int getIsRight() {
            return isRight;
        }

        public void setIsRight(int isRight) {
            this.isRight = isRight;
        }

        public int getAnswerResult() {
            return answerResult;
        }

        public void setAnswerResult(int answerResult) {
            this.answerResult = answerResult;
        }

        public ExamQuestionsAnalysisEntityBean getExamQuestionsAnalysisEntity() {
            return examQuestionsAnalysisEntity;
        }

        public void setExamQuestionsAnalysisEntity(ExamQuestionsAnalysisEntityBean examQuestionsAnalysisEntity) {
            this.examQuestionsAnalysisEntity = examQuestionsAnalysisEntity;
        }

        /**
         * Answer and explanation text for one question keyed by an int questionsTitleId; the two
         * time fields are kept as raw strings with no parsing or format check.
         */
        public static class ExamQuestionsAnalysisEntityBean {

            private int questionsTitleId;
            private String rightAnswers;
            private String analysisContent;
            private String analysisRemark;

            /**
             * Timestamps stay strings, so ordering or comparing them depends on their text format
             * rather than on a date type.
             */
            private String updateTime;
            private String createTime;

            public int getQuestionsTitleId() {
                return questionsTitleId;
            }

            public void setQuestionsTitleId(int questionsTitleId) {
                this.questionsTitleId = questionsTitleId;
            }

            public String getRightAnswers() {
                return rightAnswers;
            }

            public void setRightAnswers(String rightAnswers) {
                this.rightAnswers = rightAnswers;
            }

            public String getAnalysisContent() {
                return analysisContent;
            }

            public void setAnalysisContent(String analysisContent) {
                this.analysisContent = analysisContent;
            }


            public String getAnalysisRemark() {
                return analysisRemark;
            }

            public void setAnalysisRemark(String analysisRemark) {
                this.analysisRemark = analysisRemark;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
