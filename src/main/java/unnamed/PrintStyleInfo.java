package unnamed;

import android.content.SharedPreferences;

import com.alvilix.app.application.BaseApplication;

/**
 * The label style that every print uses, kept in the "PrintStyleInfo" preferences: the label size
 * in mm (width by height), the content scale 1 to 5 and the alignment (0 centre, 1 left, 2 right).
 * The printers read it under the names their code uses (width/height, font scale or font size,
 * align or alignment).
 */
public class PrintStyleInfo {

    public static final String[] ALIGN_TEXTS = {"居中", "居左", "居右"};

    public static PrintStyleInfo instance;

    public final SharedPreferences prefs;
    public int labelWidth;
    public int labelHeight;
    public int rate;
    public int align;

    public PrintStyleInfo() {
        prefs = BaseApplication.getInstance().getSharedPreferences("PrintStyleInfo", 0);
        labelWidth = prefs.getInt("width", 40);
        labelHeight = prefs.getInt("height", 30);
        rate = prefs.getInt("rate", 1);
        align = prefs.getInt("align", 0);
    }

    public static synchronized PrintStyleInfo getInstance() {
        if (instance == null) {
            instance = new PrintStyleInfo();
        }
        return instance;
    }

    public void save() {
        prefs.edit().putInt("width", labelWidth).putInt("height", labelHeight)
                .putInt("rate", rate).putInt("align", align).commit();
    }

    public int getLabelWidth() {
        return labelWidth;
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public int getWidth() {
        return labelWidth;
    }

    public int getHeight() {
        return labelHeight;
    }

    public void setSize(int width, int height) {
        this.labelWidth = width;
        this.labelHeight = height;
        save();
    }

    public int getRate() {
        return rate;
    }

    public int getFontScale() {
        return rate;
    }

    public int getFontSize() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
        save();
    }

    public int getAlign() {
        return align;
    }

    public int getAlignment() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
        save();
    }

    public String getAlignText() {
        return align >= 0 && align < ALIGN_TEXTS.length ? ALIGN_TEXTS[align] : ALIGN_TEXTS[0];
    }

    /** The content scale as the print list shows it. */
    public String getStyleName() {
        return rate + "倍";
    }

    /** The alignment as the print list shows it. */
    public String getStyleType() {
        return getAlignText();
    }
}
