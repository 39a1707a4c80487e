/*
 * Version reply with four read-only fields; the version and download address are strings, so
 * comparing with the installed version is left to the caller.
 */
package com.welvanex.gomart.bean;

/**
 * 版本信息：android 为最新版本号，is_update 为 1 时强制更新
 */
public class VersionBean {

    private String android;
    private String android_url;
    private String message;
    private int is_update;

    public String getAndroid() {
        return android;
    }

    public String getAndroid_url() {
        return android_url;
    }

    public String getMessage() {
        return message;
    }

    public int getIs_update() {
        return is_update;
    }
}
