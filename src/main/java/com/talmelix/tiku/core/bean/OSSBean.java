/*
 * Holds a reply whose data part groups a folder-name map, an endpoint and bucket name, and
 * temporary credentials, all as public String fields read and written directly. Gson's
 * @SerializedName maps the JSON keys OtherInfo and OssAuthInfo onto the fields otherInfo and
 * ossAuthInfo.
 */
package com.talmelix.tiku.core.bean;

import com.google.gson.annotations.SerializedName;

public class OSSBean {

    public int code;
    public DataBean data;
    public String desc;

    public static class DataBean {

        public FileNameMapBean fileNameMap;
        @SerializedName("OtherInfo")
        public OtherInfoBean otherInfo;
        @SerializedName("OssAuthInfo")
        public OssAuthInfoBean ossAuthInfo;

        public static class FileNameMapBean {

            public String headimgs;
            public String shrinkvideos;
            public String uservideos;
            public String questionBank;

        }

        public static class OtherInfoBean {

            public String endpoint;
            public String bucketName;

        }

        public static class OssAuthInfoBean {

            /**
             * Raw text; nothing here parses it or compares it with the current time.
             */
            public String expiration;
            public String accessKeyId;
            public String securityToken;
            public String accessKeySecret;
        }
    }
}
