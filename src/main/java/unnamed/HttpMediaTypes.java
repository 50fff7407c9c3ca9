package unnamed;

/**
 * Interface fields are implicitly public static final. The string forms build header values from
 * UTF8_CHARSET_NAME.
 */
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
     * Parsed once when the interface is initialized and then shared by all users. PNG carries no
     * charset.
     */
    MediaType2 PNG_MEDIA_TYPE =  MediaType2.parse("image/png");

    MediaType2 MARKDOWN_MEDIA_TYPE =  MediaType2.parse("text/x-markdown; " + UTF8_CHARSET_NAME);

    MediaType2 JSON_MEDIA_TYPE =  MediaType2.parse("application/json; " + UTF8_CHARSET_NAME);

    MediaType2 TEXT_MEDIA_TYPE = MediaType2.parse("text/plain; " + UTF8_CHARSET_NAME);

    MediaType2 MULTIPART_MEDIA_TYPE = MediaType2.parse("multipart/form-data; " + UTF8_CHARSET_NAME);

}
