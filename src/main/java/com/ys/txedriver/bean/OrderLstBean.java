/*
 * Order list response in which each DataBean is one order. It holds an int status, today_no,
 * contact, address, remark, distance, supply and member coordinates, time strings and a nested
 * SupplyBean with the shop name and address. Unlike OrderDetailBean, the coordinates are doubles
 * ready for a map position, and the list carries no money or goods.
 */
package com.ys.txedriver.bean;

import java.util.List;

public class OrderLstBean extends DefaultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int status;
        private String today_no;
        private String name;
        private String telephone;
        private String address;
        private String remark;
        /**
         * distance stays a string even though the coordinates below are numeric.
         */
        private String distance;
        /**
         * Unset doubles default to 0.0, so an order missing coordinates places at 0,0 instead of
         * failing.
         */
        private double supply_lat;
        private double supply_lng;
        private double member_lat;
        private double member_lng;
        private String expected_time;
        private String take_time;
        private String arrive_time;
        private String delivery_time;
        private SupplyBean supply;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getToday_no() {
            return today_no;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }

        public String getRemark() {
            return remark;
        }

        public String getDistance() {
            return distance;
        }

        public double getSupply_lat() {
            return supply_lat;
        }

        public double getSupply_lng() {
            return supply_lng;
        }

        public double getMember_lat() {
            return member_lat;
        }

        public double getMember_lng() {
            return member_lng;
        }

        public String getExpected_time() {
            return expected_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public SupplyBean getSupply() {
            return supply;
        }

        /**
         * Separate from OrderDetailBean's SupplyBean despite identical fields, so the two types
         * are not interchangeable.
         */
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
    }
}
