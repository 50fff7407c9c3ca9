package unnamed;

/**
 * Base of the view models that work through one model (a data model or a presenter). The view
 * models name it model or presenter; both fields hold the same object.
 */
public abstract class BasePresenter4<M> extends BasePresenter {
    public final M model;
    public final M presenter;

    public BasePresenter4(M model) {
        super(model);
        this.model = model;
        this.presenter = model;
    }
}
