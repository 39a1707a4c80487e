// Stand-in for Qiniu's UploadOptions (the Qiniu upload service can't be had here).
package com.qiniu.android.storage;

/** Extra upload options; the app passes none. */
public final class UploadOptions {
}
