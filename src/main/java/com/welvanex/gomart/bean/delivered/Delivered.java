/*
 * Holds one entry of the staff-side delivery list: order, customer and count fields plus a nested
 * list of packing lines, each kept as a plain mutable value with a getter and a setter. Nothing is
 * computed or checked. Every count arrives as a String and must be parsed by the reader, and
 * PackListBean.is_check is the only int. Reference fields stay null until their setter runs.
 */
package com.welvanex.gomart.bean.delivered;

import java.util.List;

/**
 * 员工端-配送-配送列表
 *
 */
public class Delivered {

    private String order_id;//订单编号
    private String ship_name;//客户姓名
    private String total_num;//总数量
    private String return_count;//退货数量
    private String task_id;
    /**
     * The getter and setter share this reference rather than copying it, so a change made through
     * either side shows up in the bean.
     */
    private List<PackListBean> pack_list;//装箱清单

    public String getOrder_id() {
        return order_id;
    }

    public List<PackListBean> getPack_list() {
        return pack_list;
    }

    public String getReturn_count() {
        return return_count;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPack_list(List<PackListBean> pack_list) {
        this.pack_list = pack_list;
    }

    public void setReturn_count(String return_count) {
        this.return_count = return_count;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    /**
     * Not the same type as OrderDetail.PackListBean, which keeps num as an int and adds ids and
     * sku, so code that mixes the two must convert num between String and int.
     */
    public static class PackListBean {

        private int is_check;//是否核对
        private String name;//名称
        private String num;//数量
        private String specs_id;//规格ID
        private String type;//类型码
        private String unit;//单位

        public int getIs_check() {
            return is_check;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
