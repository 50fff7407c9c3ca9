/*
 * Callback pair through which a call reports either a response or a failure.
 */
package unnamed;

public interface CallCallback<T> {
    void onResponse(Call<T> call, Response<T> response);
    void onFailure(Call<T> call, Throwable throwable);
}
