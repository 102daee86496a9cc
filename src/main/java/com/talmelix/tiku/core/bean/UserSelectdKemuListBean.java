/*
 * Unlike the other response beans here, this one keeps its fields private behind getters and
 * setters, so callers reach the list through getData and each course's values through its
 * accessors. The outer object has the same code, desc and data shape as the public-field beans.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

/**
 * The courses the user has chosen, each with its exam type and membership price.
 */
public class UserSelectdKemuListBean {

    /**
     * A code of 0 with a non-empty data list is the case where the user has at least one chosen
     * course to show.
     */
    private int code;
    private String desc;
    private List<DataBean> data;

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
     * Null or empty when the user has chosen no course yet.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String courseFullName;
        /**
         * "公共课" or "专业课".
         */
        private String courseType;
        private String examType;
        /**
         * Numeric id of the exam type that examType names, so one exam type can group several
         * courses.
         */
        private int examTypeId;
        /**
         * Price of a month's membership for this course, in yuan.
         */
        private double price;
        /**
         * The accessors follow the boolean pattern, isSelect() and setSelect(boolean), so through
         * them the property reads as select while the field itself keeps the name isSelect.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCourseFullName() {
            return courseFullName;
        }

        public void setCourseFullName(String courseFullName) {
            this.courseFullName = courseFullName;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getExamType() {
            return examType;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public int getExamTypeId() {
            return examTypeId;
        }

        public void setExamTypeId(int examTypeId) {
            this.examTypeId = examTypeId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
