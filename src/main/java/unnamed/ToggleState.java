/*
 * Mutable holder for an enabled flag, a visible flag and a count, all set by the constructor. The
 * fields are public, so they can be changed without the setters, and no setter checks its value.
 */
package unnamed;

public class ToggleState {
    public boolean enabled;
    public boolean visible;
    public int     count;

    public ToggleState(boolean enabled, boolean visible, int count) {
        this.enabled = enabled;
        this.visible = visible;
        this.count   = count;
    }

    public int getCount() {
        return count;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
