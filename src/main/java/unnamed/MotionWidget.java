/*
 * Represents one animated widget as a WidgetFrame, which holds bounds, transforms and custom
 * attributes, plus separate layout parameters, visibility and alpha, and two extra floats. Most
 * getters and setters pass straight through to the frame. Attributes given by name first resolve
 * to an integer id through getAttributeId, and the typed setters then dispatch on that id by
 * range. Ids 303 to 316 go to frame transforms or the extra floats, and ids 600 to 612 go to
 * LayoutParams. Each setter returns false for an id it does not handle and leaves all state
 * unchanged.
 */
package unnamed;

import androidx.constraintlayout.core.motion.CustomAttribute;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.Set;
import androidx.constraintlayout.core.motion.CustomVariable;
import androidx.constraintlayout.core.state.WidgetFrame;

public class MotionWidget implements AttributeTarget{
    public static final int CONSTANT_Y = 4;

    public static final int CONSTANT_X = 3;

    public static final int CONSTANT_W = 2;

    public static final int CONSTANT_V = 1;

    public static final int CONSTANT_U = 0;

    public static final int CONSTANT_G = 1;

    public static final int CONSTANT_F = -2147483648;

    public static final int CONSTANT_E = -2;

    public static final int CONSTANT_D = -1;

    public static final int CONSTANT_C = -1;

    public static final int CONSTANT_B = 0;

    public static final int CONSTANT_A = 0;

    /**
     * Layout values keyed by ids 600 to 612, written through the setLayout methods or by direct
     * field access.
     */
    public MotionWidget.LayoutParams layout = new MotionWidget.LayoutParams();
    public MotionWidget.VisualProperties visual = new MotionWidget.VisualProperties();
    public static final int CONSTANT_R = 4;
    public static final int CONSTANT_S = -3;
    public static final int CONSTANT_T = -4;
    public static final int CONSTANT_Z = -1;
    public static final int CONSTANT_M = 0;
    public static final int CONSTANT_N = 1;
    public static final int CONSTANT_O = -1;
    public static final int CONSTANT_P = -2;
    public static final int CONSTANT_Q = 0;
    /**
     * Values for attribute ids 315 and 316, kept on the widget itself rather than in the frame.
     */
    public float extraX;
    public float extraY;
    /**
     * After the WidgetFrame constructor this may be null. setFrame and setBounds create a frame in
     * that case, but every other method that touches frame needs one.
     */
    public WidgetFrame frame = new WidgetFrame();

    /**
     * Visibility and alpha kept apart from the frame. getVisibility, setVisibility and getAlpha
     * use these fields, while attribute id 303 writes frame.alpha.
     */
    public static class VisualProperties {
        public int visibility = 4;
        public int visibilityMode = 0;
        public float alpha = 1f;
        public float elevation = Float.NaN;
    }
    // Fields are named after the attribute id that sets them.
    public static class LayoutParams {
        public static final int CONSTANT_N = -2;
        public static final int CONSTANT_O = -1;
        public static final int CONSTANT_P = -3;
        public int intAttr605 = -1;
        public int intAttr606 = 0;
        public String stringAttr603 = null;
        public int intAttr607 = -1;
        public int intAttr608 = 0;
        public float floatAttr600 = Float.NaN;
        public int intAttr609 = -1;
        public float floatAttr601 = Float.NaN;
        public float floatAttr602 = Float.NaN;
        public int intAttr610 = -1;
        public String stringAttr604 = null;
        public int intAttr611 = -3;
        public int intAttr612 = -1;
    }

    public MotionWidget() {
    }

    /**
     * Keeps the given frame object itself, not a copy, so later edits through this widget show in
     * the caller's frame.
     */
    public MotionWidget(WidgetFrame frame) {
        this.frame = frame;
    }

    public int getVisibility() {
        return this.visual.visibility;
    }

    public void setVisibility(int visibility) {
        this.visual.visibility = visibility;
    }

    public WidgetFrame getFrame() {
        return this.frame;
    }

    public int getLeft() {
        return this.frame.left;
    }

    public int getTop() {
        return this.frame.top;
    }

    public int getRight() {
        return this.frame.right;
    }

    public int getBottom() {
        return this.frame.bottom;
    }

    public String getName() {
        return this.frame.getName();
    }

    /**
     * Position is the frame's left or top edge; translation is not added.
     */
    public int getX() {
        return this.frame.left;
    }

    public int getY() {
        return this.frame.top;
    }

