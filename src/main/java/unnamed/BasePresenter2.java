package unnamed;

import com.alvilix.app.BR;

/**
 * The same base as BasePresenter4, under the name these view models use.
 */
public abstract class BasePresenter2<M> extends BasePresenter4<M> {

    /**
     * The page's load state, shown by the state layouts: 0 not loaded, 1 failed, 2 content, 3 empty.
     */
    public int state;

    public BasePresenter2(M model) {
        super(model);
    }

    public int getStatus() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }
}
