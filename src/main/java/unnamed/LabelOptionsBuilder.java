/*
 * Message builder seeded with n3.D(); the one-argument constructor ignores its argument and
 * behaves like the no-argument one.
 */
package unnamed;

public final class LabelOptionsBuilder extends AbstractMessageBuilder implements qk7 {

    public LabelOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n3.D());
    }

    public LabelOptionsBuilder(LabelOptionsSource sourceInner) {
        this();
    }
}
