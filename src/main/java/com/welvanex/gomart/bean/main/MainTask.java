/*
 * Holds one delivery task summary: header fields (total, fixd, task_name, week, get_product) and
 * six lists of three element types. d_arr, g_arr, d_g_arr and g_g_arr all use the DriedFood type,
 * pick_arr uses Other and gift_arr uses Gift, and both Other and DriedFood use the RGBInfo type
 * for tags. No method computes anything. Each getter returns the stored reference, so lists are
 * shared, and unset lists read as null while unset ints read as 0.
 */
package com.welvanex.gomart.bean.main;

import java.util.List;

/**
 * 员工端 -配送-配送详情
 *
 */
public class MainTask {

    /**
     * Set apart from the lists, and nothing here derives it from their sizes, so it can differ
     * from the number of elements they hold.
     */
    private int total;//今日内配送任务的总订单数
    private int fixd;
    private String task_name;//任务名称
    private String week;//星期
    private String get_product;
    /**
     * Four fields share the DriedFood element type, so code written for one list works on the
     * others. Swapping one of these getters for another still compiles without complaint but reads
     * the wrong list.
     */
    private List<DriedFood> d_arr;//干货待配送
    private List<Other> pick_arr;
    private List<DriedFood> g_arr;
    private List<Gift> gift_arr;
    private List<DriedFood> d_g_arr;
    private List<DriedFood> g_g_arr;

    public List<DriedFood> getD_arr() {
        return d_arr;
    }

    public List<DriedFood> getD_g_arr() {
        return d_g_arr;
    }

    public int getFixd() {
        return fixd;
    }

    public List<DriedFood> getG_arr() {
        return g_arr;
    }

    public List<DriedFood> getG_g_arr() {
        return g_g_arr;
    }

    public String getGet_product() {
        return get_product;
    }

    public List<Gift> getGift_arr() {
        return gift_arr;
    }

    public List<Other> getPick_arr() {
        return pick_arr;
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

    public void setD_arr(List<DriedFood> d_arr) {
        this.d_arr = d_arr;
    }

    public void setD_g_arr(List<DriedFood> d_g_arr) {
        this.d_g_arr = d_g_arr;
    }

    public void setFixd(int fixd) {
        this.fixd = fixd;
    }

    public void setG_arr(List<DriedFood> g_arr) {
        this.g_arr = g_arr;
    }

    public void setG_g_arr(List<DriedFood> g_g_arr) {
        this.g_g_arr = g_g_arr;
    }

    public void setGet_product(String get_product) {
        this.get_product = get_product;
    }

    public void setGift_arr(List<Gift> gift_arr) {
        this.gift_arr = gift_arr;
    }

    public void setPick_arr(List<Other> pick_arr) {
        this.pick_arr = pick_arr;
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

    /**
     * Its num is a String and tags is null until set, so display code should check both before
     * use.
     */
    public static class Other {

        private String name;
        private String num;
        private List<RGBInfo> tags;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public List<RGBInfo> getTags() {
            return tags;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTags(List<RGBInfo> tags) {
            this.tags = tags;
        }

    }

    public static class Gift {

        /**
         * Kept as a String here, while OrderDetail's GoodsListBean stores buy_num as an int, so
         * shared helpers must convert between them.
         */
        private String buy_num;
        private String goods_name;
        private int is_check;//是否检查
        private String specs_id;

        public String getBuy_num() {
            return buy_num;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getIs_check() {
            return is_check;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
        }
    }

    /**
     * An element keeps no link to the list that holds it, so the same order_id can sit in more
     * than one of the four DriedFood lists without any check here.
     */
    public static class DriedFood {

        private String accuser;
        private int is_frozen;
        private String order_id;
        /**
         * Elements are plain Strings rather than the PackListBean types used in the delivered
         * package.
         */
        private List<String> pack_list;
        private String print_number;
        /**
         * An int that reads 0 if never set; no constants in this class name its values.
         */
        private int status;
        private List<RGBInfo> tags;

        public String getAccuser() {
            return accuser;
        }

        public int getIs_frozen() {
            return is_frozen;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<String> getPack_list() {
            return pack_list;
        }

        public String getPrint_number() {
            return print_number;
        }


        public int getStatus() {
            return status;
        }

        public List<RGBInfo> getTags() {
            return tags;
        }

        public void setAccuser(String accuser) {
            this.accuser = accuser;
        }

        public void setIs_frozen(int is_frozen) {
            this.is_frozen = is_frozen;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPack_list(List<String> pack_list) {
            this.pack_list = pack_list;
        }

        public void setPrint_number(String print_number) {
            this.print_number = print_number;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTags(List<RGBInfo> tags) {
            this.tags = tags;
        }
    }
}
