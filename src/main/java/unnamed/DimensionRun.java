/*
 * Layout-analyzer run whose f callback copies the value of this.d.b.t() into the f field of the k
 * node of this.d, then sets j to true.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public class DimensionRun extends androidx.constraintlayout.core.widgets.analyzer.a_2 {
    public DimensionRun(WidgetRun widget) {
        super(widget);
    }

    public void f(DependencyNode dependency) {
        ((androidx.constraintlayout.core.widgets.analyzer.d) this.d).k.f = this.d.b.t();
        this.j = true;
    }
}
