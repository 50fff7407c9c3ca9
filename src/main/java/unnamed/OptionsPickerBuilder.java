/*
 * Fluent builder that gathers wheel picker settings into one PickerConfig; each setter writes one
 * or more fields and returns this for chaining. The context and result listener are fixed in the
 * constructor. build() passes that config to a new OptionsPickerView typed by its options. Several
 * setters share fields, so when two are called the later call wins.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import androidx.annotation.ColorInt;

public class OptionsPickerBuilder {
    public PickerConfig config;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        config = new PickerConfig(1);
        config.context = context;
        // resultListener, set here, is a separate field from the selectListener set by
        // setOnOptionsSelectListener, and both can be present.
        config.resultListener = listener;
    }

    public OptionsPickerBuilder setTextColorOut(int textColorOut) {
        config.textColorOut = textColorOut;
        return this;
    }

    public OptionsPickerBuilder setBgColor(@ColorInt int bgColorWheel) {
        config.bgColorWheel = bgColorWheel;
        return this;
    }

    /**
     * 设置中间选中项
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        // The one- and two-argument overloads leave the remaining option fields at whatever they
        // already held.
        config.option1 = option1;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        config.option1 = option1;
        config.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        config.option1 = option1;
        config.option2 = option2;
        config.option3 = option3;
        return this;
    }


    public OptionsPickerBuilder setTitleSize(int textSizeTitle) {
        config.textSizeTitle = textSizeTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        config.textColorConfirm = textColorConfirm;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int textColorCancel) {
        config.textColorCancel = textColorCancel;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        config.textContentTitle = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface font) {
        config.font = font;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        // build can be called more than once; each view is built from this same config object.
        return new OptionsPickerView<>(config);
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        // Writes cyclic only; the per-wheel flags are set separately by setCyclicSettings.
        config.cyclic = cyclic;
        return this;
    }

    /**
     * dialog以外是否可点击取消
     *
     * @param cancelable
     * @return
     */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        config.cancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setAutoDismiss(boolean autoDismiss) {
        config.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * 设置可见项的数量
     *
     * @param itemVisibleCount
     * @return
     */
    @Deprecated
    public OptionsPickerBuilder setItemVisibleCountLegacy(int itemVisibleCount) {
        // Writes the same field as setItemVisibleCount, so whichever of the two runs last decides
        // the count.
        config.itemVisibleCount = itemVisibleCount;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        config.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        config.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        config.textContentConfirm = textContentConfirm;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int textColorTitle) {
        config.textColorTitle = textColorTitle;
        return this;
    }

    public OptionsPickerBuilder setCyclicSettings(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        // Sets one cyclic flag per wheel, first to third, independent of the single flag set by
        // setCyclic.
        config.cyclic1 = cyclic1;
        config.cyclic2 = cyclic2;
        config.cyclic3 = cyclic3;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        config.decorView = decorView;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(@ColorInt int bgColorTitle) {
        config.bgColorTitle = bgColorTitle;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        config.dividerType = dividerType;
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        config.label1 = label1;
        config.label2 = label2;
        config.label3 = label3;
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomLayoutListener listener) {
        // The layout id and its listener are stored together, so a later call replaces both.
        config.layoutRes = res;
        config.customLayoutListener = listener;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        config.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public OptionsPickerBuilder setCancelClickListener(View.OnClickListener cancelListener) {
        config.cancelListener = cancelListener;
        return this;
    }

    public OptionsPickerBuilder setOnOptionsSelectListener(OptionsSelectListener listener) {
        config.selectListener = listener;
        return this;
    }

    public OptionsPickerBuilder setCenterLabel(boolean center) {
        // Only records the flag; how labels are placed is left to OptionsPickerView.
        config.centerLabel = center;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int itemVisibleCount) {
        config.itemVisibleCount = itemVisibleCount;
        return this;
    }

    public OptionsPickerBuilder setItemOffset(int itemOffset) {
        // setItemOffset, setSpacing and setPadding all write offset1; the latter two also write
        // offset2, and setPadding also writes offset3, so the last call's values remain. For
        // example, setPadding(4, 8, 12) then setItemOffset(2) ends with offset1 2, offset2 8 and
        // offset3 12.
        config.offset1 = itemOffset;
        return this;
    }

    public OptionsPickerBuilder setSpacing(int scaleContent, int scaleConstrain) {
        // Stores its two values in offset1 and offset2, the same slots setPadding uses for top and
        // midway.
        config.offset1 = scaleContent;
        config.offset2 = scaleConstrain;
        return this;
    }

    public OptionsPickerBuilder setPadding(int top, int midway, int bottom) {
        config.offset1 = top;
        config.offset2 = midway;
        config.offset3 = bottom;
        return this;
    }

    public OptionsPickerBuilder setTextXOffset(int x_offset0) {
        // The horizontal and vertical text offsets are separate fields, and neither setter touches
        // the other's field.
        config.textXOffset = x_offset0;
        return this;
    }

    public OptionsPickerBuilder setTextYOffset(int y_offset) {
        config.textYOffset = y_offset;
        return this;
    }

    /**
     * 普通模式下，设置显示在WheelView中的每个单位的标签名字
     *
     * @param label
     * @return
     */
    public OptionsPickerBuilder setLabelUnit(String label) {
        // Stored in labelUnit, separate from label1 to label3 set by setLabels.
        config.labelUnit = label;
        return this;
    }
}
