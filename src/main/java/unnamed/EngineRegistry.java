/*
 * Tracks running EngineJob instances by Key in two separate maps. Jobs whose o() is true go in
 * onlyCacheJobs and all others go in jobs. A lookup with onlyRetrieveFromCache true sees only the
 * first group, so a cache-only request and a normal request for the same key never share a job.
 */
package unnamed;

import com.bumptech.glide.load.engine.EngineJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import androidx.annotation.VisibleForTesting;
import com.bumptech.glide.load.Key;

public final class EngineRegistry {
    public final Map<Key, EngineJob<?>> jobs;
    public final Map<Key, EngineJob<?>> onlyCacheJobs;

    public EngineRegistry() {
        this.jobs = new HashMap<>();
        this.onlyCacheJobs = new HashMap<>();
    }

    public EngineJob<?> getJob(Key key, boolean onlyRetrieveFromCache) {
        return this.getJobMap(onlyRetrieveFromCache).get(key);
    }

    @VisibleForTesting
    public Map<Key, EngineJob<?>> getAllJobs() {
        return Collections.unmodifiableMap(this.jobs);
    }

    public final Map<Key, EngineJob<?>> getJobMap(boolean onlyRetrieveFromCache) {
        return onlyRetrieveFromCache ? this.onlyCacheJobs : this.jobs;
    }

    public void addJob(Key key, EngineJob<?> job) {
        this.getJobMap(job.o()).put(key, job);
    }

    /**
     * Removes the entry only when the stored job is this same job. A newer job registered under
     * the key afterwards is left in place.
     */
    public void removeJob(Key key, final EngineJob<?> job) {
        final Map<Key, EngineJob<?>> jobMap = this.getJobMap(job.o());
        if (job.equals(jobMap.get(key))) {
            jobMap.remove(key);
        }
    }
}
