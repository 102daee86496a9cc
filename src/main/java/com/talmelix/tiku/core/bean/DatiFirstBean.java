/*
 * Holds a response with a code, a description and one DataBean that bundles a paper record, a
 * single question with its options, and a list of per-question user records. Every field is
 * private and reached through getters and setters that store and return references as given, with
 * no validation or copying, so a list returned by a getter is the same list the bean holds.
 * Numeric fields are primitives that read 0 until set, while several values are typed Object or
 * List<?> and need casting by the caller.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class DatiFirstBean {

    private int code;
    private String desc;
    /**
     * Null until setData is called, so getData() chains throw NullPointerException on a bean that
     * was never filled.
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
     * Groups the paper record, the one question object and the user record list; each starts null
     * and is replaced wholesale by its setter.
     */
    public static class DataBean {

        private UserExamPaperRecordEntityBean userExamPaperRecordEntity;
        private RespondAppExamQuestionVoBean respondAppExamQuestionVo;
        private String version;
        /**
         * The list is stored by reference: adding to the list returned by
         * getUserExamTitleRecordEntityList changes this bean, and a null list stays null.
         */
        private List<UserExamTitleRecordEntityListBean> userExamTitleRecordEntityList;

        public UserExamPaperRecordEntityBean getUserExamPaperRecordEntity() {
            return userExamPaperRecordEntity;
        }

        public void setUserExamPaperRecordEntity(UserExamPaperRecordEntityBean userExamPaperRecordEntity) {
            this.userExamPaperRecordEntity = userExamPaperRecordEntity;
        }

        public RespondAppExamQuestionVoBean getRespondAppExamQuestionVo() {
            return respondAppExamQuestionVo;
        }

        public void setRespondAppExamQuestionVo(RespondAppExamQuestionVoBean respondAppExamQuestionVo) {
            this.respondAppExamQuestionVo = respondAppExamQuestionVo;
        }

        public List<UserExamTitleRecordEntityListBean> getUserExamTitleRecordEntityList() {
            return userExamTitleRecordEntityList;
        }

        public void setUserExamTitleRecordEntityList(List<UserExamTitleRecordEntityListBean> userExamTitleRecordEntityList) {
            this.userExamTitleRecordEntityList = userExamTitleRecordEntityList;
        }

        /**
         * Unlike the paper records in the other beans, its ids and counters are ints and pageScore
         * is a double, so copying values from those string-typed beans needs parsing first.
         */
        public static class UserExamPaperRecordEntityBean {

            /**
             * id is a String while userId and the other ids are ints, so the two kinds of
             * identifier cannot be compared without conversion.
             */
            private String id;
            private int userId;
            private String paperName;
            private int courseId;
            private int paperType;
            private int paperId;
            private int chapterId;
            private int totalRight;
            private int totalDonetitle ;//已做题目数
            private int totalTitle; //题目总数
            /**
             * pageScore is a double, so a fractional score survives here while averageScore, an
             * int, holds only whole numbers.
             */
            private double pageScore;
            /**
             * beatRate stays a String even though the neighbouring metrics are numeric; any
             * arithmetic on it needs parsing.
             */
            private String beatRate;
            private int averageScore;
            private int status;
            /**
             * durationTime is an int with no unit given in the code; it reads 0 until
             * setDurationTime is called.
             */
            private int durationTime;
            private int activityType;
            private int isRepetition;
            /**
             * createTime is the only time field and is kept as an unparsed String.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the stored primitive, so an unset userId reads 0 rather than null.
             */
            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getPaperName() {
                return paperName;
            }

            public void setPaperName(String paperName) {
                this.paperName = paperName;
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

            public int getPaperId() {
                return paperId;
            }

            public void setPaperId(int paperId) {
                this.paperId = paperId;
            }

            public int getChapterId() {
                return chapterId;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public int getTotalRight() {
                return totalRight;
            }

            public void setTotalRight(int totalRight) {
                this.totalRight = totalRight;
            }

            public int getTotalDonetitle() {
                return totalDonetitle;
            }

            /**
             * Sets the done count independently of totalTitle; nothing here keeps it at or below
             * the total.
             */
            public void setTotalDonetitle(int totalDonetitle) {
                this.totalDonetitle = totalDonetitle;
            }

            public int getTotalTitle() {
                return totalTitle;
            }

            public void setTotalTitle(int totalTitle) {
                this.totalTitle = totalTitle;
            }

            /**
             * Returns the raw double with no rounding; formatting for display is left to the
             * caller.
             */
            public double getPageScore() {
                return pageScore;
            }

            public void setPageScore(double pageScore) {
                this.pageScore = pageScore;
            }

            public String getBeatRate() {
                return beatRate;
            }

            public void setBeatRate(String beatRate) {
                this.beatRate = beatRate;
            }

            public int getAverageScore() {
                return averageScore;
            }

            public void setAverageScore(int averageScore) {
                this.averageScore = averageScore;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getDurationTime() {
                return durationTime;
            }

            public void setDurationTime(int durationTime) {
                this.durationTime = durationTime;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getIsRepetition() {
                return isRepetition;
            }

            public void setIsRepetition(int isRepetition) {
                this.isRepetition = isRepetition;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Single question with its options; questionsNo is a primitive double and questionsScore a
         * boxed Double, so only the score can be null.
         */
        public static class RespondAppExamQuestionVoBean {

            private int questionsTitleId;
            private double questionsNo;
            private String questionsTitle;
            /**
             * Boxed, so it stays null until set; unboxing the result of getQuestionsScore into a
             * double throws NullPointerException in that case.
             */
            private Double questionsScore;
            private int titleType;
            private int isMultipleChoice;
            private int isCollected;
            /**
             * Typed Object, so whatever value is stored comes back untyped and callers must check
             * and cast it before use.
             */
            private Object respondExamStemVo;
            private List<ExamQuestionsOptionsBean> examQuestionsOptions;
            /**
             * Wildcard list: elements come back as Object, and through this type callers cannot
             * add anything but null.
             */
            private List<?> examPoints;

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

            /**
             * A double, so a whole number such as 3 reads back as 3.0, and turning it into text
             * shows the decimal part.
             */
            public double getQuestionsNo() {
                return questionsNo;
            }

            public void setQuestionsNo(double questionsNo) {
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
                // Stores the int flag as given; no check restricts it to particular values.
                this.isMultipleChoice = isMultipleChoice;
            }

            public int getIsCollected() {
                return isCollected;
            }

            public void setIsCollected(int isCollected) {
                this.isCollected = isCollected;
            }

            /**
             * Returns the same Object that was set, with no conversion.
             */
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

            /**
             * Returns the stored list by reference; its element type is unknown to this class.
             */
            public List<?> getExamPoints() {
                return examPoints;
            }

            public void setExamPoints(List<?> examPoints) {
                this.examPoints = examPoints;
            }

            /**
             * One option of the question; isRight is an int here, unlike the String isRight in the
             * other beans' option classes.
             */
            public static class ExamQuestionsOptionsBean {

                private int questionsOptionId;
                private String optionNo;
                private String optionContent;
                private int isRight;
                /**
                 * totalSolveTime is typed Object, so the stored value keeps whatever runtime type
                 * was set.
                 */
                private Object totalSolveTime;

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

                /**
                 * Returns the raw Object; callers must check its runtime type before treating it
                 * as a number or text.
                 */
                public Object getTotalSolveTime() {
                    return totalSolveTime;
                }

                public void setTotalSolveTime(Object totalSolveTime) {
                    this.totalSolveTime = totalSolveTime;
                }
            }
        }

        /**
         * User record for one question within a paper; mixes ints, a double titleScore, Strings
         * and two Object-typed fields, all stored without validation.
         */
        public static class UserExamTitleRecordEntityListBean {

            /**
             * id is typed Object, so it can hold a number, a string or null and must be cast by
             * readers.
             */
            private Object id;
            private int userId;
            private String userExamPaperId;
            private int courseId;
            private int paperType;
            private int questionsTitleId;
            /**
             * serialNumber is a String while questionsTitleId is an int, so sorting records by
             * serialNumber orders them as text, where "10" comes before "9".
             */
            private String serialNumber;
            private int isMultipleChoice;
            private int isAnswer;
            private String userAnswer;
            private int isRight;
            private int answerResult;
            /**
             * titleScore is a double, like pageScore in the paper record, so fractional scores are
             * kept.
             */
            private double titleScore;
            private int isCollected;
            /**
             * createTime is Object here but a String in UserExamPaperRecordEntityBean, so the two
             * cannot be compared without a cast or conversion.
             */
            private Object createTime;
            private int titleType;

            public int getIsCollected() {
                return isCollected;
            }

            public void setIsCollected(int isCollected) {
                this.isCollected = isCollected;
            }

            /**
             * Returns the stored Object unchanged; null when no id was set.
             */
            public Object getId() {
                return id;
            }

            public void setId(Object id) {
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

            /**
             * Stores the int as given; no range check limits it to particular values.
             */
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
             * Returns the double as stored; summing many of these can carry binary rounding error,
             * such as 0.1 + 0.2 giving 0.30000000000000004.
             */
            public double getTitleScore() {
                return titleScore;
            }

            public void setTitleScore(double titleScore) {
                this.titleScore = titleScore;
            }


            /**
             * Returns the stored Object unchanged; callers cast it to whatever type they expect.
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
