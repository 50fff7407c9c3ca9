/*
 * Contract for an object that applies its constraints on request and exposes the ConstraintWidget
 * involved.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface ConstraintApplier {
    void apply();

    ConstraintWidget getWidget();
}
