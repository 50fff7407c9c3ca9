package unnamed;

public final class TextRecognizerOptions2 extends OptionsBuilderBase implements Builder {

	public TextRecognizerOptions2() {
		super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p5.D());
	}

	/**
	 * Creates a builder; the given prototype is not used.
	 *
	 * @param prototype The prototype.
	 */
	public TextRecognizerOptions2(OptionsPrototype prototype) {
		// The prototype is ignored. Both constructors pass the same p5.D() value to the base.
		super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.p5.D());
	}
}
