/*
 * Parses one HTTP response body into the target type with Gson, reading it as a character stream.
 * The finally block closes the body whether parsing succeeds or throws, so a malformed payload
 * does not leave the body open.
 */
package com.welvanex.gomart.factory;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody,T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson,Type type){
        this.gson = gson;
        this.type = type;

    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return gson.fromJson(value.charStream(), type);
        } finally {
            value.close();
        }
    }

}
