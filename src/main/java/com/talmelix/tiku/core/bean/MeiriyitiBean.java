/*
 * Describes the same three-block reply as MeiritiAnserBean, but the question itself is fully
 * typed: DataBean holds an analysis block, a question block with its option and point lists, and
 * one user's answer record. Every class is a passive holder with private fields and paired
 * accessors, and none computes, checks or links values. The nested classes are static, so an
 * object tree can be built bottom-up and wired together with setters. Unset ints read 0 and unset
 * references and lists read null. Getters hand back the stored references themselves, so a caller
 * that changes a returned list or object changes this bean.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class MeiriyitiBean {

    /**
     * Nothing here checks it, so a caller has to test it before relying on data.
     */
    private int code;
    private String desc;
    /**
     * Null on a new instance until setData runs.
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
     * One per reply. Unlike MeiritiAnserBean.DataBean, respondAppExamQuestionVo has a dedicated
     * type here instead of Object, so its options and points can be read without casting.
     */
    public static class DataBean {

        private QuestionsAnalysisInfoVoBean questionsAnalysisInfoVo;
        /**
         * Null until set; a caller reading options or points must check this first and then each
         * list.
         */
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
         * Same members and types as the MeiritiAnserBean counterpart, but a separate class, so an
         * object of one can't be assigned to the other and has to be copied field by field.
         */
        public static class QuestionsAnalysisInfoVoBean {

            private int doTotalTimes;
            private int doRightTimes;
            /**
             * Not derived here. For example, setting doRightTimes to 3 and doTotalTimes to 4
             * leaves this field at 0 until something sets it as well.
             */
            private int doRightAccuracy;
            /**
             * Text, not a number, so compare it as a string.
             */
            private String difficulty;
            private int isRight;
            private int answerResult;
            /**
             * Null until set; the getter returns the stored object, so edits through it change
             * this bean.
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
             * Static holder for one question's analysis, identified by the int questionsTitleId;
             * every other member is a String stored unparsed.
             */
            public static class ExamQuestionsAnalysisEntityBean {

                private int questionsTitleId;
                /**
                 * One String; nothing here splits it into separate answers.
                 */
                private String rightAnswers;
                private String analysisContent;
                private String analysisRemark;
                /**
                 * Both timestamps are raw strings with no format check.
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
         * Question data: a title, a boxed score, several int flags, an untyped stem and two lists.
         * Each of these stays null or 0 until it is set.
         */
        public static class RespondAppExamQuestionVoBean {

            private int titleType;
            private int questionsTitleId;
            /**
             * Separate from questionsTitleId; nothing here ties the two numbers together.
             */
            private int questionsNo;
            private String questionsTitle;
            /**
             * A boxed Double, so it can be null. Unboxing a null, as in double s =
             * getQuestionsScore(), throws NullPointerException.
             */
            private Double questionsScore;
            /**
             * An int code rather than a boolean; its values are not interpreted here.
             */
            private int isMultipleChoice;
            /**
             * Also an int, even though the selection flag just below is a real boolean.
             */
            private int isCollected;
            /**
             * No constructor sets it, so it starts false. The accessors are isCheckd() and
             * setCheckd, so JavaBeans introspection names the property checkd while the field
             * itself is named isCheckd.
             */
            private boolean isCheckd;
            /**
             * Object, so whatever is stored comes back uncast.
             */
            private Object respondExamStemVo;
            /**
             * Null until set. The getter returns the stored list itself, so adding or removing
             * options through it changes this bean, and an empty list is not the same as null.
             */
            private List<ExamQuestionsOptionsBean> examQuestionsOptions;
            /**
             * Follows the same rules on null and on shared references as examQuestionsOptions.
             */
            private List<ExamPointsBean> examPoints;

            public boolean isCheckd() {
                return isCheckd;
            }

            /**
             * Works without this. because the parameter name checkd differs from the field name
             * isCheckd.
             */
            public void setCheckd(boolean checkd) {
                isCheckd = checkd;
            }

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

            public int getQuestionsNo() {
                return questionsNo;
            }

            public void setQuestionsNo(int questionsNo) {
                this.questionsNo = questionsNo;
            }

            public String getQuestionsTitle() {
                return questionsTitle;
            }

            public void setQuestionsTitle(String questionsTitle) {
                this.questionsTitle = questionsTitle;
            }

            /**
             * May return null; see questionsScore.
             */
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

            /**
             * Returns 0 when never set.
             */
            public void setIsCollected(int isCollected) {
                this.isCollected = isCollected;
            }

            public Object getRespondExamStemVo() {
                return respondExamStemVo;
            }

            public void setRespondExamStemVo(Object respondExamStemVo) {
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
             * Static holder for one entry of examPoints; optionNo is a String while examPointId is
             * an int.
             */
            public static class ExamPointsBean {

                private int examPointId;
                private String optionNo;
                /**
                 * titlePointsStatus and titlePointSign are separate int codes, and nothing here
                 * relates one to the other.
                 */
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
             * Static holder for one entry of examQuestionsOptions. Its isCheckd flag is
             * independent of the question-level one, so setting either leaves the other unchanged.
             */
            public static class ExamQuestionsOptionsBean {

                /**
                 * Starts false until setCheckd(true) is called on this particular option.
                 */
                private boolean isCheckd;
                private int questionsOptionId;
                private String optionNo;
                private String optionContent;
                /**
                 * An int code per option; nothing here counts how many options in the list carry a
                 * given value.
                 */
                private int isRight;
                /**
                 * Object, so any value is kept untyped.
                 */
                private Object totalSolveTime;

                public boolean isCheckd() {
                    return isCheckd;
                }

                /**
                 * Same parameter naming as the question-level setter, so no this. is needed.
                 */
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
         * Same fields as MeiritiAnserBean's record, but titleScore and createTime are Strings
         * here, where that class uses an int and an Object.
         */
        public static class UserExamTitleRecordEntityBean {

            private int id;
            private int userId;
            /**
             * The only id held as a String.
             */
            private String userExamPaperId;
            private int courseId;
            private int paperType;
            private int questionsTitleId;
            private int titleType;
            private int serialNumber;
            /**
             * A String, so a value such as 2.5 fits as text. Double.parseDouble converts it,
             * throwing NumberFormatException on non-numeric text and NullPointerException on null.
             */
            private String titleScore;
            private int isMultipleChoice;
            /**
             * isAnswer, isRight and answerResult are independent ints; setting one leaves the
             * others as they were.
             */
            private int isAnswer;
            private String userAnswer;
            private int isRight;
            private int answerResult;
            /**
             * Stored raw, with no date parsing.
             */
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
             * Returns null if never set, unlike the int version in MeiritiAnserBean, which reads
             * 0.
             */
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
