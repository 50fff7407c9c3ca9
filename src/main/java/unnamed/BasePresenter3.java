package unnamed;

/**
 * The same base as BasePresenter, under the name these presenters use.
 */
public abstract class BasePresenter3 extends BasePresenter {

    public BasePresenter3(Object... models) {
        super(models);
    }
}
