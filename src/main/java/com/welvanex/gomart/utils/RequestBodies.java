/*
 * Wraps a file as an OkHttp request body with the generic binary type application/octet-stream.
 */
package com.welvanex.gomart.utils;

import java.io.File;

public class RequestBodies {

    public static okhttp3.RequestBody toRequestBody(File file){
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), file);
    }

}
