package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

/**
 * Loads typefaces from a font provider, caches them by request id plus style, and merges
 * concurrent requests for the same key into one fetch.
 */
public class FontLoader {
    public static final Object LOCK = new Object();
    public static final ExecutorService DEFAULT_EXECUTOR =
            FontRequestExecutor.createDefaultExecutor("fonts-androidx", 10, 10000);
    public static final SimpleLruCache<String, Typeface> CACHE =
            new SimpleLruCache<>(16);
    /**
     * A key present here means a fetch is in flight; its list holds every caller waiting for that
     * result. Read and changed only while holding LOCK.
     */
    @GuardedBy("LOCK")
    public static final SimpleMap<String,
            ArrayList<ValueConsumer<FontResult>>> PENDING_REPLIES = new SimpleMap<>();

    public static String createCacheKey(@NonNull FontQuery request,
                                        int style) {
        // For example, request id "abc" with style 1 gives "abc-1", so each style of one family is
        // cached separately.
        return request.getId() + "-" + style;
    }
    /**
     * Maps the provider result to a loader status: 0 success, 1 when no fonts came back, -2 for
     * family status 1, and -3 for other family statuses or negative font codes; positive font
     * codes pass through.
     */
    @SuppressLint("WrongConstant")
    public static int getStatusCode(@NonNull FontContract.FamilyResult result) {
        int statusCode;
        switch (result.getStatusCode()) {
            case 0:
                statusCode = 0;
                FontContract.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0) {
                    statusCode = 1;
                } else {
                    // the first font with a non-zero result decides the status
                    for (FontContract.FontInfo font : fonts) {
                        int resultCode = font.getResultCode();
                        if (resultCode != 0) {
                            statusCode = resultCode < 0 ? -3 : resultCode;
                            break;
                        }
                    }
                }
                break;
            case 1:
                statusCode = -2;
                break;
            default:
                statusCode = -3;
                break;
        }
        return statusCode;
    }
    @NonNull
    public static FontResult fetchTypeface(@NonNull String cacheKey,
                                           @NonNull Context context,
                                           @NonNull FontQuery request, int style) {
        // Checked again because another request may have filled the cache since the caller looked.
        Typeface cachedTypeface = CACHE.get(cacheKey);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }
        FontContract.FamilyResult result;
        try {
            result = FontProviderHelper.getFontFamilyResult(context, request, null);
        } catch (PackageManager.NameNotFoundException e) {
            // -1 reports that the provider package could not be found.
            return new FontResult(-1);
        }

        int statusCode = FontLoader.getStatusCode(result);
        if (statusCode != 0) {
            return new FontResult(statusCode);
        }

        Typeface typeface = TypefaceFactory.createFromFontInfo(context,
                null, result.getFonts(), style);

        // Only successes are cached, so a failed key is fetched again on the next request.
        if (typeface != null) {
            CACHE.put(cacheKey, typeface);
            return new FontResult(typeface);
        } else {
            return new FontResult(-3);
        }
    }

    public static Typeface requestFont(
            final @NonNull Context context,
            final @NonNull FontQuery request,
            final int style,
            @Nullable Executor executor,
            final @NonNull FontCallbackWrapper callback) {
        final String cacheKey = FontLoader.createCacheKey(request, style);
        final Typeface cachedTypeface = FontLoader.CACHE.get(cacheKey);
        if (cachedTypeface != null) {
            callback.onTypefaceResult(new FontResult(cachedTypeface));
            return cachedTypeface;
        }

        ValueConsumer<FontResult> reply = new ValueConsumer<FontResult>() {
            @Override
            public void accept(FontResult result) {
                callback.onTypefaceResult(result);
            }
        };
        // The first caller for a key registers the list and starts the fetch; later callers append
        // to it and return null, receiving the result through their callback.
        synchronized (FontLoader.LOCK) {
            ArrayList<ValueConsumer<FontResult>> pendingReplies = FontLoader.PENDING_REPLIES.get(cacheKey);
            if (pendingReplies != null) {
                pendingReplies.add(reply);
                return null;
            }
            pendingReplies = new ArrayList<>();
            pendingReplies.add(reply);
            FontLoader.PENDING_REPLIES.put(cacheKey, pendingReplies);
        }

        Callable<FontResult> fetcher = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                return FontLoader.fetchTypeface(cacheKey, context, request, style);
            }
        };

        Executor executorWrapper =
                executor != null ? executor : FontLoader.DEFAULT_EXECUTOR;
        FontRequestExecutor.execute(executorWrapper, fetcher, new ValueConsumer<FontResult>() {
            @Override
            public void accept(FontResult typeface) {
                final ArrayList<ValueConsumer<FontResult>> reply;
                // The key is removed under the lock, but callbacks run outside it, so a request
                // made from a callback starts a fresh fetch instead of joining the list being
                // drained.
                synchronized (FontLoader.LOCK) {
                    reply = FontLoader.PENDING_REPLIES.get(cacheKey);
                    // No list means no caller is waiting for this key.
                    if (reply == null) {
                        return;
                    }
                    FontLoader.PENDING_REPLIES.remove(cacheKey);
                }
                for (int i = 0; i < reply.size(); i++) {
                    reply.get(i).accept(typeface);
                }
            }
        });
        // The async path returns null even on success; the typeface arrives only through the
        // callback.
        return null;
    }
    /**
     * A timeout of -1 fetches on the calling thread. Any other value blocks the caller on
     * DEFAULT_EXECUTOR. Neither path joins PENDING_REPLIES.
     */
    public static Typeface requestFontWithTimeout(@NonNull Context context,
                                                  @NonNull FontQuery request, @NonNull FontCallbackWrapper callback,
                                                  int style, int timeoutInMillis) {
        final String id = createCacheKey(request, style);
        Typeface cached = CACHE.get(id);
        if (cached != null) {
            callback.onTypefaceResult(new FontResult(cached));
            return cached;
        }
        if (timeoutInMillis == -1) {
            final FontResult syncResult = FontLoader.fetchTypeface(id, context, request, style);
            callback.onTypefaceResult(syncResult);
            return syncResult.typeface;
        }
        Callable<FontResult> fetcher = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                return FontLoader.fetchTypeface(id, context, request, style);
            }
        };
        try {
            final FontResult result = FontRequestExecutor.submit(DEFAULT_EXECUTOR, fetcher, timeoutInMillis);
            callback.onTypefaceResult(result);
            return result.typeface;
        } catch (InterruptedException e) {
            // An interrupted wait is reported as status -3.
            callback.onTypefaceResult(new FontResult(-3));
            return null;
        }
    }

    /**
     * Clears all typefaces cached by the loader.
     */
    public static void clearCache() {
        FontLoader.CACHE.evictAll();
    }
    public static final class FontResult {
        public final Typeface typeface;
        public final int statusCode;
        /**
         * Status 0 means success, matching isSuccess().
         */
        @SuppressLint("WrongConstant")
        public FontResult(@NonNull Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0; // success
        }
        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            return this.statusCode == 0;
        }
    }
}
