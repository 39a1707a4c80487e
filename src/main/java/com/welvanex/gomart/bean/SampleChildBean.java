/*
 * One order from the home list: ids, receiver details, payment, status and flags, mostly as
 * strings, plus the receiver phones and package list. Only act_type and pack_list are public
 * fields; the rest have getters only, and isCall alone has a setter.
 */
package com.welvanex.gomart.bean;

import java.util.List;

/**
 * 首页分组里的一个订单
 */
public class SampleChildBean {

    /**
     * IndexAdapter's click listeners pass order_id for most actions, and order_ids joined with
     * user_id for the detail action.
     */
    private String order_id;
    private String order_ids;
    private String order_num;
    private String print_number;
    private String user_id;
    private String ship_name;
    /**
     * Sent with the map action after the coordinates.
     */
    private String show_ship_addr;
    private String ship_addr_info;
    private String ship_zip;
    private String ship_note;
    private String deliver_tag;
    private String pay_type;
    private String total_amount;
    private String reship_count;
    private String refuen_order_ids;
    /**
     * 订单状态码（文本），IndexAdapter 转成数字
     */
    private String status;
    /**
     * "task" 为配送任务，其他为调度
     */
    private String task_type;
    /**
     * 0 未锁定 1 已锁定
     */
    private String is_lock;
    /**
     * Unlike is_lock, these flags are ints, so checks on them compare numbers rather than strings.
     */
    private int is_service;
    private int is_warning;
    /**
     * Coordinates stay strings; IndexShipAddrClickListener joins them as lng, then lat, then the
     * shown address, with "-->" between.
     */
    private String lat;//纬度
    private String lng;//经度
    /**
     * 收货人电话
     */
    private List<ShipTelsBean> ship_tels;
    public String act_type;
    /**
     * Public as well as behind getPack_list; every IndexAdapter click listener passes it on
     * unchanged.
     */
    public List<PackListBean> pack_list;
    /**
     * 是否已给收货人打过电话（本地状态）
     */
    private boolean isCall;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_ids() {
        return order_ids;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getPrint_number() {
        return print_number;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShow_ship_addr() {
        return show_ship_addr;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public List<ShipTelsBean> getShip_tels() {
        return ship_tels;
    }

    public String getShip_addr_info() {
        return ship_addr_info;
    }

    public String getShip_zip() {
        return ship_zip;
    }

    public String getShip_note() {
        return ship_note;
    }

    public String getDeliver_tag() {
        return deliver_tag;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getReship_count() {
        return reship_count;
    }

    public String getRefuen_order_ids() {
        return refuen_order_ids;
    }

    public String getStatus() {
        return status;
    }

    public String getTask_type() {
        return task_type;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public int getIs_service() {
        return is_service;
    }

    public int getIs_warning() {
        return is_warning;
    }

    public List<PackListBean> getPack_list() {
        return pack_list;
    }

    public boolean isCall() {
        return isCall;
    }

    /**
     * The only setter here, so the call flag is the one field that changes after the order is
     * filled.
     */
    public void setCall(boolean call) {
        isCall = call;
    }
}
