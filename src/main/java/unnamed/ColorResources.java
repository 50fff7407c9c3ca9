/*
 * Resolves a ColorStateList for a resource id, with a per-Context cache for API levels below 23.
 * loadColorStateList calls the platform directly on API 23 and up. Below that it checks
 * getCachedColorStateList, then inflates the XML with inflateColorStateList and caches any
 * non-null result. When inflation gives null it falls back to ContextCompat. Each cache entry
 * stores the Configuration it was built under, so a lookup after a configuration change drops the
 * entry and misses. getDrawable hands drawable lookups to DrawableManager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.annotation.AnyRes;

@SuppressLint({"RestrictedAPI"})
public final class ColorResources {
   public static final String TAG = "AppCompatResources";
   // One TypedValue per thread, reused by isColorResource so it is allocated only once per thread;
   // each getValue call overwrites it, so a caller must read it before the next call on the same
   // thread.
   public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
   // Keys are held weakly, so a Context's cache goes away once nothing else holds that Context;
   // the map is not synchronized itself, so both the read and the write paths go through
   // cacheLock.
   public static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> colorStateCaches = new WeakHashMap<>(0);
   public static final Object cacheLock = new Object();

   public static void addColorStateListToCache(@NonNull Context context, @AnyRes int resId, @NonNull ColorStateList value) {
      synchronized(cacheLock) {
         SparseArray<ColorStateListCacheEntry> entries = colorStateCaches.get(context);
         if (entries == null) {
            entries = new SparseArray<>();
            colorStateCaches.put(context, entries);
         }

         entries.append(resId, new ColorStateListCacheEntry(value, context.getResources().getConfiguration()));
      }
   }

   // Colour values resolved directly as ints (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT) cannot be inflated as XML.
   public static boolean isColorResource(@NonNull Context context, @AnyRes int resId) {
      Resources resources = context.getResources();
      TypedValue value = getTypedValue();
      // Passing true resolves references, so an id that points at another colour still reports the
      // final value's type.
      resources.getValue(resId, value, true);
      if (value.type >= 28 && value.type <= 31) {
         return true;
      } else {
         return false;
      }
   }

   @NonNull
   public static TypedValue getTypedValue() {
      TypedValue value = typedValues.get();
      if (value == null) {
         value = new TypedValue();
         typedValues.set(value);
      }

      return value;
   }

   @Nullable
   public static ColorStateList getCachedColorStateList(@NonNull Context context, @AnyRes int resId) {
      synchronized(cacheLock) {
         SparseArray<ColorStateListCacheEntry> entries = colorStateCaches.get(context);
         if (entries != null && entries.size() > 0) {
            ColorStateListCacheEntry entry = entries.get(resId);
            if (entry != null) {
               // A mismatch means the configuration changed since caching, for example a
               // night-mode switch; the stale entry is removed and null is returned so the caller
               // inflates again.
               if (entry.configuration.equals(context.getResources().getConfiguration())) {
                  return entry.colorStateList;
               }

               entries.remove(resId);
            }
         }

         return null;
      }
   }

   @Nullable
   public static ColorStateList inflateColorStateList(Context context, int resId) {
      // Colour int resources have no XML to parse, so null here sends loadColorStateList to the
      // ContextCompat fallback.
      if (isColorResource(context, resId)) {
         return null;
      } else {
         Resources resources = context.getResources();
         XmlResourceParser parser = resources.getXml(resId);

         try {
            return ColorStateListInflater.inflate(resources, parser, context.getTheme());
         } catch (Exception e) {
            return null;
         }
      }
   }

   public static ColorStateList loadColorStateList(@NonNull Context context, @AnyRes int resId) {
      ColorStateList result;
      if (Build.VERSION.SDK_INT >= 23) {
         result = context.getColorStateList(resId);
      } else {
         result = getCachedColorStateList(context, resId);
         if (result != null) {
            return result;
         }

         result = inflateColorStateList(context, resId);
         if (result != null) {
            // Only lists inflated here are cached; lists from ContextCompat are returned without
            // caching.
            addColorStateListToCache(context, resId, result);
         } else {
            result = ContextCompat.getColorStateList(context, resId);
         }
      }

      return result;
   }

   @Nullable
   public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
      return DrawableManager.getInstance().getDrawable(context, resId);
   }

   public static class ColorStateListCacheEntry {
      public final ColorStateList colorStateList;
      public final Configuration configuration;

      public ColorStateListCacheEntry(@NonNull ColorStateList colorStateList, @NonNull Configuration configuration) {
         this.colorStateList = colorStateList;
         this.configuration = configuration;
      }
   }
}
