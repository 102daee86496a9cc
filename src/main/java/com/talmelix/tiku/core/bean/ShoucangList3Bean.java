/*
 * Describes a response whose data is a list of course entries, each a BaseExpandNode that a
 * node-based list adapter can expand to show child nodes.
 */
package com.talmelix.tiku.core.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ShoucangList3Bean {

    private int code;
    private String desc;
    private List<DataBean> data;

    public static class DataBean extends BaseExpandNode {

        private int id;
        private String courseFullName;
        private int examDuration;
        private String examType;
        private String courseNo;
        private String courseType;
        private String courseShortName;
        private String creator;
        private int status;
        private Object examTime;
        private String createTime;
        private String updateTime;
        private int examTypeId;


        /**
         * No copy is made, so the node and the caller share one list and changes on either side
         * are visible to both.
         */
        public void setChildNode(List<BaseNode> childNode) {
            this.childNode = childNode;
        }

        /**
         * Gives the node base type its children; before any call to setChildNode the result is
         * null.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }

        private List<BaseNode> childNode;


    }

}
