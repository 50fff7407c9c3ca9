package unnamed;

/**
 * Receives an address list: onResult gets the locally sorted list, onRefreshResult the list
 * sorted again after a refresh from the server (by default handled like onResult). The
 * ResultCallback3 methods report the server call itself and do nothing unless overridden.
 */
public abstract class AddressListCallback<T> implements ResultCallback3<T> {

    public abstract void onResult(T result);

    public void onRefreshResult(T result) {
        onResult(result);
    }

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
