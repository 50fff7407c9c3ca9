package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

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
    /**
     * What the screen's state layouts show: 0 loading, 1 failed, 2 the content, 3 empty.
     */
    public int pageState;
    /**
     * The text of the empty state (state_empty_layout).
     */
    public String emptyText;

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

    @Bindable
    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
        notifyChange();
    }

    @Bindable
    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
        notifyChange();
    }

    /**
     * The retry button of the screen's error state (state_error_layout) was pressed; the screens
     * that can load again override this.
     */
    public void onRetryClick(View view) {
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
