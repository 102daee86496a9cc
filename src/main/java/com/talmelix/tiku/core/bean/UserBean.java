package com.talmelix.tiku.core.bean;

/**
 * User-centre response: the signed-in user that MiniApp.userBean holds.
 */
public class UserBean {

    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {

        public String nickName;
        public String headUrl;
        /**
         * Home2Fragment shows a name containing "考试" as "安全资格证书" instead.
         */
        public String examTypeName;
        public int userType;
    }
}
