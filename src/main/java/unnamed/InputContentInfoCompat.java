package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Helper for accessing features in {@link android.view.inputmethod.InputContentInfo}
 * in a backwards compatible fashion.
 */
public final class InputContentInfoCompat {
    public final InputContentInfoCompatImpl impl;

    public InputContentInfoCompat(@NonNull2 Uri contentUri, @NonNull2 ClipDescription description,
                                  @Nullable2 Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new InputContentInfoCompatApi25Impl(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoCompatBaseImpl(contentUri, description, linkUri);
        }
    }

    public InputContentInfoCompat(@NonNull2 InputContentInfoCompatImpl impl) {
        this.impl = impl;
    }

    /**
     * @return content {@link Uri}
     */
    @NonNull2
    public Uri getContentUri() {
        return impl.getContentUri();
    }

    /**
     * @return description of the content
     */
    @NonNull2
    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    /**
     * @return link {@link Uri} supplied by the content provider
     */
    @Nullable2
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

    @Nullable2
    public Object getInputContentInfo() {
        return impl.getInputContentInfo();
    }

    @Nullable2
    public static InputContentInfoCompat wrapInputContentInfo(@Nullable2 Object inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        return new InputContentInfoCompat(new InputContentInfoCompatApi25Impl(inputContentInfo));
    }

    public interface InputContentInfoCompatImpl {
        @Nullable2
        Object getInputContentInfo();

        @NonNull2
        Uri getContentUri();

        void requestPermission();

        @Nullable2
        Uri getLinkUri();

        @NonNull2
        ClipDescription getDescription();

        void releasePermission();
    }

    @RequiresApi(25)
    public static final class InputContentInfoCompatApi25Impl
            implements InputContentInfoCompatImpl {
        @NonNull2
        public final InputContentInfo mObject;

        public InputContentInfoCompatApi25Impl(@NonNull2 Object inputContentInfo) {
            mObject = (InputContentInfo) inputContentInfo;
        }

        public InputContentInfoCompatApi25Impl(@NonNull2 Uri contentUri,
                                               @NonNull2 ClipDescription description, @Nullable2 Uri linkUri) {
            mObject = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        @NonNull2
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        @NonNull2
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        @Nullable2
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
        @Nullable2
        public Object getInputContentInfo() {
            return mObject;
        }
    }

    public static final class InputContentInfoCompatBaseImpl
            implements InputContentInfoCompatImpl {
        @NonNull2
        public final Uri mContentUri;
        @NonNull2
        public final ClipDescription mDescription;
        @Nullable2
        public final Uri mLinkUri;

        public InputContentInfoCompatBaseImpl(@NonNull2 Uri contentUri,
                                       @NonNull2 ClipDescription description, @Nullable2 Uri linkUri) {
            mContentUri = contentUri;
            mDescription = description;
            mLinkUri = linkUri;
        }

        @Override
        @NonNull2
        public Uri getContentUri() {
            return mContentUri;
        }

        @Override
        @NonNull2
        public ClipDescription getDescription() {
            return mDescription;
        }

        @Override
        @Nullable2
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

        @Override
        @Nullable2
        public Object getInputContentInfo() {
            return null;
        }
    }
}
