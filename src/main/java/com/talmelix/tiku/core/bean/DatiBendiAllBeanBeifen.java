/*
 * Holds a paper tree with the same outer shape as DatiBendiAllBean: a code, a description and a
 * DataBean with one paper record and a list of question objects. Every class is Serializable but
 * none is DeepCopyable, and DataBean has no version field. The question stem reuses a nested type
 * from DatiInfoBean instead of declaring its own.
 */
package com.talmelix.tiku.core.bean;

import java.io.Serializable;
import java.util.List;

public class DatiBendiAllBeanBeifen implements Serializable {


    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean implements Serializable {

        public UserExamPaperRecordEntityBean userExamPaperRecordEntity;
        public List<RespondAppExamQuestionVosBean> respondAppExamQuestionVos;

        public static class UserExamPaperRecordEntityBean implements Serializable {
            public String durationTime;
            public String courseId;
            public String beatRate;
            public String chapterId;
            public int paperType;
            public String isRepetition;
            public String totalTitle;
            public String pageScore;
            /**
             * Spelled totalDonetitle here, while DatiBendiAllBean uses totalDoneTitle, so code
             * moving values between the two must map the names by hand.
             */
            public String totalDonetitle;
            public String id;
            public String averageScore;
            public String totalRight;
            public String totalScore;
            public String fiveDId;
            public int activityType;
            public String status;
            public String paperId;
            public String paperName;
            public String userId;
            public String createTime;
        }

        public static class RespondAppExamQuestionVosBean implements Serializable {

            public String singleScore;
            public String questionsTitleId;
            public String questionsNo;
            public String questionsTitle;
            public String questionsScore;
            public int titleType;
            public int isCollected;
            public int isMultipleChoice;
            public boolean isAnswer;
            /**
             * When non-null, this field is written during serialization, so its runtime type must
             * be serializable or writing throws NotSerializableException.
             */
            public DatiInfoBean.DataBean.RespondAppExamQuestionVoBean.RespondExamStemVo respondExamStemVo;
            public List<ExamQuestionsOptionsBean> examQuestionsOptions;
            public List<ExamPointsBean> examPoints;
            public QuestionsAnalysisEntityBean questionsAnalysisEntity;

            public static class ExamQuestionsOptionsBean implements Serializable {

                public String questionsOptionId;
                public String optionNo;
                public String optionContent;
                public boolean isCheckd;
                public String isRight;
                public String totalSolveTime;
            }

            public static class ExamPointsBean implements Serializable {

                public String examPointId;
                public String pointsName;
                public String optionNo;
                /**
                 * titlePointsStatus and titlePointSign are Strings here but ints in
                 * DatiBendiAllBean's ExamPointsBean, so converting between the two needs parsing.
                 */
                public String titlePointsStatus;
                public String titlePointSign;
            }

            /**
             * Unlike DatiBendiAllBean's analysis entity, this one has no myAnswer field.
             */
            public static class QuestionsAnalysisEntityBean implements Serializable {

                public String questionsTitleId;
                public String rightAnswers;
                public String analysisContent;
                public String analysisRemark;
                public String createTime;
                public String updateTime;
            }
        }
    }
}
