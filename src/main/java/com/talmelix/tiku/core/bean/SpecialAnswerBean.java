/*
 * Response whose data holds a version String and a list of user records, each with a String id and
 * int done and right values.
 */
package com.talmelix.tiku.core.bean;

import java.util.List;

public class SpecialAnswerBean {

    public int code;
    public String desc;
    public Data data;

    public static class Data {

        public List<UserRecord> userRecord;
        public String version;

        public static class UserRecord {

            public String id;
            public int done;
            public int right;
        }
    }
}
