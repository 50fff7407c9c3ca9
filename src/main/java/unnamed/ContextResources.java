/*
 * Resources wrapper that reports each drawable it loads, with its id and the owning context, to
 * the DrawableManager singleton.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;
import androidx.annotation.NonNull;
import com.google.zxing.NotFoundException;

public class ContextResources extends WrappedResources {

    /**
     * Held weakly so this wrapper does not keep the context alive; once the context is collected,
     * drawables still load but are no longer reported.
     */
    public final WeakReference<Context> contextRef;

    public ContextResources(@NonNull Context context, @NonNull Resources resources) {
        super(resources);
        contextRef = new WeakReference<>(context);
    }

    /**
     * 替换实现
     */
    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        Drawable drawable = super.getDrawable(id);

        Context context = contextRef.get();
        if (drawable != null && context != null) {
            DrawableManager.getInstance().onDrawableLoaded(context, id, drawable);
        }
        return drawable;

    }
}
