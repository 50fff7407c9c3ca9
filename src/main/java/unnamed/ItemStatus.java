/*
 * Holds a name and a count supplied at construction, both exposed through getters. It also holds
 * three boolean flags, checked, active and ready, each with a getter and a setter.
 */
package unnamed;

public class ItemStatus {

    public int count;

    public String name;

    public boolean checked;

    public boolean active;

    public boolean ready;

    /**
     * The three flags are not set here, so they start as false.
     */
    public ItemStatus(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
