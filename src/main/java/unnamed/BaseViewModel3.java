package unnamed;

/**
 * The same base as BasePresenter4, under the name these view models use.
 */
public abstract class BaseViewModel3<M> extends BasePresenter4<M> {

    public BaseViewModel3(M model) {
        super(model);
    }
}
