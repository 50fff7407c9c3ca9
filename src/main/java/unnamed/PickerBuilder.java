/*
 * Fluent builder that fills a single PickerOptions object and hands it to PickerView in build. The
 * constructor stores only the context and the submit listener, and leaves every other option at
 * what new PickerOptions(2) gives it. Each setter writes its argument, or several arguments in
 * parameter order, into options and returns this, so calls chain and a later call to the same
 * setter wins. Nothing is checked or converted on the way in.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;
import androidx.annotation.ColorInt;

public class PickerBuilder {
    public PickerOptions options;

    public PickerBuilder(Context context, PickerListener listenerOnSubmit) {
        // The options object lives as long as the builder; every setter and build work on this
        // same instance.
        options = new PickerOptions(2);
        this.options.Q = context;
        this.options.b = listenerOnSubmit;
    }

    public PickerBuilder setSubmitText(String textContentConfirm) {
        this.options.R = textContentConfirm;
        return this;
    }

    public PickerBuilder setSubmitColor(int textColorConfirm) {
        this.options.P = textColorConfirm;
        return this;
    }

    public PickerBuilder setCancelColor(@ColorInt int textColorCancel) {
        this.options.d0 = textColorCancel;
        return this;
    }


    public PickerBuilder setSubmitTextSize(int textSizeSubmitCancel) {
        this.options.U = textSizeSubmitCancel;
        return this;
    }

    public PickerBuilder setTitleText(String textContentTitle) {
        this.options.S = textContentTitle;
        return this;
    }

    public PickerBuilder setTitleBgColor(int bgColorTitle) {
        this.options.b0 = bgColorTitle;
        return this;
    }


    public PickerBuilder setSelectedColor(int textColorOutSide) {
        this.options.Z = textColorOutSide;
        return this;
    }


    /**
     * This and setTextSizeOld write the same field, so whichever runs last decides the value.
     */
    public PickerBuilder setTextSize(@ColorInt int textSize) {
        this.options.f0 = textSize;
        return this;
    }

    @Deprecated
    public PickerBuilder setTextSizeOld(int textSize) {
        this.options.f0 = textSize;
        return this;
    }

    public PickerBuilder setLineSpacingScale(float lineSpacingScale) {
        this.options.g0 = lineSpacingScale;
        return this;
    }

    public PickerBuilder setLineSpacing(int lineSpacing) {
        this.options.W = lineSpacing;
        return this;
    }

    public PickerBuilder setDividerColor(int dividerColor) {
        this.options.V = dividerColor;
        return this;
    }

    public PickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.options.l0 = dividerType;
        return this;
    }

    public PickerBuilder setLabels(String label1,
                                   String label2,
                                   String label3,
                                   String label4,
                                   String label5,
                                   String label6) {
        // The six labels are stored in parameter order, nulls included.
        this.options.B = label1;
        this.options.C = label2;
        this.options.D = label3;
        this.options.E = label4;
        this.options.F = label5;
        this.options.G = label6;

        return this;
    }

    public PickerBuilder setLabel(String label) {
        // A separate field from the six labels set by setLabels.
        this.options.T = label;
        return this;
    }

    public PickerBuilder setTextColorOut(int textColorOut) {
        this.options.a0 = textColorOut;
        return this;
    }

    public PickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        this.options.c0 = textColorCenter;
        return this;
    }

    public PickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.options.A = isCenterLabel;
        return this;
    }

    public PickerBuilder setChangeListener(PickerChangeListener changeListener) {
        this.options.d = changeListener;
        return this;
    }


    public PickerBuilder setLayoutRes(int res, LinkageListener listener) {
        this.options.N = res;
        // The layout resource and the listener are always set together.
        this.options.f = listener;
        return this;
    }


    public PickerBuilder setBgColor(@ColorInt int bgColor) {
        this.options.e0 = bgColor;
        return this;
    }


    public PickerBuilder setDecorGroup(ViewGroup decorView) {
        this.options.O = decorView;
        return this;
    }

    public PickerBuilder setOutSideCancelable(boolean cancelable) {
        this.options.h0 = cancelable;
        return this;
    }

    public PickerBuilder setCancelable(boolean cancelable) {
        this.options.z = cancelable;
        return this;
    }

    public PickerBuilder setRange(Calendar startDate, Calendar endDate) {
        // Both calendars are stored as passed; neither is compared with the other here.
        this.options.v = startDate;
        this.options.w = endDate;
        return this;
    }

    public PickerBuilder setTextShadow(boolean textShadow) {
        this.options.i0 = textShadow;
        return this;
    }

    public PickerBuilder setCyclic(boolean cyclic) {
        this.options.j0 = cyclic;
        return this;
    }

    public PickerBuilder setTextPadding(int left, int top, int right, int bottom, int margin, int itemMargin) {
        // The six values are stored in parameter order: left, top, right, bottom, margin, item
        // margin.
        this.options.H = left;
        this.options.I = top;
        this.options.J = right;
        this.options.K = bottom;
        this.options.L = margin;
        this.options.M = itemMargin;
        return this;
    }

    public PickerBuilder setDate(Calendar date) {
        this.options.u = date;
        return this;
    }

    public PickerBuilder setItemsVisibleCount(int itemsVisibleCount) {
        this.options.Y = itemsVisibleCount;
        return this;
    }

    /**
     * Stored in a different field from setItemsVisibleCount, so each can be set without changing
     * the other.
     */
    public PickerBuilder setItemsVisibleCountAlt(int itemsVisibleCountAlt) {
        this.options.X = itemsVisibleCountAlt;
        return this;
    }

    public PickerBuilder setOnClickListener(View.OnClickListener tvOnClickListener) {
        this.options.c = tvOnClickListener;
        return this;
    }

    public PickerBuilder setSelectedItems(boolean[] testItemsIsSelected) {
        // The array is stored as passed.
        this.options.t = testItemsIsSelected;
        return this;
    }


    public PickerView build() {
        // The builder's own options object is passed to the view, and setters called after build
        // still write to that object.
        return new PickerView(options);
    }
}
