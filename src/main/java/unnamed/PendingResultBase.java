/*
 * Async result holder: register a callback for R, or chain a transform that yields a new holder
 * with result type S.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.ResultTransform;

public abstract class PendingResultBase<R extends Result> {
	public abstract void setCallback(@NonNull ResultCallback<? super R> resultCallback);

	@NonNull
	public abstract <S extends Result> PendingResultBase<S> then(
			@NonNull ResultTransform<? super R, ? extends S> resultTransform);
}