    /**
     * Size is derived from the edges, so left 10 and right 60 give width 50. A frame with right
     * below left yields a negative width.
     */
    public int getWidth() {
        return this.frame.right - this.frame.left;
    }

    public int getHeight() {
        return this.frame.bottom - this.frame.top;
    }

    /**
     * Custom attributes live in the frame, so name lookups go straight to it.
     */
    public CustomVariable getCustomAttribute(String name) {
        return this.frame.getCustomAttribute(name);
    }

    public Set<String> getCustomAttributeNames() {
        return this.frame.getCustomAttributeNames();
    }

    /**
     * Falls back to the secondary table only when the primary one returns -1, so a name known to
     * both tables resolves to the primary id.
     */
    @Override
    public int getAttributeId(String name) {
        int id = PrimaryAttributeIds.getId(name);
        if (id != -1) {
            return id;
        }
        return SecondaryAttributeIds.getId(name);
    }

    /**
     * Int values go through setBaseFloat, widened to float, so only ids 303 to 316 are accepted
     * here. setLayoutInt is reached only by calling it directly.
     */
    @Override
    public boolean setIntAttribute(int id, int value) {
        return setBaseFloat(id, value);
    }

    /**
     * Tries base transforms first, then layout floats. For id 601, setBaseFloat fails,
     * layout.floatAttr601 is set, and the method returns true. Id 307, or any id outside 303 to
     * 316 and 600 to 602, returns false with nothing changed.
     */
    @Override
    public boolean setFloatAttribute(int id, float value) {
        if (setBaseFloat(id, value)) {
            return true;
        }
        if (setLayoutFloat(id, value)) {
            return true;
        }
        return false;
    }

    /**
     * No boolean attributes are handled, so every id is reported as unknown.
     */
    @Override
    public boolean setBooleanAttribute(int id, boolean value) {
        return false;
    }

    /**
     * Only ids 603 and 604 are accepted.
     */
    @Override
    public boolean setStringAttribute(int id, String value) {
        return setLayoutString(id, value);
    }

