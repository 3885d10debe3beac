/*
 * Turns each non-String response body into the requested bean in two Gson passes: first into
 * DefaultBean to check the code, then into the target type. The factory hands Retrofit one
 * converter per requested type. A failure surfaces as an ApiException thrown from convert, which
 * Retrofit passes to the call's error path.
 */
package com.ys.txedriver.factory;

import com.google.gson.Gson;
import com.ys.txedriver.bean.DefaultBean;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the server envelope {"code","message","data"}: code 1 converts the whole
 * answer to the bean, any other code throws an ApiException with the server's message.
 * String answers are left to the next factory (StringConverterFactory).
 */
public class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact String class is declined; returning null lets Retrofit ask the next
        // registered factory.
        if (type == String.class) {
            return null;
        }
        return new CustomGsonResponseBodyConverter<>(gson, type);
    }

    static class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        CustomGsonResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // The body can be read only once, so it is kept as text for both parses.
                String json = value.string();
                DefaultBean status = gson.fromJson(json, DefaultBean.class);
                // A body that parses to null, or any code other than 1, becomes an ApiException.
                if (status == null || status.getCode() != 1) {
                    throw new ApiException(status == null ? "" : status.getMessage());
                }
                return gson.fromJson(json, type);
            } finally {
                // Closed on every path, including when the ApiException is thrown.
                value.close();
            }
        }
    }
}
