/*
 * Message builder whose two constructors both hand the value returned by e5.D() up to
 * AbstractMessageBuilder.
 */
package unnamed;

public final class DefaultBundledOptions extends AbstractMessageBuilder implements MessageLiteAccessor {
    public DefaultBundledOptions() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e5.D());
    }

    public DefaultBundledOptions(SwitchMapHolder switchMapHolder) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e5.D());
    }
}
