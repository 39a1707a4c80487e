/*
 * Response wrapper holding an int status, a msg and a nested DataBean. DataBean gathers int
 * counters, String details, a boxed kilometres value, a list of SampleGroupBean and an empty
 * TaskListBean. Its fields are public and most also have a getter and setter, so callers may read
 * them either way.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

public class IndexResp implements Serializable {

    /**
     * data stays null until setData is called or a caller assigns it directly, so callers should
     * check it before reading getData() fields.
     */
    public DataBean data;
    public String msg;
    /**
     * An int, so it reads 0 when never set.
     */
    public int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing IndexResp.
     */
    public static class DataBean {

        public String work_number;
        /**
         * The int counters default to 0 when absent, so a real zero cannot be told apart from a
         * missing value.
         */
        public int current_check_number;
        public int check_number;
        public int err_count;
        public int deliver_count;
        public int deliver_current_count;
        public String car_no;
        public String car_name;
        public String ship_time;
        public String device_no;
        /**
         * Boxed Double, unlike the int counters, so it stays null when unset, and unboxing it to a
         * double then throws NullPointerException.
         */
        public Double kilometres;
        public String has_offline;
        public String task_name;

        public String getWork_number() {
            return work_number;
        }

        public int getCurrent_check_number() {
            return current_check_number;
        }

        public int getCheck_number() {
            return check_number;
        }

        public int getErr_count() {
            return err_count;
        }

        public int getDeliver_count() {
            return deliver_count;
        }

        public int getDeliver_current_count() {
            return deliver_current_count;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getShip_time() {
            return ship_time;
        }

        public String getDevice_no() {
            return device_no;
        }

        public Double getKilometres() {
            return kilometres;
        }

        public String getHas_offline() {
            return has_offline;
        }

        /**
         * Returns the field itself, so the caller's changes to the list show up in this object; it
         * is null if never set.
         */
        public List<SampleGroupBean> getLists() {
            return lists;
        }

        /**
         * Has no getter or setter and is reached only as a public field.
         */
        public TaskListBean task_list;

        public List<SampleGroupBean> lists;

        public void setWork_number(String work_number) {
            this.work_number = work_number;
        }

        public void setCurrent_check_number(int current_check_number) {
            this.current_check_number = current_check_number;
        }

        public void setCheck_number(int check_number) {
            this.check_number = check_number;
        }

        public void setErr_count(int err_count) {
            this.err_count = err_count;
        }

        public void setDeliver_count(int deliver_count) {
            this.deliver_count = deliver_count;
        }

        public void setDeliver_current_count(int deliver_current_count) {
            this.deliver_current_count = deliver_current_count;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public void setCar_name(String car_name) {
            this.car_name = car_name;
        }

        public void setShip_time(String ship_time) {
            this.ship_time = ship_time;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }

        public void setKilometres(Double kilometres) {
            this.kilometres = kilometres;
        }

        public void setHas_offline(String has_offline) {
            this.has_offline = has_offline;
        }

        public void setLists(List<SampleGroupBean> lists) {
            this.lists = lists;
        }

        /**
         * The field it returns is declared further down the class, which Java allows.
         */
        public String getDelive_status() {
            return delive_status;
        }

        public void setDelive_status(String delive_status) {
            this.delive_status = delive_status;
        }

        public String delive_status;//配送任务状态 0:有配送任务 1 无配送任务
        public String expect_hour;//预计配送完工时间

        /**
         * no_pack_count is an int and reads 0 when unset, while end_status, picking_area and
         * over_rule are Strings and stay null.
         */
        public int no_pack_count;
        public String end_status;
        public String picking_area;

        public String over_rule;

    }

    /**
     * 首页的任务信息，DataBean.task_list 持有它，字段未被读取
     */
    public static class TaskListBean {
    }
}
