/*
 * Wraps input-content information (a content Uri, its ClipDescription and an optional link Uri)
 * behind one interface, so callers need not check the platform level themselves. The first
 * constructor picks an implementation by SDK level. From level 25 on it builds a platform
 * InputContentInfo; below that it uses a plain holder. Every public getter and permission call
 * forwards to impl, so behaviour depends on which implementation was chosen. wrapInputContentInfo
 * works the other way round, wrapping an existing platform object only when running on level 25 or
 * later.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing features in {@link android.view.inputmethod.InputContentInfo}
 * in a backwards compatible fashion.
 */
public final class InputContentInfoCompat {
    /**
     * Set once at construction and never reassigned; every public method delegates to it.
     */
    public final InputContentInfoCompatImpl impl;

    public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description,
                                  @Nullable Uri linkUri) {
        // Example: on SDK 24 this branch is skipped and a BaseImpl is stored, so
        // getInputContentInfo later returns null and the permission calls do nothing.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new InputContentInfoCompatApi25Impl(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoCompatBaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Lets a caller supply any implementation, as wrapInputContentInfo does with an Api25Impl.
     */
    public InputContentInfoCompat(@NonNull InputContentInfoCompatImpl impl) {
        this.impl = impl;
    }

    /**
     * @return content {@link Uri}
     */
    @NonNull
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    /**
     * @return description of the content
     */
    @NonNull
    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    /**
     * @return link {@link Uri} supplied by the content provider
     */
    @Nullable
    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    /**
     * Requests temporary access permission to {@link #getContentUri()}.
     */
    public void requestPermission() {
        impl.requestPermission();
    }

    /**
     * Releases permission grant temporarily granted by {@link #requestPermission()}.
     */
    public void releasePermission() {
        impl.releasePermission();
    }

    /**
     * Returns the underlying platform object on level 25 and later, or null when the holder
     * implementation is in use, so callers handing it to platform APIs must handle null.
     */
    @Nullable
    public Object getInputContentInfo() {
        return impl.getInputContentInfo();
    }

    /**
     * Returns null both for a null argument and on levels below 25, where no platform object can
     * exist. Otherwise the argument is cast to InputContentInfo inside Api25Impl, so an object of
     * another type fails there with ClassCastException.
     */
    @Nullable
    public static InputContentInfoCompat wrapInputContentInfo(@Nullable Object inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        return new InputContentInfoCompat(new InputContentInfoCompatApi25Impl(inputContentInfo));
    }

    /**
     * Common contract for both backends; the outer class holds exactly one instance and forwards
     * every call to it.
     */
    public interface InputContentInfoCompatImpl {
        @Nullable
        Object getInputContentInfo();

        @NonNull
        Uri getContentUri();

        void requestPermission();

        @Nullable
        Uri getLinkUri();

        @NonNull
        ClipDescription getDescription();

        void releasePermission();
    }

    /**
     * Backend that keeps a real InputContentInfo and forwards every call to it, so permission
     * requests reach the platform.
     */
    @RequiresApi(25)
    public static final class InputContentInfoCompatApi25Impl
            implements InputContentInfoCompatImpl {
        @NonNull
        public final InputContentInfo mObject;

        /**
         * Casts without a type check; wrapInputContentInfo calls this only after filtering out
         * null and levels below 25.
         */
        public InputContentInfoCompatApi25Impl(@NonNull Object inputContentInfo) {
            mObject = (InputContentInfo) inputContentInfo;
        }

        public InputContentInfoCompatApi25Impl(@NonNull Uri contentUri,
                                               @NonNull ClipDescription description, @Nullable Uri linkUri) {
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public void requestPermission() {
            mObject.requestPermission();
        }

        @Override
        public void releasePermission() {
            mObject.releasePermission();
        }

        @Override
        @Nullable
        public Object getInputContentInfo() {
            return mObject;
        }
    }

    /**
     * Backend for levels below 25: keeps the three values exactly as given, has no platform object
     * and cannot grant permissions.
     */
    public static final class InputContentInfoCompatBaseImpl
            implements InputContentInfoCompatImpl {
        @NonNull
        public final Uri mContentUri;
        @NonNull
        public final ClipDescription mDescription;
        @Nullable
        public final Uri mLinkUri;

        public InputContentInfoCompatBaseImpl(@NonNull Uri contentUri,
                                       @NonNull ClipDescription description, @Nullable Uri linkUri) {
            mContentUri = contentUri;
            mDescription = description;
            mLinkUri = linkUri;
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return mContentUri;
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return mDescription;
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return mLinkUri;
        }

        @Override
        public void requestPermission() {
            // No effects.
        }

        @Override
        public void releasePermission() {
            // No effects.
        }

        /**
         * Null here tells callers that no platform object exists on this level.
         */
        @Override
        @Nullable
        public Object getInputContentInfo() {
            return null;
        }
    }
}
