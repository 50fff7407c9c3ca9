/*
 * Response body that reports a fixed length and a stored source. It keeps the content type as text
 * and parses it through MediaType2.parse on each contentType() call.
 */
package unnamed;

import javax.annotation.Nullable;

public final class SourceResponseBody extends BaseResponseBody {

    @Nullable
    public final String contentTypeString;
    public final long contentLength;
    public final BodySource bodySource;

    public SourceResponseBody(@Nullable String contentTypeString, long contentLength,
                       BodySource bodySource) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType2 contentType() {
        // A null type string returns null without calling parse.
        return contentTypeString != null ? MediaType2.parse(contentTypeString) : null;
    }

    @Override
    public BodySource source() {
        return bodySource;
    }
}
