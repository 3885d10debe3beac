/*
 * Detail of one order. DataBean holds identifiers, an int status, contact and address, supply and
 * member coordinates, money fields and several time strings. It also holds a nested SupplyBean
 * with the shop name and address and a list of GoodsBean lines. The coordinates are strings here,
 * while OrderLstBean keeps the same four as doubles, so code moving between the two must parse
 * them.
 */
package com.ys.txedriver.bean;

import java.util.List;

public class OrderDetailBean extends DefaultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String order_no;
        /**
         * status is a primitive int: it is 0 when never set and is compared by number.
         */
        private int status;
        private String rider_id;
        private String telephone;
        private String address;
        /**
         * These four coordinates are strings and must be parsed into doubles before building a
         * LatLng; parsing fails on null or non-numeric text.
         */
        private String supply_lat;
        private String supply_lng;
        private String member_lat;
        private String member_lng;
        /**
         * freight, money, total and discount are strings, so any sum or comparison over them needs
         * parsing first.
         */
        private String freight;
        private String money;
        private String total;
        private String discount;
        /**
         * The time fields stay raw strings; nothing here parses them or checks their format.
         */
        private String expected_time;
        private String create_time;
        private String take_time;
        private String arrive_time;
        private String pick_time;
        private String delivery_time;
        /**
         * supply and goods may be null, and goods may also be empty, so callers check both before
         * use.
         */
        private SupplyBean supply;
        private List<GoodsBean> goods;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getStatus() {
            return status;
        }

        public String getRider_id() {
            return rider_id;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }

        public String getSupply_lat() {
            return supply_lat;
        }

        public String getSupply_lng() {
            return supply_lng;
        }

        public String getMember_lat() {
            return member_lat;
        }

        public String getMember_lng() {
            return member_lng;
        }

        public String getFreight() {
            return freight;
        }

        public String getMoney() {
            return money;
        }

        public String getTotal() {
            return total;
        }

        public String getDiscount() {
            return discount;
        }

        public String getExpected_time() {
            return expected_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getPick_time() {
            return pick_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public SupplyBean getSupply() {
            return supply;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class SupplyBean {
            private String shopname;
            private String address;

            public String getShopname() {
                return shopname;
            }

            public String getAddress() {
                return address;
            }
        }

        public static class GoodsBean {
            private String name;
            /**
             * waimai_price and number are both strings, so a line total such as price times number
             * needs both parsed first.
             */
            private String waimai_price;
            private String number;

            public String getName() {
                return name;
            }

            public String getWaimai_price() {
                return waimai_price;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
