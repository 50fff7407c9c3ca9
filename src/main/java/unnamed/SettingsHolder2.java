/*
 * Both constructors pass the result of z2.D() to AbstractMessageBuilder's constructor, including
 * the overload taking an AccessMarker.
 */
package unnamed;

public final class SettingsHolder2 extends AbstractMessageBuilder implements MessageOrBuilder {
    public SettingsHolder2() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z2.D());
    }

    public SettingsHolder2(AccessMarker marker) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z2.D());
    }
}
