/*
 * Plain mutable holders for one question's data: an envelope with an int code, a desc text and a
 * DataBean that groups three nested parts. The three parts are an analysis part with counters and
 * an explanation entity, a question part with its stem, option list and point list, and a per-user
 * answer record. Every class only stores values in private fields behind paired getters and
 * setters. There is no validation, derivation or shared state, so fields may be set in any order,
 * and unset fields keep Java defaults (0, false or null).
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

/**
 * The envelope's data reference stays null until setData is called, so a reader must null-check
 * getData() before walking into the nested parts.
 */
public class DatiInfoBean {

    /**
     * A primitive int, so an envelope whose code was never set reads 0, which cannot be told apart
     * from an explicit 0.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds three independent references, and each may be null on its own. questionsTitleId is
     * stored separately in the analysis entity, the question part and the user record, and nothing
     * here keeps those copies equal.
     */
    public static class DataBean {

        private QuestionsAnalysisInfoVoBean questionsAnalysisInfoVo;
        private RespondAppExamQuestionVoBean respondAppExamQuestionVo;
        private UserExamTitleRecordEntityBean userExamTitleRecordEntity;

        public QuestionsAnalysisInfoVoBean getQuestionsAnalysisInfoVo() {
            return questionsAnalysisInfoVo;
        }

        public void setQuestionsAnalysisInfoVo(QuestionsAnalysisInfoVoBean questionsAnalysisInfoVo) {
            this.questionsAnalysisInfoVo = questionsAnalysisInfoVo;
        }

        public RespondAppExamQuestionVoBean getRespondAppExamQuestionVo() {
            return respondAppExamQuestionVo;
        }

        public void setRespondAppExamQuestionVo(RespondAppExamQuestionVoBean respondAppExamQuestionVo) {
            this.respondAppExamQuestionVo = respondAppExamQuestionVo;
        }

        public UserExamTitleRecordEntityBean getUserExamTitleRecordEntity() {
            return userExamTitleRecordEntity;
        }

        public void setUserExamTitleRecordEntity(UserExamTitleRecordEntityBean userExamTitleRecordEntity) {
            this.userExamTitleRecordEntity = userExamTitleRecordEntity;
        }

        /**
         * Counters and flags are ints, so absent values read 0.
         */
        public static class QuestionsAnalysisInfoVoBean {

            private int doTotalTimes;
            private int doRightTimes;
            /**
             * Stored, not computed: setting doTotalTimes to 10 and doRightTimes to 7 leaves
             * doRightAccuracy at its last set value (0 by default), not 70.
             */
            private int doRightAccuracy;
            /**
             * Difficulty is text here, while the counters beside it are ints.
             */
            private String difficulty;
            private int isRight;
            /**
             * answerResult is an int here but a String in UserExamTitleRecordEntityBean, so
             * copying it between the two needs an explicit conversion.
             */
            private int answerResult;
            /**
             * May be null independently of the counters above, so reading rightAnswers or
             * analysisContent needs a null check on this reference first.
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
             * Every field except the id is a String. rightAnswers is a single string with no
             * per-option split, and both time fields are kept raw with no parsing or ordering
             * check.
             */
            public static class ExamQuestionsAnalysisEntityBean {

                private int questionsTitleId;
                private String rightAnswers;
                private String analysisContent;
                private String analysisRemark;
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
         * Question data: scalar fields, a stem object, and two lists that the getters hand back as
         * the stored instances, not copies.
         */
        public static class RespondAppExamQuestionVoBean {

            private int titleType;
            private int questionsTitleId;
            private String questionsNo;
            private String questionsTitle;
            /**
             * A boxed Double, unlike the int fields, so it can be null. Unboxing a null, as in
             * double s = getQuestionsScore(), throws NullPointerException.
             */
            private Double questionsScore;
            /**
             * A flag held as an int, not a boolean; any nonzero test is up to the caller.
             */
            private int isMultipleChoice;
            private int isCollected;
            /**
             * Null until set. Its fields and methods come only from TongyongAnliBean.
             */
            private RespondExamStemVo respondExamStemVo;
            /**
             * getExamQuestionsOptions returns this very list, so any change made through it, such
             * as flipping an option's checked flag, changes the state of this bean.
             */
            private List<ExamQuestionsOptionsBean> examQuestionsOptions;
            /**
             * Like the options list, it is returned as stored and may be null when never set.
             */
            private List<ExamPointsBean> examPoints;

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

            public RespondExamStemVo getRespondExamStemVo() {
                return respondExamStemVo;
            }

            public void setRespondExamStemVo(RespondExamStemVo respondExamStemVo) {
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
             * Declares no members of its own, so its whole shape is inherited from
             * TongyongAnliBean, and any change there changes this type too.
             */
            public static class RespondExamStemVo extends TongyongAnliBean {
            }

            /**
             * A flat record of one point entry: two texts and three int codes that read 0 when
             * unset.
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

            /**
             * One option of a question; isRight is an int flag, and isCheckd is the only boolean
             * in the nested types.
             */
            public static class ExamQuestionsOptionsBean {

                private int questionsOptionId;
                private String optionNo;
                private String optionContent;
                private int isRight;
                /**
                 * Typed Object, so the stored value comes back uncast. A reader must check its
                 * runtime type before using it as a number or as text.
                 */
                private Object totalSolveTime;
                /**
                 * Defaults to false. Its accessors are named isCheckd() and setCheckd(), so under
                 * JavaBeans naming the property is checkd, although the field is isCheckd.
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
        }

        /**
         * One user's stored answer for one question, keyed by the int id and userId.
         */
        public static class UserExamTitleRecordEntityBean {

            private int id;
            private int userId;
            /**
             * This paper id is text while the other ids here are ints, so comparing it with an int
             * id needs a conversion.
             */
            private String userExamPaperId;
            private int courseId;
            private int paperType;
            private int questionsTitleId;
            private String serialNumber;
            private int titleType;
            private int isMultipleChoice;
            private int isAnswer;
            /**
             * The user's answer is a single string, so comparing it with the analysis entity's
             * rightAnswers is a plain string comparison unless the caller splits it.
             */
            private String userAnswer;
            private int isRight;
            /**
             * Text here, though the field of the same name in QuestionsAnalysisInfoVoBean is an
             * int.
             */
            private String answerResult;
            /**
             * Text, while questionsScore in the question part is a Double, so summing scores needs
             * parsing first.
             */
            private String titleScore;
            private String createTime;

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

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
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

            public String getAnswerResult() {
                return answerResult;
            }

            public void setAnswerResult(String answerResult) {
                this.answerResult = answerResult;
            }

            public String getTitleScore() {
                return titleScore;
            }

            public void setTitleScore(String titleScore) {
                this.titleScore = titleScore;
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
