/*
 * Text paint helpers for checking whether a font can draw a string and for applying a blend mode
 * with an older fallback. hasGlyph uses Paint.hasGlyph from API 23; below that, it compares widths
 * and bounds against a probe string, borrowing per-thread rectangles from obtainRectPair.
 * setBlendMode sets a real blend mode from API 29, and otherwise maps the mode to a PorterDuff
 * xfermode.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextPaintUtil {
	public static final String WIDTH_PROBE = "m";
	public static final String GLYPH_PROBE = "\udb3f\udffd";
	public static final ThreadLocal<ValuePair<Rect, Rect>> RECT_POOL = new ThreadLocal<>();

	public static boolean hasGlyph(@NonNull Paint paint, @NonNull String string) {
		if (Build.VERSION.SDK_INT >= 23) {
			return paint.hasGlyph(string);
		}
		int length = string.length();
		// A single whitespace character counts as drawable even though its bounds may be empty.
		if (length == 1 && Character.isWhitespace(string.charAt(0))) {
			return true;
		}
		// Older platforms: compare widths and bounds against a probe glyph that is never present.
		float glyphWidth = paint.measureText(GLYPH_PROBE);
		float widthMWidth = paint.measureText(WIDTH_PROBE);
		float stringWidth = paint.measureText(string);
		float textWidths = 0f;
		if (stringWidth == 0f) {
			return false;
		}
		if (string.codePointCount(0, string.length()) > 1) {
			// A string wider than two "m" widths is treated as separate glyphs rather than one
			// combined glyph.
			if (stringWidth > widthMWidth * 2) {
				return false;
			}
			for (int i = 0; i < length; i += Character.charCount(string.codePointAt(i))) {
				textWidths += paint.measureText(string, i, i + Character.charCount(string.codePointAt(i)));
			}
			// If the whole string is at least as wide as its code points measured one at a time,
			// nothing combined. For example, two code points of 10 each and a whole width of 20
			// return false, while a whole width of 12 goes on.
			if (stringWidth >= textWidths) {
				return false;
			}
		}
		if (stringWidth != glyphWidth) {
			return true;
		}

		// When the width equals the probe's width, only differing bounds show that a real glyph
		// was drawn.
		ValuePair<Rect, Rect> rectPair = obtainRectPair();
		paint.getTextBounds(GLYPH_PROBE, 0, GLYPH_PROBE.length(), rectPair.first);
		paint.getTextBounds(string, 0, length, rectPair.second);
		return !rectPair.first.equals(rectPair.second);
	}

	public static ValuePair<Rect, Rect> obtainRectPair() {
		ThreadLocal<ValuePair<Rect, Rect>> threadLocal;
		// Each thread keeps one pair, so callers must not hold it across another call on the same
		// thread.
		ValuePair<Rect, Rect> rectPair = RECT_POOL.get();
		if (rectPair == null) {
			rectPair = new ValuePair<>(new Rect(), new Rect());
			threadLocal = RECT_POOL;
			threadLocal.set(rectPair);
		} else {
			// Reused rectangles are emptied so that values from an earlier call cannot leak into
			// the comparison.
			rectPair.first.setEmpty();
			rectPair.second.setEmpty();
		}
		return rectPair;
	}

	public static boolean setBlendMode(
			@NonNull Paint paint, @Nullable BlendModeCompat blendModeCompat) {
		if (Build.VERSION.SDK_INT >= 29) {
			paint.setBlendMode(
					blendModeCompat != null ? BlendModeMapper.toBlendMode(blendModeCompat) : null);
			return true;
		}
		// Returns false when the mode has no PorterDuff equivalent, in which case the xfermode is
		// cleared.
		if (blendModeCompat != null) {
			PorterDuff.Mode mode =
					BlendModeMapper.toPorterDuffMode(blendModeCompat);
			paint.setXfermode(mode != null ? new PorterDuffXfermode(mode) : null);
			return mode != null;
		}
		// A null mode clears any xfermode and still counts as success.
		paint.setXfermode(null);
		return true;
	}
}
