/*
 * Holds one order's details as plain mutable fields, with a nested per-item record, and a per-item
 * tag record beneath that, so an order object carries its items and each item carries its tags.
 * Every getter returns its field and every setter overwrites it, with no parsing, checking or
 * derived value, so the class enforces no rule among its fields. All three classes implement
 * Serializable; the whole tree can be written with Java serialization only because the nested
 * types implement it too.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and an instance serialized before the change then fails to read
 * back.
 */
public class OrderDetailsBean implements Serializable{

    /**
     * Field names keep their underscores, and each getter and setter is named from the field
     * exactly as it stands, e.g. accept_name with getAccept_name. Keep field and accessor names in
     * step, since any code that maps data onto these fields by name depends on that spelling.
     */
    private String accept_name;
    /**
     * Amount and count values such as actual_amount, coupon_sum and goods_total_num are kept as
     * String, so callers must parse them before any arithmetic. The bean passes null, empty or
     * non-numeric text through as given. For example, Integer.parseInt on "12.50" throws
     * NumberFormatException.
     */
    private String actual_amount;
    private String address;
    private String coupon_sum;
    private String create_time;
    /**
     * An int flag that reads 0 until set, whereas the String fields read null until set, so a
     * check on this one never meets null.
     */
    private int del_btn;
    private String freight;
    private String goods_sum;
    private String goods_total_num;
    private String gst_total;
    private String is_comment;
    /**
     * is_offline is an int while is_comment is a String, so callers compare them differently, and
     * an unset is_offline reads 0 rather than null.
     */
    private int is_offline;
    private String mobile;
    private String order_id;
    private String order_mark;
    private String order_status;
    private String order_sum;
    private String pay_status;
    private String pay_type;
    private String pcode_sum;
    private String point_sum;
    private String postage;
    private String promotion_sum;
    private int refund_btn;
    private String service_sum;
    private String ship_sn;
    private String ship_time;
    private String ship_time_memo;
    private String ship_type;
    /**
     * status (int) is held apart from order_status and status_val (both String). Each setter
     * touches only its own field, so nothing here keeps the three in agreement.
     */
    private int status;
    private String status_val;
    private String top_payment;
    private String total_amount;
    private String yue_amount;
    /**
     * The item list stays null until setOrder_goods is called, so callers must check for null
     * before iterating.
     */
    private List<OrderGoodsBean> order_goods;

    public String getAccept_name() {
        return accept_name;
    }

