/*
 * Each call records one finished status into the batch under the batch lock. Calls after
 * cancellation are ignored. When the remaining count hits zero, the batch either completes a
 * requested cancel or delivers a BatchResult with the gathered results.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.BatchResult;

// Counts down the batch's pending results and delivers the combined result once none remain.
public final class StatusCallback implements PendingResult.StatusListener {
	public final PendingBatch batch;

	public StatusCallback(PendingBatch batch) {
		this.batch = batch;
	}

	@Override
	public final void onComplete(Status status) {
		// The shared lock keeps the decrement and zero check together, so two callbacks cannot act
		// on the same count.
		synchronized (PendingBatch.getLock(batch)) {
			if (batch.isCanceled()) {
				return;
			}

			if (status.E0()) {
				PendingBatch.setSuccess(batch, true);
			} else if (!status.L0()) {
				PendingBatch.setFailure(batch, true);
			}

			PendingBatch.setRemaining(batch, PendingBatch.getRemaining(batch) - 1);
			PendingBatch temp = batch;
			if (PendingBatch.getRemaining(temp) == 0) {
				if (PendingBatch.isCancelRequested(temp)) {
					PendingBatch.completeCancel(temp);
				} else {
					Status s;
					if (PendingBatch.hasFailure(temp)) {
						s = new Status(13);
					} else {
						s = Status.g;
					}
					batch.deliver(new BatchResult(s, PendingBatch.getResults(batch)));
				}
			}
		}
	}
}
