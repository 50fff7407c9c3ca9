/*
 * Guards against use after release. create uses the DEBUG constant to pick either a flag-based
 * guard or one that records a stack trace at release time. assertNotReleased throws
 * IllegalStateException after setReleased(true) and stops throwing after setReleased(false). Both
 * variants keep their state in a volatile field, so a release on one thread is seen by checks on
 * another.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Encapsulates some debugging state to detect use of released objects.
 */
public abstract class ReleaseGuard {
    /** When set, the guard keeps the stack trace of the release for the error it throws. */
    public static final boolean DEBUG = false;

    @NonNull
    public static ReleaseGuard create() {
        return DEBUG ? new StackTraceReleaseGuard() : new FlagReleaseGuard();
    }

    public abstract void setReleased(boolean released);

    public abstract void assertNotReleased();

    public static class FlagReleaseGuard extends ReleaseGuard {
        public volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void assertNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public static class StackTraceReleaseGuard extends ReleaseGuard {
        public volatile RuntimeException releaseStackTrace;

        @Override
        public void setReleased(boolean released) {
            // Creating the exception here captures the releasing caller's stack, which becomes the
            // cause of the later IllegalStateException.
            releaseStackTrace = released ? new RuntimeException("Released") : null;
        }

        @Override
        public void assertNotReleased() {
            if (releaseStackTrace != null) {
                throw new IllegalStateException("Already released", releaseStackTrace);
            }
        }
    }
}
