/*
 * Holds a whole paper as a tree of public fields: a code and description, then a DataBean with a
 * version, one paper-record entity and a list of question objects, each with its stem, options,
 * points and analysis. Every class in the tree implements both Serializable and DeepCopyable, so
 * the full tree can be written out by Java serialization and carries the deepcopy library's marker
 * interface. There are no methods; callers read and write the fields directly.
 */
package com.talmelix.tiku.core.bean;

import com.bennyhuo.kotlin.deepcopy.reflect.DeepCopyable;

import java.io.Serializable;
import java.util.List;

public class DatiBendiAllBean implements Serializable, DeepCopyable {


    public int code;
    public String desc;
    public DataBean data;

    /**
     * Java serialization needs every reachable non-null field value to be serializable, so any new
     * nested type added here must also implement Serializable or writing the object throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable, DeepCopyable {

        public String version;
        public UserExamPaperRecordEntityBean userExamPaperRecordEntity;
        public List<RespondAppExamQuestionVosBean> respondAppExamQuestionVos;

        /**
         * Most counters here are strings; only paperType and activityType are ints, reading 0 when
         * never set.
         */
        public static class UserExamPaperRecordEntityBean implements Serializable, DeepCopyable {

            public String durationTime;
            public String courseId;
            public String beatRate;
            public String chapterId;
            public int paperType;
            public String isRepetition;
            public String totalTitle;
            public String pageScore;
            public String totalDoneTitle;
            public String id;
            public String averageScore;
            public String totalRight;
            public String totalScore;
            public String fiveDId;
            public int activityType;
            public String status;
            public String userId;
            public String paperId;
            public String paperName;
            public String createTime;
            public String updateTime;


        }

        public static class RespondAppExamQuestionVosBean implements Serializable, DeepCopyable {
            /**
             * answerResultMy, titleType, isCollected and isMultipleChoice are ints defaulting to
             * 0; isAnswer is a boolean defaulting to false.
             */
            public int answerResultMy;
            public String questionsTitleId;
            /**
             * 卷内题号
             */
            public String questionsNo;
            public String questionsTitle;
            public String questionsScore;
            public int titleType;
            public int isCollected;
            public int isMultipleChoice;
            public boolean isAnswer;
            public RespondExamStemVoBean respondExamStemVo;
            public List<ExamQuestionsOptionsBean> examQuestionsOptions;
            public List<ExamPointsBean> examPoints;
            public QuestionsAnalysisEntityBean questionsAnalysisEntity;
            public String singleScore;

            /**
             * 该题正确率  %
             */
            public String doRightAccuracy;
            /**
             * 难度
             */
            public String difficulty;
            /**
             * These two counters are strings like doRightAccuracy, so any arithmetic on them needs
             * parsing first, and parsing fails on null or non-numeric text.
             */
            public String doRightTimes;
            public String doTotalTimes;

            public static class RespondExamStemVoBean implements Serializable, DeepCopyable {

                public String questionsTitleId;
                public String stemType;
                public String questionsNo;
                public String questionsStem;
                public String status;

            }

            public static class QuestionsAnalysisEntityBean implements Serializable, DeepCopyable {

                public String questionsTitleId;
                public String rightAnswers;
                public String analysisContent;
                public String analysisRemark;

                public String createTime;
                public String updateTime;
                /**
                 * myAnswer is held in the same entity as rightAnswers, so both travel together
                 * whenever the question object is serialized.
                 */
                public String myAnswer;

            }

            public static class ExamQuestionsOptionsBean implements Serializable, DeepCopyable {

                public String questionsOptionId;
                public String optionNo;
                public String optionContent;
                /**
                 * isCheckd is a boolean defaulting to false, unlike isRight, which is a String.
                 */
                public boolean isCheckd;
                public String isRight;

                public String totalSolveTime;

            }

            public static class ExamPointsBean implements Serializable, DeepCopyable {

                public String examPointId;
                public String pointsName;
                public String optionNo;
                public int titlePointsStatus;
                public int titlePointSign;

            }
        }
    }
}
