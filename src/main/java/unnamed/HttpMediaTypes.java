/*
 * Content-type constants for HTTP bodies, as header strings and as parsed OkHttp MediaType values.
 * Each text type carries the UTF-8 charset parameter, and PNG is the only one without it.
 */
package unnamed;

import okhttp3.MediaType;

public interface HttpMediaTypes {

    /**
     * 文件的编码，以UTF-8编码格式
     */
    String UTF8_CHARSET_NAME = "utf-8";

    /**
     * json数据类型
     */
    String JSON_CONTENT_TYPE = "application/json; charset=" + UTF8_CHARSET_NAME;

    /**
     * 文本类型
     */
    String TEXT_CONTENT_TYPE = "text/plain; charset=" + UTF8_CHARSET_NAME;

    /**
     * 上传文件类型
     */
    String MULTIPART_CONTENT_TYPE = "multipart/form-data; charset=" + UTF8_CHARSET_NAME;

    /**
     * MediaType.parse returns null for a string it cannot parse, so a malformed literal here would
     * leave its field null.
     */
    MediaType PNG_MEDIA_TYPE =  MediaType.parse("image/png");

    MediaType MARKDOWN_MEDIA_TYPE =  MediaType.parse("text/x-markdown; charset=" + UTF8_CHARSET_NAME);

    MediaType JSON_MEDIA_TYPE =  MediaType.parse("application/json; charset=" + UTF8_CHARSET_NAME);

    MediaType TEXT_MEDIA_TYPE = MediaType.parse("text/plain; charset=" + UTF8_CHARSET_NAME);

    MediaType MULTIPART_MEDIA_TYPE = MediaType.parse("multipart/form-data; charset=" + UTF8_CHARSET_NAME);

}
