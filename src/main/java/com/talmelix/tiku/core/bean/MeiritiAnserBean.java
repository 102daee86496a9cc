/*
 * Holds one reply in three levels: a top-level code and desc, a DataBean payload, and inside that
 * an analysis block and one user's answer record. Every class is a mutable holder with private
 * fields and paired getters and setters, and none of them checks, derives or links any value. So
 * something outside must fill the objects, either through the setters or by writing the fields by
 * reflection. The nested classes are static, so each one can be built on its own and then attached
 * with its parent's setter. Unset int fields read as 0 and unset reference fields read as null, so
 * callers must null-check data and each nested block before reading further down.
 */
package com.talmelix.tiku.core.bean;

public class MeiritiAnserBean {

    /**
     * Only stored here; nothing in this class compares it with any value, so the caller decides
     * which code counts as success before trusting data.
     */
    private int code;
    private String desc;
    /**
     * Null on a new instance until setData runs; getData hands back that same object, not a copy.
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
     * Static, so it can be created without an outer MeiritiAnserBean; it groups the three blocks
     * of one reply.
     */
    public static class DataBean {

        private QuestionsAnalysisInfoVoBean questionsAnalysisInfoVo;
        /**
         * Typed as Object, so any value can be stored and a reader must check its type before
         * casting. MeiriyitiBean.DataBean gives this same field its own class.
         */
        private Object respondAppExamQuestionVo;
        private UserExamTitleRecordEntityBean userExamTitleRecordEntity;

        public QuestionsAnalysisInfoVoBean getQuestionsAnalysisInfoVo() {
            return questionsAnalysisInfoVo;
        }

        public void setQuestionsAnalysisInfoVo(QuestionsAnalysisInfoVoBean questionsAnalysisInfoVo) {
            this.questionsAnalysisInfoVo = questionsAnalysisInfoVo;
        }

        public Object getRespondAppExamQuestionVo() {
            return respondAppExamQuestionVo;
        }

        public void setRespondAppExamQuestionVo(Object respondAppExamQuestionVo) {
            this.respondAppExamQuestionVo = respondAppExamQuestionVo;
        }

        public UserExamTitleRecordEntityBean getUserExamTitleRecordEntity() {
            return userExamTitleRecordEntity;
        }

        public void setUserExamTitleRecordEntity(UserExamTitleRecordEntityBean userExamTitleRecordEntity) {
            this.userExamTitleRecordEntity = userExamTitleRecordEntity;
        }

        /**
         * Counters and flags for one question, plus one nested analysis entity. All the numbers
         * are ints, so a missing value reads 0 and can't be told apart from a real zero.
         */
        public static class QuestionsAnalysisInfoVoBean {

            private int doTotalTimes;
            private int doRightTimes;
            /**
             * Stored as given; nothing here works it out from doRightTimes and doTotalTimes, so
             * whoever fills the bean keeps the three consistent.
             */
            private int doRightAccuracy;
            /**
             * Held as text rather than as a number, so any comparison of it is a string
             * comparison.
             */
            private String difficulty;
            /**
             * isRight and answerResult are two separate int codes; this class neither interprets
             * them nor ties them to each other.
             */
            private int isRight;
            private int answerResult;
            /**
             * Null until set; the getter returns the stored object, so changes made through it
             * show up in this bean.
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
             * Static holder for one question's analysis text. Apart from the int questionsTitleId,
             * every member is a String kept exactly as received.
             */
            public static class ExamQuestionsAnalysisEntityBean {

                private int questionsTitleId;
                /**
                 * A single String; no splitting or parsing into separate answers happens in this
                 * class.
                 */
                private String rightAnswers;
                private String analysisContent;
                private String analysisRemark;
                /**
                 * Both timestamps are plain Strings with no date parsing or format check.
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

        /**
         * One user's record for one question. The field types differ from MeiriyitiBean's record
         * of the same name: there titleScore and createTime are Strings, so moving data between
         * the two needs conversion.
         */
        public static class UserExamTitleRecordEntityBean {

            private int id;
            private int userId;
            /**
             * The only identifier here held as a String; the other ids are ints.
             */
            private String userExamPaperId;
            private int courseId;
            private int paperType;
            private int questionsTitleId;
            private int titleType;
            private int serialNumber;
            /**
             * An int, so a fractional score such as 2.5 can't be stored here. The MeiriyitiBean
             * counterpart stores this as a String.
             */
            private int titleScore;
            private int isMultipleChoice;
            private int isAnswer;
            private String userAnswer;
            private int isRight;
            private int answerResult;
            /**
             * Object, so whatever value the filler supplies is kept untyped, and a reader must
             * check its type before use.
             */
            private Object createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserExamPaperId() {
                return userExamPaperId;
            }

            public void setUserExamPaperId(String userExamPaperId) {
                this.userExamPaperId = userExamPaperId;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public int getPaperType() {
                return paperType;
            }

            public void setPaperType(int paperType) {
                this.paperType = paperType;
            }

            public int getQuestionsTitleId() {
                return questionsTitleId;
            }

            public void setQuestionsTitleId(int questionsTitleId) {
                this.questionsTitleId = questionsTitleId;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public int getTitleType() {
                return titleType;
            }

            public void setTitleType(int titleType) {
                this.titleType = titleType;
            }

            public int getIsMultipleChoice() {
                return isMultipleChoice;
            }

            public void setIsMultipleChoice(int isMultipleChoice) {
                this.isMultipleChoice = isMultipleChoice;
            }

            public int getIsAnswer() {
                return isAnswer;
            }

            public void setIsAnswer(int isAnswer) {
                this.isAnswer = isAnswer;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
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

            /**
             * Returns 0 when never set, which can't be told apart from a real score of zero.
             */
            public int getTitleScore() {
                return titleScore;
            }

            public void setTitleScore(int titleScore) {
                this.titleScore = titleScore;
            }

            /**
             * The returned value may be null or of any type; see createTime.
             */
            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }
        }
    }
}
