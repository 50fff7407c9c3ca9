/*
 * Collects a size hint and hands it, with the fixed default format, to a new options object when
 * build is called.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcz;

public final class TextRecognizerOptionsBuilder {

	public final zzcz format = zzcz.DEFAULT;
	/**
	 * Stays zero unless setSizeHint is called.
	 */
	public int sizeHint;

	/**
	 * 设置尺寸
	 */
	public final TextRecognizerOptionsBuilder setSizeHint(int sizeHint) {
		this.sizeHint = sizeHint;
		return this;
	}

	/**
	 * 构建参数对象
	 */
	public final RecognizerOptions build() {
		return new TextRecognizerOptionsImpl(this.sizeHint, this.format);
	}


}
