/*
 * Carries an order-detail view for delivery: a list of orders, each with its own list of goods,
 * next to a separate packing list. The nested classes are plain mutable holders with no logic, so
 * the outer lists and every inner list are stored and returned by reference. Counts differ in type
 * across levels: goods_count, buy_num and PackListBean.num are ints that default to 0, while
 * total_amount and goods_price stay Strings.
 */
package com.welvanex.gomart.bean.delivered;

import java.util.List;

/**
 * 配送-订单详情
 *
 */
public class OrderDetail {
    private List<OrderListBean> order_list;//订单数据
    /**
     * Kept beside order_list rather than inside each order, so this structure does not tie a
     * packing line to any one OrderListBean.
     */
    private List<PackListBean> pack_list;

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public List<PackListBean> getPack_list() {
        return pack_list;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    public void setPack_list(List<PackListBean> pack_list) {
        this.pack_list = pack_list;
    }

    public static class OrderListBean {

        /**
         * Stored apart from goods_list, and nothing here keeps it equal to the list's size or to
         * the sum of buy_num, so the values can disagree.
         */
        private int goods_count;//商品数量
        private List<GoodsListBean> goods_list;
        private String order_no;//订单编号
        private String pay_type;//支付类型
        /**
         * Held as text, so any sum or comparison needs the caller to parse it first.
         */
        private String total_amount;//总金额

        public int getGoods_count() {
            return goods_count;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        /**
         * Nested inside OrderListBean, so outside code refers to it as
         * OrderDetail.OrderListBean.GoodsListBean.
         */
        public static class GoodsListBean {

            private int buy_num;//购买数量
            private String goods_name;//商品名称
            private String goods_price;//商品售价
            private String image_url;//图片地址
            private String specs_name;//规格名称

            public int getBuy_num() {
                return buy_num;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getSpecs_name() {
                return specs_name;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public void setSpecs_name(String specs_name) {
                this.specs_name = specs_name;
            }
        }
    }

    /**
     * Distinct from Delivered.PackListBean despite the shared name: here num is an int, and each
     * line also carries ids and sku.
     */
    public static class PackListBean {

        /**
         * Starts null, and the getter returns the stored list itself, so a caller that adds ids
         * changes this line's data.
         */
        private List<Integer> ids;//商品ids
        /**
         * An int that reads 0 when never set; the class gives no meaning to any other value.
         */
        private int is_check;//是否检查
        private String name;//名称
        private int num;//数量
        private String sku;//sku
        private String type;//类型码
        private String unit;//单位

        public List<Integer> getIds() {
            return ids;
        }

        public int getIs_check() {
            return is_check;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getSku() {
            return sku;
        }

        public String getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
