package unnamed;

public final class OptionsBuilder extends MessageBuilder implements MessageOrBuilder {
	public OptionsBuilder() {
		super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r5.D());
	}

	public OptionsBuilder(OptionsBuilderAccess localInterface) {
		super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.r5.D());
	}
}
