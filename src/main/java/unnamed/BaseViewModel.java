package unnamed;

/**
 * The same base as BasePresenter4, under the name these view models use.
 */
public abstract class BaseViewModel<M> extends BasePresenter4<M> {

    public BaseViewModel(M model) {
        super(model);
    }
}
