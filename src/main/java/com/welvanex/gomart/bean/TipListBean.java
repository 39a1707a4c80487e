/*
 * Serializable, with public text and red strings and no accessors.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;

/**
 * 订单的一个装箱标签：文字，red 非空且不为 "0" 时标红
 */
public class TipListBean implements Serializable {

    public String text;
    public String red;
}
