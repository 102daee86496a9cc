/*
 * Public-field envelope for one point record. titleIds is a wildcard list whose elements come back
 * as Object, while pointsErrorVos and pointsFrequencyVos are plain text.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class KaodianBean {
    public int code;
    public String desc;
    public Data data;

    public static class Data {

        public String pointsName;
        public String pointsErrorVos;
        public List<?> titleIds;
        public int important;
        public int difficulty;
        public int totalErrors;
        public int totalScore;
        public int pastExamPaper;
        public String pointsPage;
        public String pointsFrequencyVos;
        public int simulateExamPaper;
    }
}
