/*
 * Retrofit converter factory that shares one Gson instance between answers and request bodies.
 * Answers are parsed with an adapter for the method's full declared type and handed to
 * GsonResponseBodyConverter. Request bodies are delegated to the library's own Gson factory, built
 * on the same Gson.
 */
package com.velvevia.common.retrofit.cover;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters for Retrofit: answers go through GsonResponseBodyConverter (backend codes),
 * request bodies are written as JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private final retrofit2.converter.gson.GsonConverterFactory requestFactory;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    public static GsonConverterFactory create(Gson gson) {
        // Fails at set-up rather than on the first call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken keeps the full generic type, e.g. HttpResult<List<BannerResult>>, so nested
        // payloads parse into their beans.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
