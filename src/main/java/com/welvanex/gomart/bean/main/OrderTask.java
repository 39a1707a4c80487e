/*
 * Holds a staff member's task list: task header fields, a company_info value of the WareHouse
 * type, and a list of orders. Each OrderListBean gathers one order's location, contact, packing
 * and status data, plus RGBInfo values for its border and tags. It does no work of its own:
 * setters store references as given, getters hand them back, ints default to 0 and objects to
 * null.
 */
package com.welvanex.gomart.bean.main;

import com.welvanex.gomart.bean.WareHouse;

import java.util.List;

/**
 * 员工端 我的任务
 *
 */
public class OrderTask {

    private WareHouse company_info;
    private int fixd;
    private String nearby_tips;
    private List<OrderListBean> order_list;

    /**
     * An int here, while Delivered keeps task_id as a String, so passing it between the two needs
     * conversion.
     */
    private int task_id;
    private String task_name;
    /**
     * Not derived from order_list; the two are set separately and nothing keeps them in step.
     */
    private int total;
    private String week;

    public WareHouse getCompany_info() {
        return company_info;
    }

    public int getFixd() {
        return fixd;
    }

    public String getNearby_tips() {
        return nearby_tips;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public int getTask_id() {
        return task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public int getTotal() {
        return total;
    }

    public String getWeek() {
        return week;
    }

    public void setCompany_info(WareHouse company_info) {
        this.company_info = company_info;
    }

    public void setFixd(int fixd) {
        this.fixd = fixd;
    }

    public void setNearby_tips(String nearby_tips) {
        this.nearby_tips = nearby_tips;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public static class OrderListBean {

        /**
         * A single RGBInfo per order, separate from the tags list below, which can hold several.
         */
        private RGBInfo border;//当前紧急程度

        /**
         * Distance and coordinates are kept as Strings, so a map or distance calculation must
         * parse lat and lng first (for example "31.2" to 31.2) and must guard against null.
         */
        private String distance;//当前位置距离
        /**
         * is_call (int) and isCall (boolean) are two separate fields, and setting one leaves the
         * other unchanged, so a reader of one sees nothing written to the other.
         */
        private int is_call;//是否拨打电话
        private int is_upload_img;
        private String lat;//纬度
        private String lng;//经度
        /**
         * Its accessors are isCall() and setCall(), the JavaBean naming for a boolean property
         * called call, not getIs_call() or setIs_call().
         */
        private boolean isCall;
        private String note;
        private String order_id;//订单编号
        private int order_type;
        /**
         * Packing details here are a single String, unlike the list of PackListBean used in the
         * delivered package.
         */
        private String pack_info;//装箱清单
        private String print_number;
        private String ship_addr;
        private String ship_addr_info;
        private String ship_name;
        /**
         * Null until set, so code that takes get(0) must first check that the list is non-null and
         * non-empty.
         */
        private List<String> ship_tel;
        /**
         * The numeric code and status_name are set separately, and this class does not map one to
         * the other.
         */
        private int status;
        private String status_name;
        private List<RGBInfo> tags;//当前订单标签图

        public RGBInfo getBorder() {
            return border;
        }

        public String getDistance() {
            return distance;
        }

        public int getIs_call() {
            return is_call;
        }

        public int getIs_upload_img() {
            return is_upload_img;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getNote() {
            return note;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getPack_info() {
            return pack_info;
        }

        public String getPrint_number() {
            return print_number;
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public String getShip_addr_info() {
            return ship_addr_info;
        }

        public String getShip_name() {
            return ship_name;
        }

        public List<String> getShip_tel() {
            return ship_tel;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public List<RGBInfo> getTags() {
            return tags;
        }

        public boolean isCall() {
            return isCall;
        }

        public void setBorder(RGBInfo border) {
            this.border = border;
        }

        public void setCall(boolean call) {
            isCall = call;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setIs_call(int is_call) {
            this.is_call = is_call;
        }

        public void setIs_upload_img(int is_upload_img) {
            this.is_upload_img = is_upload_img;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public void setPack_info(String pack_info) {
            this.pack_info = pack_info;
        }

        public void setPrint_number(String print_number) {
            this.print_number = print_number;
        }

        public void setShip_addr(String ship_addr) {
            this.ship_addr = ship_addr;
        }

        public void setShip_addr_info(String ship_addr_info) {
            this.ship_addr_info = ship_addr_info;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public void setShip_tel(List<String> ship_tel) {
            this.ship_tel = ship_tel;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setTags(List<RGBInfo> tags) {
            this.tags = tags;
        }

    }
}
