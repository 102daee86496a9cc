/*
 * Private-field holders with getters and setters for a yearly listing: an envelope whose DataBean
 * carries a year, an exam type name, an int share flag and a list of per-course detail records. No
 * method does more than store or return a field, so nothing is derived, validated or shared. Score
 * and percent values are kept as text, while counts, durations and ids are ints that read 0 when
 * unset.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

/**
 * The data reference is null until set, so a reader must check getData() before reading the year
 * or the list.
 */
public class HdlbListBean {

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
     * year is a primitive int, so a missing year reads 0.
     */
    public static class DataBean {

        private int year;
        private String examTypeName;
        private int isShare;
        /**
         * The getter returns the stored list, not a copy, so edits through it change this bean.
         */
        private List<YearActivityDetailListBean> yearActivityDetailList;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public String getExamTypeName() {
            return examTypeName;
        }

        public void setExamTypeName(String examTypeName) {
            this.examTypeName = examTypeName;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public List<YearActivityDetailListBean> getYearActivityDetailList() {
            return yearActivityDetailList;
        }

        public void setYearActivityDetailList(List<YearActivityDetailListBean> yearActivityDetailList) {
            this.yearActivityDetailList = yearActivityDetailList;
        }

        /**
         * One course entry. Its accessors are not declared in field order, but each pair maps
         * straight to its own field.
         */
        public static class YearActivityDetailListBean {

            private int courseId;
            private int paperMasterId;
            private String courseShortName;
            private int examDuration;
            private int isExercise;
            /**
             * fullScore, choiceScore, exceedPercent and userScore are strings, so arithmetic needs
             * a conversion first. Double.parseDouble(getFullScore()) throws NumberFormatException
             * on non-numeric text and NullPointerException when the field is null.
             */
            private String fullScore;
            /**
             * The three counts are independent: choiceTitle 20 and caseTitle 5 do not set
             * totalTitle to 25, so totalTitle must be set separately.
             */
            private int choiceTitle;
            private int caseTitle;
            private int totalTitle;
            private String choiceScore;
            private String exceedPercent;
            private int answerSheetId;
            private String userScore;
            /**
             * isSame, like isExercise, is a flag kept as an int with 0 as the unset value.
             */
            private int isSame;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseShortName() {
                return courseShortName;
            }

            public void setCourseShortName(String courseShortName) {
                this.courseShortName = courseShortName;
            }

            public int getPaperMasterId() {
                return paperMasterId;
            }

            public void setPaperMasterId(int paperMasterId) {
                this.paperMasterId = paperMasterId;
            }

            public int getChoiceTitle() {
                return choiceTitle;
            }

            public void setChoiceTitle(int choiceTitle) {
                this.choiceTitle = choiceTitle;
            }

            public int getCaseTitle() {
                return caseTitle;
            }

            public void setCaseTitle(int caseTitle) {
                this.caseTitle = caseTitle;
            }

            public int getTotalTitle() {
                return totalTitle;
            }

            public void setTotalTitle(int totalTitle) {
                this.totalTitle = totalTitle;
            }

            public String getChoiceScore() {
                return choiceScore;
            }

            public void setChoiceScore(String choiceScore) {
                this.choiceScore = choiceScore;
            }

            public String getFullScore() {
                return fullScore;
            }

            public void setFullScore(String fullScore) {
                this.fullScore = fullScore;
            }

            public int getIsSame() {
                return isSame;
            }

            public void setIsSame(int isSame) {
                this.isSame = isSame;
            }

            public int getExamDuration() {
                return examDuration;
            }

            public void setExamDuration(int examDuration) {
                this.examDuration = examDuration;
            }

            public int getIsExercise() {
                return isExercise;
            }

            public void setIsExercise(int isExercise) {
                this.isExercise = isExercise;
            }

            public int getAnswerSheetId() {
                return answerSheetId;
            }

            public void setAnswerSheetId(int answerSheetId) {
                this.answerSheetId = answerSheetId;
            }

            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            public String getExceedPercent() {
                return exceedPercent;
            }

            public void setExceedPercent(String exceedPercent) {
                this.exceedPercent = exceedPercent;
            }
        }
    }
}
