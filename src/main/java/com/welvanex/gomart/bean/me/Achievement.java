/*
 * Holds one personal performance summary: a title, a list of AchievementDetail rows and a
 * total_amount kept as text. The accessors only store and return these fields, so nothing here
 * checks that the total matches the rows.
 */
package com.welvanex.gomart.bean.me;

import java.util.List;

/**
 * 我的 -> 个人业绩
 */
public class Achievement {

    /**
     * 标题
     */
    private String title;

    private List<AchievementDetail> list;

    /**
     * 合计
     */
    private String total_amount;


    public List<AchievementDetail> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setList(List<AchievementDetail> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
