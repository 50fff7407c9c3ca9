package unnamed;

/**
 * A ResultCallback for address lists whose server-call methods do nothing unless overridden, so
 * a caller may give only onResult.
 */
public abstract class AddressListCallback<T> implements ResultCallback<T> {

    @Override
    public void onSuccess(T response) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(ApiError2 error) {
    }
}
