// Stand-in for Qiniu's ResponseInfo (the Qiniu upload service can't be had here).
package com.qiniu.android.http;

/** How an upload ended: the HTTP status (-1 when no answer came) and the error, if any. */
public final class ResponseInfo {

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
