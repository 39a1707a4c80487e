/*
 * Serializable node whose list and change_list fields hold more instances of the same type, so one
 * object can form a tree; every field is public and has no accessor.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;
import java.util.List;

public class DriedFreshFrozenListBean implements Serializable {

    public String username;
    public String order_id;
    public String goodType;
    public String type;
    public List<DriedFreshFrozenListBean> list;
    public String is_check;
    public String is_change;

    //装箱
    public String print_number;
    public String is_pack;
    public String pack_info;
    public String change;

    //管理包裹
    public List<DriedFreshFrozenListBean> change_list;

}
