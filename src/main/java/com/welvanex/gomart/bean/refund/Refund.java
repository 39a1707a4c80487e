/*
 * Describes one refund record: the order and refund ids, delivery_day, print_number, a numeric
 * status with its display name, the total amount as text, and the packed goods as PackListBean
 * title and number pairs. The accessors are plain reads and writes, and status and status_name are
 * set independently, so nothing here keeps them consistent.
 */
package com.welvanex.gomart.bean.refund;

import java.util.List;

public class Refund {

    private String delivery_day;

    private String order_id;
    /**
     * 货品
     */
    private List<PackListBean> pack_list;
    /**
     * print_number is kept as text and is never parsed here.
     */
    private String print_number;

    /**
     * 退款单号
     */
    private String return_id;
    /**
     * An int, so it reads 0 when never set, and a reader cannot tell that apart from a real status
     * of 0.
     */
    private int status;
    private String status_name;
    /**
     * 总金额
     */
    private String total_money;


    public String getDelivery_day() {
        return delivery_day;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<PackListBean> getPack_list() {
        return pack_list;
    }

    public String getPrint_number() {
        return print_number;
    }

    public String getReturn_id() {
        return return_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setDelivery_day(String delivery_day) {
        this.delivery_day = delivery_day;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPack_list(List<PackListBean> pack_list) {
        this.pack_list = pack_list;
    }

    public void setPrint_number(String print_number) {
        this.print_number = print_number;
    }

    public void setReturn_id(String return_id) {
        this.return_id = return_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }


    /**
     * Static, so pack_list entries can be built without an outer Refund; both number and title are
     * Strings.
     */
    public static class PackListBean {
        //统计
        private String number;
        //货品
        private String title;


        public String getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
