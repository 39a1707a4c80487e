// Stand-in for Qiniu's AutoZone (the Qiniu upload service can't be had here).
package com.qiniu.android.common;

import com.welvanex.gomart.api.ApiConfig;

/** The upload region: here always the backend stand-in's Qiniu upload endpoint. */
public class AutoZone {

    public static final AutoZone autoZone = new AutoZone();

    /** Read at each upload, so a baseUrl set after start is followed. */
    public String upHost() {
        return ApiConfig.baseUrl + "qiniu/upload";
    }
}
