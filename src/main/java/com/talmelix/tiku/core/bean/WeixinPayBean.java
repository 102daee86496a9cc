package com.talmelix.tiku.core.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Placed-order response: the parameters of the WeChat Pay request in data.payMap.
 */
public class WeixinPayBean {

    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {

        public PayMapBean payMap;

        /**
         * Names as WeChat Pay's app request gives them. "package" is a Java keyword, so it is
         * held in packageX.
         */
        public static class PayMapBean {

            public String appid;
            public String partnerid;
            public String prepayid;
            @SerializedName("package")
            public String packageX;
            public String noncestr;
            /**
             * A String, as the WeChat SDK's pay request takes it. The sign was made over these
             * exact values, so they are passed on unchanged.
             */
            public String timestamp;
            public String sign;
        }
    }
}
