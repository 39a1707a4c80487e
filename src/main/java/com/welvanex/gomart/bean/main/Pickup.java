/*
 * Holds the shortage-registration data for a picking task: a list of shortage reasons and a list
 * of goods lines. FailTypesBean pairs a name with an int type code, and GoodsListBean carries
 * per-line quantities plus an isCheck flag. It only stores and returns values, so lists are shared
 * by reference and unset fields read as null, 0 or false.
 */
package com.welvanex.gomart.bean.main;

import java.util.List;

/**
 * 配送-周期任务-缺货登记-挑选快讯列表
 *
 */
public class Pickup {

    private List<FailTypesBean> fail_types;//商品缺货配送任务缺货原因
    private List<GoodsListBean> goods_list;//商品缺货配送任务详情

    public List<FailTypesBean> getFail_types() {
        return fail_types;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setFail_types(List<FailTypesBean> fail_types) {
        this.fail_types = fail_types;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public static class FailTypesBean {

        private String name;//缺货原因
        /**
         * Defaults to 0 if never set, so a zero here does not by itself show that a value was
         * supplied.
         */
        private int type;//缺货原因码

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class GoodsListBean {

        private String detail_id;//货品详情ID
        /**
         * Starts false, has the accessors isCheck() and setCheck(), and is independent of status.
         */
        private boolean isCheck;//是否选中
        private String goods_name;//货品名称
        /**
         * num and pickup_num are both Strings, so any shortfall has to be computed by the caller
         * after parsing; for example, num "5" minus pickup_num "3" gives 2.
         */
        private String num;//配货数量
        private String pickup_num;//拣货数量
        private String status;//状态

        public String getDetail_id() {
            return detail_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getNum() {
            return num;
        }

        public String getPickup_num() {
            return pickup_num;
        }

        public String getStatus() {
            return status;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setDetail_id(String detail_id) {
            this.detail_id = detail_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPickup_num(String pickup_num) {
            this.pickup_num = pickup_num;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