    /**
     * Ids 303 to 316 except 307 map onto frame fields, with 315 and 316 going to extraX and extraY
     * instead. It returns true only when a case matched.
     */
    public boolean setBaseFloat(int id, float value) {
        switch (id) {
            case 303:
                this.frame.alpha = value;
                break;
            case 304:
                this.frame.translationX = value;
                break;
            case 305:
                this.frame.translationY = value;
                break;
            case 306:
                this.frame.scaleX = value;
                break;
            case 308:
                this.frame.rotationX = value;
                break;
            case 309:
                this.frame.rotationY = value;
                break;
            case 310:
                this.frame.pivotX = value;
                break;
            case 311:
                this.frame.pivotY = value;
                break;
            case 312:
                this.frame.translationZ = value;
                break;
            case 313:
                this.frame.anchorX = value;
                break;
            case 314:
                this.frame.anchorY = value;
                break;
            case 315:
                this.extraX = value;
                break;
            case 316:
                this.extraY = value;
                break;
            default:
                return false;
        }
        return true;
    }
    /**
     * Ids 600 to 602 each map to the float field of the same number.
     */
    public boolean setLayoutFloat(int id, float value) {
        switch (id) {
            case 600:
                this.layout.floatAttr600 = value;
                break;
            case 601:
                this.layout.floatAttr601 = value;
                break;
            case 602:
                this.layout.floatAttr602 = value;
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Ids 605 to 612 each map to the int field of the same number.
     */
    public boolean setLayoutInt(int id, int value) {
        switch (id) {
            case 605:
                this.layout.intAttr605 = value;
                break;
            case 606:
                this.layout.intAttr606 = value;
                break;
            case 607:
                this.layout.intAttr607 = value;
                break;
            case 608:
                this.layout.intAttr608 = value;
                break;
            case 609:
                this.layout.intAttr609 = value;
                break;
            case 610:
                this.layout.intAttr610 = value;
                break;
            case 611:
                this.layout.intAttr611 = value;
                break;
            case 612:
                this.layout.intAttr612 = value;
                break;
            default:
                return false;
        }
        return true;
    }

    public boolean setLayoutString(int id, String value) {
        switch (id) {
            case 603:
                this.layout.stringAttr603 = value;
                break;
            case 604:
                this.layout.stringAttr604 = value;
                break;
            default:
                return false;
        }
        return true;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        setFrame(left, top, right, bottom);
    }

    /**
     * Creates an empty frame first if none is set, then overwrites all four edges. setBounds
     * delegates here.
     */
    public void setFrame(int left, int top, int right, int bottom) {
        if (this.frame == null) {
            this.frame = new WidgetFrame((ConstraintWidget) null);
        }
        this.frame.top = top;
        this.frame.left = left;
        this.frame.right = right;
        this.frame.bottom = bottom;
    }
    /**
     * The type argument is passed unchanged to the frame's matching custom setter, here and in the
     * three setters below.
     */
    public void setCustomFloat(String str, int type, float f) {
        this.frame.setCustomFloat(str, type, f);
    }
    public void setCustomInteger(String str, int type, int i) {
        this.frame.setCustomInt(str, type, i);
    }

    public void setCustomString(String str, int type, String value) {
        this.frame.setCustomString(str, type, value);
    }
    public void setCustomBoolean(String str, int type, boolean value) {
        this.frame.setCustomBoolean(str, type, value);
    }

    /**
     * Stores only the first array element, as a custom float of type 901 keyed by
     * customAttribute.b. The array must hold at least one element.
     */
    public void setCustomFloatArray(CustomAttribute customAttribute,float[] f) {
        this.frame.setCustomFloat(customAttribute.b, 901, f[0]);
    }

    /**
     * The direct setters and getters below use the same frame fields as setBaseFloat and
     * getFloatAttribute. A value set one way is therefore read back the other way.
     */
    public void setAnchorX(float anchorX) {

        this.frame.anchorX = anchorX;
    }

    public void setAnchorY(float anchorY) {
        this.frame.anchorY = anchorY;
    }

    public void setRotationX(float rotationX) {
        this.frame.rotationX = rotationX;
    }

    public void setRotationY(float rotationY) {
        this.frame.rotationY = rotationY;
    }

    public void setPivotX(float pivotX) {
        this.frame.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.frame.pivotY = pivotY;
    }

    public void setTranslationZ(float translationZ) {
        this.frame.translationZ = translationZ;
    }

    public void setTranslationX(float translationX) {
        this.frame.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.frame.translationY = translationY;
    }

    public void setScaleX(float scaleX) {
        this.frame.scaleX = scaleX;
    }
    public float getAnchorX() {
        return this.frame.anchorX;
    }

    public float getAnchorY() {
        return this.frame.anchorY;
    }

    public float getRotationX() {
        return this.frame.rotationX;
    }

    public float getRotationY() {
        return this.frame.rotationY;
    }

    public float getPivotX() {
        return this.frame.pivotX;
    }

    public float getPivotY() {
        return this.frame.pivotY;
    }

    public float getTranslationZ() {
        return this.frame.translationZ;
    }

    public float getTranslationX() {
        return this.frame.translationX;
    }

    public float getTranslationY() {
        return this.frame.translationY;
    }

    public float getScaleX() {
        return this.frame.scaleX;
    }

    /**
     * Mirrors setBaseFloat, using the same ids and the same fields. Any other id, including 307
     * and the layout ids, yields Float.NaN, so callers must test the result with Float.isNaN
     * rather than ==.
     */
    public float getFloatAttribute(int id) {
        switch (id) {
            case 303:
                return this.frame.alpha;
            case 304:
                return this.frame.translationX;
            case 305:
                return this.frame.translationY;
            case 306:
                return this.frame.scaleX;
            case 308:
                return this.frame.rotationX;
            case 309:
                return this.frame.rotationY;
            case 310:
                return this.frame.pivotX;
            case 311:
                return this.frame.pivotY;
            case 312:
                return this.frame.translationZ;
            case 313:
                return this.frame.anchorX;
            case 314:
                return this.frame.anchorY;
            case 315:
                return this.extraX;
            case 316:
                return this.extraY;
            default:
                return Float.NaN;
        }
    }

    /**
     * Reads visual.alpha, which is separate from the frame alpha that id 303 sets and
     * getFloatAttribute(303) returns.
     */
    public float getAlpha() {
        return visual.alpha;
    }

    /**
     * Always null; the widget exposes no parent or child links.
     */
    public MotionWidget getParent() {
        return null;
    }

    public MotionWidget getChild(int index) {
        return null;
    }

    /**
     * Prints the four edges in the order left, top, right, bottom, for example "10, 20, 60, 80".
     */
    @Override
    public String toString() {
        return this.frame.left + ", " + this.frame.top + ", " + this.frame.right + ", " + this.frame.bottom;
    }

}
