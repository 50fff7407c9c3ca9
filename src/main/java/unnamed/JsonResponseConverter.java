package unnamed;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

public class JsonResponseConverter<T> implements cn0<ym4, T> {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public Type type;

    public JsonResponseConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ym4 response) throws IOException {
        // Any failure, including malformed JSON, is logged and returns null, so callers must
        // handle a null result. The whole body is logged at debug level.
        try {
            String json = new String(response.bytes(), "utf-8");
            AppConfig.debug("Parse Response Json :\n" + json);
            return JSON.parseObject(json, this.type);
        } catch (Exception e) {
            AppConfig.error("Parse Json Error :" + e.getMessage());
            return null;
        }
    }
}
