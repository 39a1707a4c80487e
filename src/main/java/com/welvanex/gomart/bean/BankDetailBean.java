/*
 * Serializable holder for account, account_number, BSB, bank_id and depot_id, all Strings, exposed
 * through plain getters and setters with no checks or parsing, so each field is null until set.
 */
package com.welvanex.gomart.bean;

import java.io.Serializable;

public class BankDetailBean implements Serializable {
    private String account;
    private String account_number;
    /**
     * Only BSB is upper case, and its accessors getBSB and setBSB follow that exact spelling
     * rather than a camel-case form.
     */
    private String BSB;
    private String bank_id;
    private String depot_id;

    public String getAccount() {
        return account;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getBSB() {
        return BSB;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getDepot_id() {
        return depot_id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setBSB(String BSB) {
        this.BSB = BSB;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setDepot_id(String depot_id) {
        this.depot_id = depot_id;
    }
}
