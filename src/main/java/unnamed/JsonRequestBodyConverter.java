/*
 * Retrofit converter that turns any request object into a JSON body: fastjson serializes it,
 * Logger3 logs the text, and the UTF-8 bytes are wrapped with the application/json media type.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
	public static final Charset UTF_8 = Charset.forName("UTF-8");
	public static final MediaType JSON_MEDIA_TYPE = MediaType
			.parse("application/json; charset=UTF-8");

	@Override
	public RequestBody convert(T value) throws IOException {
		String jsonString = JSON.toJSONString(value);
		Logger3.log("Post Json Body " + jsonString);
		// Encodes with the same UTF-8 named in JSON_MEDIA_TYPE, so the declared charset matches
		// the bytes.
		return RequestBody.create(JSON_MEDIA_TYPE, jsonString.getBytes(UTF_8));
	}
}
