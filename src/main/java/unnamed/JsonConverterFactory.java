/*
 * Retrofit converter factory that hands out JsonResponseConverter for every response type and
 * JsonRequestBodyConverter for every request body, ignoring the annotations and Retrofit instance
 * it receives.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 实现Retrofit的转换器工厂类 Json解析、Json生成
 */

public class JsonConverterFactory extends Converter.Factory {
    
    /**
     * Returns a new factory on each call; the factory holds no state.
     */
    public static JsonConverterFactory create () {
        return new JsonConverterFactory ();
    }
    
    /**
     * 实现将Json数据转换为响应实体
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter (Type type, Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseConverter<> (type);
    }
    
    @Deprecated
    public Converter<?, RequestBody> createRequestConverter (Type type, Annotation[] annotations) {
        // Builds the same converter as requestBodyConverter, without the type.
        return new JsonRequestBodyConverter<> ();
    }

    @Deprecated
    public Converter<ResponseBody, ?> createResponseConverter (Type type, Annotation[] annotations) {
        return new JsonResponseConverter<> (type);
    }
    @Override
    public Converter<?, RequestBody> requestBodyConverter (Type type, Annotation[] parameterAnnotations,
                                                           Annotation[] methodAnnotations, Retrofit retrofit) {
        // The request converter gets no type, so its output cannot depend on the declared
        // parameter type.
        return new JsonRequestBodyConverter<> ();
    }
}
