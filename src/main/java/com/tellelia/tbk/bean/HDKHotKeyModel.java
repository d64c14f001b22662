/*
 * Envelope whose DataBean holds two lists of hot words, a start list and an end list.
 * WordsEndListBean adds nothing to WordsStartListBean, so both lists share keyword and type.
 * HotSearchModel reuses the same base class.
 */
package com.tellelia.tbk.bean;

import java.util.List;

public class HDKHotKeyModel {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<WordsStartListBean> wordsStartList;
        private List<WordsEndListBean> wordsEndList;

        public List<WordsStartListBean> getWordsStartList() {
            return wordsStartList;
        }

        public List<WordsEndListBean> getWordsEndList() {
            return wordsEndList;
        }

        /**
         * A hot word; type 1 is shown highlighted.
         */
        public static class WordsStartListBean {

            private String keyword;
            private int type;

            public String getKeyword() {
                return keyword;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * Empty subclass that gives the end list its own type name, with the same fields and
         * getters as the start words.
         */
        public static class WordsEndListBean extends WordsStartListBean {
        }
    }
}
