/*
 * Chooses built-in converters for request and response bodies, returning null for types it doesn't
 * handle. Request bodies that are already RequestBody2 pass through unchanged. Response bodies are
 * either streamed or fully buffered, depending on a Streaming annotation. Void and KotlinUnit
 * results close the body and return a fixed value. kotlinUnitAvailable is shared state that turns
 * off the KotlinUnit check once the class fails to load.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public final class ConverterFactory extends Converter.Factory {
    /**
     * Cleared the first time KotlinUnit can't be loaded, so later calls skip the lookup.
     */
    public boolean kotlinUnitAvailable = true;

    @Override
    @Nullable
    public Converter<?, RequestBody2> requestBodyConverter(
            Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
            NetworkClient client) {
        // Matches RequestBody2 and any subclass, judged by the raw type.
        if (RequestBody2.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            return IdentityRequestConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public Converter<ResponseBody2, ?> responseBodyConverter(
            Type type, Annotation[] annotations, NetworkClient client) {
        // Only the exact ResponseBody2 type matches here; subclasses don't.
        if (type == ResponseBody2.class) {
            // With Streaming the body is passed on unread and the caller must close it; otherwise
            // it is read fully here.
            return ConverterUtils.containsAnnotation(annotations, Streaming.class)
                    ? StreamingResponseConverter.INSTANCE
                    : BufferingResponseConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }
        if (kotlinUnitAvailable) {
            try {
                // Referencing KotlinUnit throws NoClassDefFoundError when the class is absent at
                // run time.
                if (type == KotlinUnit.class) {
                    return KotlinUnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                kotlinUnitAvailable = false;
            }
        }
        return null;
    }

    public static final class ToStringConverter implements Converter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException.
            return value.toString();
        }
    }

    public static final class StreamingResponseConverter
            implements Converter<ResponseBody2, ResponseBody2> {
        public static final StreamingResponseConverter INSTANCE = new StreamingResponseConverter();

        @Override
        public ResponseBody2 convert(ResponseBody2 value) {
            return value;
        }
    }

    public static final class BufferingResponseConverter
            implements Converter<ResponseBody2, ResponseBody2> {
        public static final BufferingResponseConverter INSTANCE = new BufferingResponseConverter();

        @Override
        public ResponseBody2 convert(ResponseBody2 value) throws IOException {
            try {
                // Buffer the entire body to avoid future I/O.
                return ConverterUtils.buffer(value);
            } finally {
                // The original body is closed even when buffering fails; callers get the buffered
                // copy.
                value.close();
            }
        }
    }

    public static final class KotlinUnitConverter implements Converter<ResponseBody2, KotlinUnit> {
        public static final KotlinUnitConverter INSTANCE = new KotlinUnitConverter();

        @Override
        public KotlinUnit convert(ResponseBody2 value) {
            // The body is closed unread, since a Unit result carries no content.
            value.close();
            return KotlinUnit.INSTANCE;
        }
    }

    public static final class VoidResponseConverter implements Converter<ResponseBody2, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody2 value) {
            // Void results always become null after the body is closed.
            value.close();
            return null;
        }
    }

    public static final class IdentityRequestConverter implements Converter<RequestBody2, RequestBody2> {
        public static final IdentityRequestConverter INSTANCE = new IdentityRequestConverter();

        @Override
        public RequestBody2 convert(RequestBody2 value) {
            return value;
        }
    }
}
