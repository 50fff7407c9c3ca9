/*
 * Builder for ProtoRequest that starts from the default instance. Both of its mutators call n() on
 * the base, then change the message held in b_3 through a static ProtoRequest helper, and then
 * return this.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x3;

/**
 * Builder for {@link ProtoRequest}.
 */
public final class ProtoRequestBuilder extends t9 implements MessageOrBuilder {

    public ProtoRequestBuilder() {
        super(ProtoRequest.getDefaultInstance());
    }

    /**
     * @return This builder for chaining.
     */
    @Deprecated
    public final ProtoRequestBuilder mergeFrom(ProtoHeaderBuilder value) {
        n();
        // The header builder's T() result is cast to l6 and merged into the current message.
        ProtoRequest.mergeFrom((ProtoRequest) b_3, (l6) value.T());
        return this;
    }

    /**
     * @return This builder for chaining.
     */
    public final ProtoRequestBuilder setValue(ProtoValueBuilder builderForValue) {
        n();
        // The value builder's T() result is cast to x3 before being set.
        ProtoRequest.setValue((ProtoRequest) b_3, (x3) builderForValue.T());
        return this;
    }

    /**
     * The access argument is ignored, so this matches the no-argument constructor.
     */
    public ProtoRequestBuilder(ProtoRequestBuilderAccess access) {
        super(ProtoRequest.getDefaultInstance());
    }
}
