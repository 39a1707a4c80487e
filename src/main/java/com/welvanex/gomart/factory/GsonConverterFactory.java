package com.welvanex.gomart.factory;

import c.p;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Builds request and response converters that all share the one Gson instance passed in.
 */
public final class GsonConverterFactory extends c.d_2.a_2{

    private final Gson gson;

    private GsonConverterFactory(Gson gson){
        // Rejects null here so no converter built by this factory ever holds a null Gson.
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
    public c.d_2<ResponseBody, ?> a( Type type,  Annotation[] annotations,  p retrofit){
        return new GsonResponseBodyConverter<>(gson,type);
    }

    @Override
    public c.d_2<?, RequestBody> a( Type type,  Annotation[] parameterAnnotations,  Annotation[] methodAnnotations,  p retrofit){
        // The adapter is looked up once, when the converter is created, not on every request body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson,adapter);
    }
}
