package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the presenters and view models. A screen's base activity tells it when its views are
 * bound (onViewBound, which sets its MethodIndexes click handlers on the views) and when the
 * screen goes away (onDetach); the models registered with it have their pending requests
 * cancelled then.
 */
public abstract class BasePresenter extends BaseObservable {
    public final List<Object> models = new ArrayList<>();

    public BasePresenter(Object... models) {
        registerModels(models);
    }

    public void registerModels(Object... models) {
        for (Object model : models) {
            if (model != null && !this.models.contains(model)) {
                this.models.add(model);
            }
        }
    }

    /**
     * Called once the screen's content view and binding exist.
     */
    public void onViewBound(View rootView) {
        ClickBinder.bind(this, rootView);
    }

    /**
     * Called when the screen comes back to the foreground.
     */
    public void onResume() {
    }

    public void onDetach() {
        for (Object model : models) {
            if (model instanceof BaseModel) {
                ((BaseModel) model).cancelRequests();
            } else if (model instanceof BasePresenter) {
                ((BasePresenter) model).onDetach();
            }
        }
    }
}
