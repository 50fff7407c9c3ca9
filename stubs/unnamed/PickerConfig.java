// Stand-in for the Android-PickerView library's picker options (the library is not served): the values OptionsPickerBuilder sets.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

public class PickerConfig {
    public static final int TYPE_PICKER_OPTIONS = 1;

    public final int pickerType;
    public Context context;
    public OnOptionsSelectListener resultListener;
    public OptionsSelectListener selectListener;
    public CustomLayoutListener customLayoutListener;
    public View.OnClickListener cancelListener;
    public ViewGroup decorView;
    public int layoutRes;

    public int option1;
    public int option2;
    public int option3;
    public String label1;
    public String label2;
    public String label3;
    public String labelUnit;
    public boolean cyclic;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public boolean centerLabel = true;
    public int offset1;
    public int offset2;
    public int offset3;
    public int textXOffset;
    public int textYOffset;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public int textSizeTitle = 18;
    public int textColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int textColorCenter;
    public int textColorOut;
    public int bgColorTitle;
    public int bgColorWheel;
    public int dividerColor;
    public WheelView.DividerType dividerType;
    public Typeface font;
    public int itemVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean autoDismiss = true;

    public PickerConfig(int pickerType) {
        this.pickerType = pickerType;
    }
}
