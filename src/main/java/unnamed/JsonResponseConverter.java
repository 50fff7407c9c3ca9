/*
 * Retrofit converter that reads the whole body as UTF-8 text, logs it, and parses it with fastjson
 * into the configured type.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public Type type;

    public JsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody response) throws IOException {
        try {
            String json = new String(response.bytes(), "utf-8");
            Logger3.debug("Parse Response Json :\n" + json);
            return JSON.parseObject(json, this.type);
        } catch (Exception e) {
            Logger3.error("Parse Json Error :" + e.getMessage());
            return null;
        }
    }
}
