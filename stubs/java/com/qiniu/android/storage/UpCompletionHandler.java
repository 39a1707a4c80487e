// Stand-in for Qiniu's UpCompletionHandler (the Qiniu upload service can't be had here).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/** Called on the main thread when an upload ends. */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
