/*
 * Unlike a bean filled field by field, it is set once through the constructor and has no setters;
 * number and amount stay text, so they show exactly as given.
 */
package com.welvanex.gomart.bean.me;

/**
 * 我的 -> 个人业绩 -> 明细行（名称、数量、金额）
 */
public class AchievementDetail {

    private String name;
    private String number;
    private String amount;

    public AchievementDetail(String name, String number, String amount) {
        this.name = name;
        this.number = number;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAmount() {
        return amount;
    }
}
