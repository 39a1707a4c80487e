/*
 * Holds an upload result as two strings, intact and url, with accessors that store and return them
 * unchanged.
 */
package com.welvanex.gomart.bean.undelivery;

public class Upload {
    private String intact;
    private String url;


    public String getIntact() {
        return intact;
    }

    public String getUrl() {
        return url;
    }

    public void setIntact(String intact) {
        this.intact = intact;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
