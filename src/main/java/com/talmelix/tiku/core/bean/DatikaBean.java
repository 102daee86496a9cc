package com.talmelix.tiku.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer-sheet response: one entry per question of a paper record, in paper order.
 */
public class DatikaBean {

    public int code;
    public String desc;
    /**
     * Kept in paper order, so a position here matches the question's place in the paper, not its
     * id.
     */
    public List<DataBean> data;

    /**
     * Serializable because the report bean extends it and is passed whole.
     */
    public static class DataBean implements Serializable {

        /**
         * Id of the question itself, apart from its place in the paper, which serialNumber gives.
         */
        public int questionsTitleId;
        /**
         * Number of the question within the paper, as text (it may read "3.0"), so it is compared
         * with other serial-number strings and parsed through Double where a number is needed.
         */
        public String serialNumber;
        /**
         * 0 choice, 3 true/false; only read when isMultipleChoice is 0.
         */
        public int titleType;
        /**
         * 0 single choice (or true/false by titleType), 1 multiple choice, 2 case analysis,
         * 3 true/false.
         */
        public int isMultipleChoice;
        /**
         * 0 not answered, 1 answered.
         */
        public int isAnswer;
        /**
         * "-1" (or null) empty, "0" wrong, "1" right, "2" partly right.
         */
        public String answerResult;
        /**
         * 0 not in the favourites, 1 in them.
         */
        public int isCollected;
        /**
         * Id of the paper record this sheet belongs to, repeated on each entry.
         */
        public int userExamPaperId;
    }
}
