/*
 * Abstract base for a data-binding mapper: subclasses build a ViewDataBinding for a layout id from
 * one inflated view or an array of root views, and translate between layout tags and layout ids.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class BindingMapperBase {

    @NonNull
    public List<BindingMapperBase> getDependencies() {
        // By default a mapper names no other mappers; subclasses override this to list them.
        return Collections.emptyList();
    }

    public abstract ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding createBindings(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    public abstract int getLayoutId(String tag);
    public abstract String getLayoutName(int layoutId);
}
