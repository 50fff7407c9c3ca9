package unnamed;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.Charset;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody2> {
	public static final Charset UTF_8 = Charset.forName("UTF-8");
	public static final MediaType2 JSON_MEDIA_TYPE = MediaType2
			.parse("application/json; charset=UTF-8");

	@Override
	public RequestBody2 convert(T value) throws IOException {
		String jsonString = JSON.toJSONString(value);
		AppConfig.log("Post Json Body " + jsonString);
		return RequestBody2.create(JSON_MEDIA_TYPE, jsonString.getBytes(UTF_8));
	}
}
