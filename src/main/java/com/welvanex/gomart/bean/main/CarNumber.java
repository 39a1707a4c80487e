/*
 * One vehicle entry: an id and a plate string, both read-only once filled.
 */
package com.welvanex.gomart.bean.main;

/**
 * 员工端 -配送-车辆（车牌号列表的一项）
 */
public class CarNumber {

    private String id;
    private String car_number;

    public String getId() {
        return id;
    }

    public String getCar_number() {
        return car_number;
    }
}
