/*
 * Serializable holder of one public phone string, with no accessors.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;

/**
 * 收货人的一个电话号码
 */
public class ShipTelsBean implements Serializable {

    public String tel;
}
