package unnamed;

/**
 * The same base as BasePresenter4, under the name these view models use.
 */
public abstract class BasePresenter2<M> extends BasePresenter4<M> {

    public BasePresenter2(M model) {
        super(model);
    }
}