    public void setAccept_name(String accept_name) {
        this.accept_name = accept_name;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoupon_sum() {
        return coupon_sum;
    }

    public void setCoupon_sum(String coupon_sum) {
        this.coupon_sum = coupon_sum;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getDel_btn() {
        return del_btn;
    }

    public void setDel_btn(int del_btn) {
        this.del_btn = del_btn;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getGoods_sum() {
        return goods_sum;
    }

    public void setGoods_sum(String goods_sum) {
        this.goods_sum = goods_sum;
    }

    public String getGoods_total_num() {
        return goods_total_num;
    }

    public void setGoods_total_num(String goods_total_num) {
        this.goods_total_num = goods_total_num;
    }

    public String getGst_total() {
        return gst_total;
    }

    public void setGst_total(String gst_total) {
        this.gst_total = gst_total;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public int getIs_offline() {
        return is_offline;
    }

    public void setIs_offline(int is_offline) {
        this.is_offline = is_offline;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_mark() {
        return order_mark;
    }

    public void setOrder_mark(String order_mark) {
        this.order_mark = order_mark;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_sum() {
        return order_sum;
    }

    public void setOrder_sum(String order_sum) {
        this.order_sum = order_sum;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPcode_sum() {
        return pcode_sum;
    }

    public void setPcode_sum(String pcode_sum) {
        this.pcode_sum = pcode_sum;
    }

    public String getPoint_sum() {
        return point_sum;
    }

    public void setPoint_sum(String point_sum) {
        this.point_sum = point_sum;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPromotion_sum() {
        return promotion_sum;
    }

    public void setPromotion_sum(String promotion_sum) {
        this.promotion_sum = promotion_sum;
    }

    public int getRefund_btn() {
        return refund_btn;
    }

    public void setRefund_btn(int refund_btn) {
        this.refund_btn = refund_btn;
    }

    public String getService_sum() {
        return service_sum;
    }

    public void setService_sum(String service_sum) {
        this.service_sum = service_sum;
    }

    public String getShip_sn() {
        return ship_sn;
    }

    public void setShip_sn(String ship_sn) {
        this.ship_sn = ship_sn;
    }

    public String getShip_time() {
        return ship_time;
    }

    public void setShip_time(String ship_time) {
        this.ship_time = ship_time;
    }

    public String getShip_time_memo() {
        return ship_time_memo;
    }

    public void setShip_time_memo(String ship_time_memo) {
        this.ship_time_memo = ship_time_memo;
    }

    public String getShip_type() {
        return ship_type;
    }

    public void setShip_type(String ship_type) {
        this.ship_type = ship_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_val() {
        return status_val;
    }

    public void setStatus_val(String status_val) {
        this.status_val = status_val;
    }

    public String getTop_payment() {
        return top_payment;
    }

    public void setTop_payment(String top_payment) {
        this.top_payment = top_payment;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getYue_amount() {
        return yue_amount;
    }

    public void setYue_amount(String yue_amount) {
        this.yue_amount = yue_amount;
    }

    /**
     * Returns the very list reference that is stored, not a copy, so changes a caller makes to it
     * show in this bean.
     */
    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    /**
     * Stores the caller's list reference as is. Later edits the caller makes to that list change
     * this bean's items, and passing null clears them.
     */
    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
    }

    /**
     * A per-item record, static so it needs no enclosing order instance. It shares its simple name
     * with OrderListBean.OrderGoodsBean but is a separate type, so an item of one cannot be added
     * to a list typed for the other.
     */
    public static class OrderGoodsBean implements Serializable {

        /**
         * Ids, quantity and prices are Strings like the order totals, so goods_num or real_price
         * must be parsed before use in sums.
         */
        private String cat_id;
        private String frozen;
        private String full;
        private String goods_id;
        private String goods_name;
        private String goods_num;
        private String goods_price;
        private String img;
        /**
         * is_exchange is an int while is_fresh, is_frozen and is_refund are Strings, so an unset
         * is_exchange reads 0 and the others read null.
         */
        private int is_exchange;
        private String is_fresh;
        private String is_frozen;
        private String is_refund;
        private String real_price;
        private String spec;
        /**
         * Tags for this item. The field is null until setTags runs, and the setter keeps the
         * caller's list reference.
         */
        private List<TagsBean> tags;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getFrozen() {
            return frozen;
        }

        public void setFrozen(String frozen) {
            this.frozen = frozen;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIs_exchange() {
            return is_exchange;
        }

        public void setIs_exchange(int is_exchange) {
            this.is_exchange = is_exchange;
        }

        public String getIs_fresh() {
            return is_fresh;
        }

        public void setIs_fresh(String is_fresh) {
            this.is_fresh = is_fresh;
        }

        public String getIs_frozen() {
            return is_frozen;
        }

        public void setIs_frozen(String is_frozen) {
            this.is_frozen = is_frozen;
        }

        public String getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(String is_refund) {
            this.is_refund = is_refund;
        }

        public String getReal_price() {
            return real_price;
        }

        public void setReal_price(String real_price) {
            this.real_price = real_price;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        /**
         * Per-tag record nested two levels down. It must stay Serializable, or writing an order
         * whose tags list is non-empty throws NotSerializableException.
         */
        public static class TagsBean implements Serializable {

            /**
             * is_show and show_type are ints that default to 0; name and sname are Strings that
             * default to null.
             */
            private int is_show;
            private String name;
            private int show_type;
            private String sname;

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShow_type() {
                return show_type;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }
        }
    }
}
