/*
 * Nested holder for a shop reply: StoreModel wraps DataBean, which wraps SellerBean, whose
 * evaluates list carries one score per entry. Only getters are declared, so each field keeps its
 * Java default (null) until something outside the class sets it.
 */
package com.tellelia.tbk.bean;

import java.util.List;

/**
 * The goods' shop (getdetail): name, icon and the three ratings.
 */
public class StoreModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SellerBean seller;

        public SellerBean getSeller() {
            return seller;
        }

        public static class SellerBean {

            private String shopName;
            private String shopIcon;
            private List<EvaluatesBean> evaluates;

            public String getShopName() {
                return shopName;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public static class EvaluatesBean {

                /**
                 * Kept as text, so no number parsing or range check happens here.
                 */
                private String score;

                public String getScore() {
                    return score;
                }
            }
        }
    }
}
