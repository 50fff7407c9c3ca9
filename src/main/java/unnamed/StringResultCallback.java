/*
 * Callback that receives either a result string on success or an error message.
 */
package unnamed;

public interface StringResultCallback {
    void onSuccess(String location);
    void onFailure(String errorMessage);
}
