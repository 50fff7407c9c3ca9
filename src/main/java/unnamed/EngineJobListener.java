/*
 * Callback for the end of a load job: it receives the job and its key, plus the resource when the
 * load succeeded.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public interface EngineJobListener {
    void onLoadCompleted(com.bumptech.glide.load.engine.g<?> job, Key key, com.bumptech.glide.load.engine.h<?> resource);

    void onLoadFailed(com.bumptech.glide.load.engine.g<?> job, Key key);
}
