/*
 * Supplies Retrofit with Gson-backed converters. Responses are parsed into the requested type, and
 * request objects are serialized through the Gson adapter for their type. Instances come only from
 * the two static factories, and both go through the private constructor, which rejects a null
 * Gson.
 */
package com.welvanex.gomart.factory;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonConverterFactory extends Converter.Factory{

    private final Gson gson;

    private GsonConverterFactory(Gson gson){
        if(gson==null){
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;

    }

    /**
     * Uses a Gson with default settings, so no custom adapters or naming policies apply.
     */
    public static GsonConverterFactory createDefault(){
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson){
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter( Type type,  Annotation[] annotations,  Retrofit retrofit){
        return new GsonResponseBodyConverter<>(gson,type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter( Type type,  Annotation[] parameterAnnotations,  Annotation[] methodAnnotations,  Retrofit retrofit){
        // The adapter is looked up once, when Retrofit asks for a converter, and the converter
        // reuses it for every request. Neither annotation array is consulted.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson,adapter);
    }
}
