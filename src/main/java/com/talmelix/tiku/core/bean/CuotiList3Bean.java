package com.talmelix.tiku.core.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the chapter tree that chapter practice, the error book and the favourites share;
 * this class holds the third level of a chapter tree. Each node opens to CuotiList4Bean nodes.
 */
public class CuotiList3Bean {

    /**
     * The screens read data only when code is 0. A missing list is left null by Gson.
     */
    public int code;
    public String desc;
    public List<DataBean> data;

    /**
     * Tree node for an expandable list. It opens to the nodes in childNode, which the screens set
     * after fetching the next level by chapterId.
     */
    public static class DataBean extends BaseExpandNode {

        public int chapterId;
        public String chapterNo;
        public String chapterName;
        /**
         * Questions done (chapter practice) or held (error book, favourites) under this node.
         */
        public int doneTitleNum;
        /**
         * Total questions under this node. With doneTitleNum 7 and this 20, the node reads 7 of
         * 20.
         */
        public int totalTitleNum;
        /**
         * Percentage of right answers, shown as is before a "%".
         */
        public String accuracy;
        /**
         * Question ids under this node, handed on as a String array.
         */
        public List<String> ids = new ArrayList<>();


        /**
         * The next level's nodes, or null until the screen has fetched them. A public field and
         * not a setter: BaseNode declares childNode as a read-only Kotlin property, so Kotlin code
         * can only assign it (node.childNode = nextLevel.data) through a Java field of that name.
         * It takes a list of any node type, as each level's data list is.
         */
        public List<? extends BaseNode> childNode;

        /**
         * Returns the childNode field; null until it has been set.
         */
        @Override
        @SuppressWarnings("unchecked")
        public List<BaseNode> getChildNode() {
            // Unchecked cast. Reading is sound because BaseNode bounds the field's element type.
            return (List<BaseNode>) childNode;
        }
    }

}
