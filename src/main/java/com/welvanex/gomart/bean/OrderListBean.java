/*
 * Holds one order as shown in a list, plus fields that let the same class hold other instances of
 * itself. The list field carries further OrderListBean objects, and pack_list carries TipListBean
 * entries. Most fields are private, with plain getters and setters that store and return values
 * unchanged. order_goods, pack_list and list are public, so they can be read or replaced without
 * the accessors. Nested classes model each ordered item and its tags, and every type implements
 * Serializable so the whole tree can be written with Java serialization.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so any field change
 * makes previously serialized instances unreadable.
 */
public class OrderListBean implements Serializable {

    /**
     * addr_lat and addr_lng are kept as String, so a caller needing numbers must parse them
     * itself, e.g. with Double.parseDouble, and must handle null or malformed text.
     */
    private String addr_lat;
    private String addr_lng;
    /**
     * Amount fields are Strings like the other totals. Nothing here computes one amount from
     * another or checks that they agree, e.g. total_amount against actual_amount.
     */
    private String total_amount;
    private String yue_amount;
    private String accept_name;
    private String actual_amount;
    private String address;
    private String coupon_sum;
    private String create_time;//下单时间
    /**
     * del_btn, like refund_btn and ship_btn, is an int and reads 0 until set, unlike the String
     * fields, which read null.
     */
    private int del_btn;
    private String freight;//运费
    private String goods_sum;
    private String goods_total_num;
    private String gst_total;
    private String is_comment;//是否评价
    private int is_offline;//是否线下配送
    private String mobile;
    /**
     * A public field that also has a getter and setter. Assigning it directly skips
     * setOrder_goods, but that setter only assigns, so both paths leave the same state.
     */
    public List<OrderGoodsBean> order_goods;
    private String order_id;
    private String order_mark;
    private String order_status;//订单状态值
    private String order_sum;
    private String pay_status;
    private String pay_type;
    private String pcode_sum;
    private String point_sum;//积分值
    private String postage;
    private String promotion_sum;
    private int refund_btn;
    private String service_sum;
    /**
     * ship_btn, addr_lat, addr_lng, pack_list and list exist here but not in OrderDetailsBean, so
     * code copying between the two beans has to handle them separately.
     */
    private int ship_btn;
    private String ship_sn;
    private String ship_time;
    private String ship_time_memo;
    private String ship_type;
    /**
     * status (int) sits beside order_status and status_val (both String). Each setter changes only
     * its own field, so the three agree only if whoever fills the bean keeps them in step.
     */
    private int status;
    private String status_val;//状态
    private String top_payment;
    /**
     * A public field that is null until assigned; it can be reached directly or through
     * getPack_list and setPack_list.
     */
    public List<TipListBean> pack_list;
    /**
     * A list of this same class, so instances can nest to any depth. It has no getter or setter
     * and is reached only as a public field. A bean placed inside its own list would make any
     * recursive walk over it loop without end.
     */
    public List<OrderListBean> list;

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

    public String getAddr_lat() {
        return addr_lat;
    }

    public void setAddr_lat(String addr_lat) {
        this.addr_lat = addr_lat;
    }

    public String getAddr_lng() {
        return addr_lng;
    }

    public void setAddr_lng(String addr_lng) {
        this.addr_lng = addr_lng;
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

    /**
     * Returns the stored list reference, the same object as the public order_goods field.
     */
    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<OrderGoodsBean> order_goods) {
        this.order_goods = order_goods;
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

    /**
     * Returns the pack_list reference itself, not a copy.
     */
    public List<TipListBean> getPack_list() {
        return pack_list;
    }

    /**
     * Replaces the reference, so edits the caller makes to the passed list afterwards show through
     * this bean.
     */
    public void setPack_list(List<TipListBean> pack_list) {
        this.pack_list = pack_list;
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

    public int getShip_btn() {
        return ship_btn;
    }

    public void setShip_btn(int ship_btn) {
        this.ship_btn = ship_btn;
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
     * Per-item record for list orders. It shares its simple name with
     * OrderDetailsBean.OrderGoodsBean but is a distinct type with extra ok_amount, pm_id, tag and
     * ok_return_number fields, so neither can stand in for the other.
     */
    public static class OrderGoodsBean implements Serializable {
        /**
         * ok_amount is a String while ok_return_number is an int, so the first reads null and the
         * second 0 until set, and ok_amount must be parsed before arithmetic.
         */
        private String ok_amount;
        private String goods_name;
        private String pm_id;
        private String spec;
        private String goods_num;
        /**
         * tag is a single String kept beside the tags list. The two are set independently, and
         * nothing here keeps them consistent.
         */
        private String tag;
        private String real_price;
        private String goods_price;
        private String frozen;
        private String is_fresh;
        private String full;
        private String cat_id;
        private String is_frozen;
        private String img;
        private String is_refund;
        private String goods_id;
        /**
         * is_exchange is an int while is_fresh, is_frozen and is_refund are Strings, so their
         * unset values differ: 0 versus null.
         */
        private int is_exchange;
        private int ok_return_number;
        /**
         * Public, so it can be set without setTags. Either way it holds the caller's reference,
         * and it is null until assigned.
         */
        public List<TagsBean> tags;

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

        public String getOk_amount() {
            return ok_amount;
        }

        public void setOk_amount(String ok_amount) {
            this.ok_amount = ok_amount;
        }

        public String getPm_id() {
            return pm_id;
        }

        public void setPm_id(String pm_id) {
            this.pm_id = pm_id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Returns the stored int, which is 0 both when never set and when set to zero, so a caller
         * cannot tell those two cases apart.
         */
        public int getOk_return_number() {
            return ok_return_number;
        }

        public void setOk_return_number(int ok_return_number) {
            this.ok_return_number = ok_return_number;
        }

        /**
         * Tag record whose fields are all public yet also wrapped in getters and setters. It must
         * stay Serializable for a list order with tags to serialize without
         * NotSerializableException.
         */
        public static class TagsBean implements Serializable {

            /**
             * is_show and show_type default to 0; name and sname default to null.
             */
            public int is_show;
            public String name;
            public int show_type;
            public String sname;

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
