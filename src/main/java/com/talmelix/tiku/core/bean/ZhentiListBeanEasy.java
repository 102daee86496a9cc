/*
 * Describes a response listing exam papers alongside a last-exercise record: code and desc give
 * the status, and data splits into that record and a list of paper entities. The last-exercise
 * record wraps one paper entity of its own nested type plus an int lastTitle. The nested paper
 * type and the list item type share field names but differ in types: the nested one stores Strings
 * for names, counts and scores, while the list one stores Object. Nothing is validated or copied,
 * so each field holds exactly what was set, or 0 or null when unset.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class ZhentiListBeanEasy {

    /**
     * Status of the envelope; 0 until setCode runs, with desc and data likewise null until set.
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

    public static class DataBean {

        /**
         * Only one last-exercise record, not a list; it is null when never set, so readers of
         * getRespLastExerciseVo must check it before going deeper.
         */
        private RespLastExerciseVoBean respLastExerciseVo;
        /**
         * Stored and returned by reference, so changes made through the returned list alter this
         * bean; null when never set.
         */
        private List<PaperMasterEntityListBean> paperMasterEntityList;

        public RespLastExerciseVoBean getRespLastExerciseVo() {
            return respLastExerciseVo;
        }

        public void setRespLastExerciseVo(RespLastExerciseVoBean respLastExerciseVo) {
            this.respLastExerciseVo = respLastExerciseVo;
        }

        public List<PaperMasterEntityListBean> getPaperMasterEntityList() {
            return paperMasterEntityList;
        }

        public void setPaperMasterEntityList(List<PaperMasterEntityListBean> paperMasterEntityList) {
            this.paperMasterEntityList = paperMasterEntityList;
        }

        /**
         * Wraps a paper entity of its own nested type rather than a PaperMasterEntityListBean, so
         * code that handles list items cannot take this entity without conversion.
         */
        public static class RespLastExerciseVoBean {

            private ExamPaperMasterEntityBean examPaperMasterEntity;
            /**
             * Plain int next to the paper entity; it reads 0 when never set, so 0 cannot be told
             * apart from an absent value.
             */
            private int lastTitle;


            public ExamPaperMasterEntityBean getExamPaperMasterEntity() {
                return examPaperMasterEntity;
            }

            public void setExamPaperMasterEntity(ExamPaperMasterEntityBean examPaperMasterEntity) {
                this.examPaperMasterEntity = examPaperMasterEntity;
            }

            public int getLastTitle() {
                return lastTitle;
            }

            public void setLastTitle(int lastTitle) {
                this.lastTitle = lastTitle;
            }

            /**
             * Uses the same field names as PaperMasterEntityListBean, but the two classes are
             * unrelated by type, and here the name, count and score values are String fields.
             */
            public static class ExamPaperMasterEntityBean {

                private int id;
                private int examCourseId;
                private String examCourseName;
                private String examinationName;
                private int examinationYear;
                private String examinationType;
                private int provinceId;
                /**
                 * Counts and scores are Strings, so arithmetic needs parsing first:
                 * Integer.parseInt("120") yields 120, while an empty or non-numeric string throws
                 * NumberFormatException.
                 */
                private String questionsNumTotal;
                private String questionsNumOnline;
                private String examinationScoreTotal;
                private String examinationScoreOnline;
                private String averageScore;
                /**
                 * isHot, status and isDelete are int flags rather than booleans, and each reads 0
                 * when never set.
                 */
                private int isHot;
                private int status;
                private int isDelete;
                /**
                 * Both timestamps are Strings, so ordering or comparing them as times requires
                 * parsing them in whatever format the values arrive in.
                 */
                private String updateTime;
                private String createTime;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getExamCourseId() {
                    return examCourseId;
                }

                public void setExamCourseId(int examCourseId) {
                    this.examCourseId = examCourseId;
                }

                /**
                 * Returns Object although the field and setter use String, so callers must cast to
                 * String or call toString(); the cast succeeds for anything stored through
                 * setExamCourseName, and an unset field gives null.
                 */
                public Object getExamCourseName() {
                    return examCourseName;
                }

                public void setExamCourseName(String examCourseName) {
                    this.examCourseName = examCourseName;
                }

                public String getExaminationName() {
                    return examinationName;
                }

                public void setExaminationName(String examinationName) {
                    this.examinationName = examinationName;
                }

                public int getExaminationYear() {
                    return examinationYear;
                }

                public void setExaminationYear(int examinationYear) {
                    this.examinationYear = examinationYear;
                }

                public String getExaminationType() {
                    return examinationType;
                }

                public void setExaminationType(String examinationType) {
                    this.examinationType = examinationType;
                }

                public int getProvinceId() {
                    return provinceId;
                }

                public void setProvinceId(int provinceId) {
                    this.provinceId = provinceId;
                }

                /**
                 * This getter and the four after it, through getAverageScore, also return Object
                 * over String fields, so the same cast rule applies to each of them.
                 */
                public Object getQuestionsNumTotal() {
                    return questionsNumTotal;
                }

                public void setQuestionsNumTotal(String questionsNumTotal) {
                    this.questionsNumTotal = questionsNumTotal;
                }

                public Object getQuestionsNumOnline() {
                    return questionsNumOnline;
                }

                public void setQuestionsNumOnline(String questionsNumOnline) {
                    this.questionsNumOnline = questionsNumOnline;
                }

                public Object getExaminationScoreTotal() {
                    return examinationScoreTotal;
                }

                public void setExaminationScoreTotal(String examinationScoreTotal) {
                    this.examinationScoreTotal = examinationScoreTotal;
                }

                public Object getExaminationScoreOnline() {
                    return examinationScoreOnline;
                }

                public void setExaminationScoreOnline(String examinationScoreOnline) {
                    this.examinationScoreOnline = examinationScoreOnline;
                }

                public Object getAverageScore() {
                    return averageScore;
                }

                public void setAverageScore(String averageScore) {
                    this.averageScore = averageScore;
                }

                public int getIsHot() {
                    return isHot;
                }

                public void setIsHot(int isHot) {
                    this.isHot = isHot;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                /**
                 * Unlike the Object getters above, updateTime and createTime come back with their
                 * declared String type.
                 */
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
         * One paper in the list; the course name, counts and scores here are typed Object rather
         * than String.
         */
        public static class PaperMasterEntityListBean {

            private int id;
            private int examCourseId;
            /**
             * Object field with an Object setter, so whatever is stored, a String, a number or
             * null, comes back unchanged and callers must check its type with instanceof before
             * use.
             */
            private Object examCourseName;
            private String examinationName;
            private int examinationYear;
            private String examinationType;
            private int provinceId;
            /**
             * The Object fields from here through averageScore behave the same way: each value is
             * kept as given, so moving it into ExamPaperMasterEntityBean's String fields needs a
             * cast or conversion per field.
             */
            private Object questionsNumTotal;
            private Object questionsNumOnline;
            private Object examinationScoreTotal;
            private Object examinationScoreOnline;
            private Object averageScore;
            private int isHot;
            private int status;
            /**
             * An int, not a boolean, so callers compare it against numbers; it reads 0 if never
             * set.
             */
            private int isDelete;
            private String updateTime;
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getExamCourseId() {
                return examCourseId;
            }

            public void setExamCourseId(int examCourseId) {
                this.examCourseId = examCourseId;
            }

            public Object getExamCourseName() {
                return examCourseName;
            }

            public void setExamCourseName(Object examCourseName) {
                this.examCourseName = examCourseName;
            }

            public String getExaminationName() {
                return examinationName;
            }

            public void setExaminationName(String examinationName) {
                this.examinationName = examinationName;
            }

            public int getExaminationYear() {
                return examinationYear;
            }

            public void setExaminationYear(int examinationYear) {
                this.examinationYear = examinationYear;
            }

            public String getExaminationType() {
                return examinationType;
            }

            public void setExaminationType(String examinationType) {
                this.examinationType = examinationType;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public Object getQuestionsNumTotal() {
                return questionsNumTotal;
            }

            /**
             * Accepts any Object, so nothing here enforces that a count is numeric.
             */
            public void setQuestionsNumTotal(Object questionsNumTotal) {
                this.questionsNumTotal = questionsNumTotal;
            }

            public Object getQuestionsNumOnline() {
                return questionsNumOnline;
            }

            public void setQuestionsNumOnline(Object questionsNumOnline) {
                this.questionsNumOnline = questionsNumOnline;
            }

            public Object getExaminationScoreTotal() {
                return examinationScoreTotal;
            }

            public void setExaminationScoreTotal(Object examinationScoreTotal) {
                this.examinationScoreTotal = examinationScoreTotal;
            }

            public Object getExaminationScoreOnline() {
                return examinationScoreOnline;
            }

            public void setExaminationScoreOnline(Object examinationScoreOnline) {
                this.examinationScoreOnline = examinationScoreOnline;
            }

            public Object getAverageScore() {
                return averageScore;
            }

            public void setAverageScore(Object averageScore) {
                this.averageScore = averageScore;
            }

            public int getIsHot() {
                return isHot;
            }

            public void setIsHot(int isHot) {
                this.isHot = isHot;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            /**
             * Every field except the six Object ones matches ExamPaperMasterEntityBean in type, so
             * copying between the two classes needs conversion only for those six.
             */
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
