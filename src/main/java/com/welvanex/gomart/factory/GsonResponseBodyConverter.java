package com.welvanex.gomart.factory;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Holds the Gson and the target type a response body is read into.
 */
final class GsonResponseBodyConverter<T> implements c.d_2<ResponseBody,T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson,Type type){
        this.gson = gson;
        this.type = type;

    }

}
