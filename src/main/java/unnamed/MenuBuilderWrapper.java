/*
 * Extends the base menu class so that each call to N first runs the superclass version and then
 * passes the same flag to the object returned by n0.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuBuilderWrapper extends androidx.appcompat.view.menu.m {
    @Override
    public void N(boolean flag) {
        super.N(flag);
        ((androidx.appcompat.view.menu.e) n0()).N(flag);
    }

    public MenuBuilderWrapper(Context context, MenuDescriptor menuDescriptor, androidx.appcompat.view.menu.h item) {
        super(context, menuDescriptor, item);
    }
}
