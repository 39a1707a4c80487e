/*
 * Two read-only time strings; no setter or constructor assigns them, so they stay null unless set
 * from outside.
 */
package com.welvanex.gomart.view.hdsc;

/**
 * InventoryAdapter 的一行：开始时间和结束时间
 */
public class Inventory {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
