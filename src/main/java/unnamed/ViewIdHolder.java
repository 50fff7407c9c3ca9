/*
 * Republishes the app's view_tree_view_model_store_owner view id inside a nested Ids holder.
 */
package unnamed;

public final class ViewIdHolder {
    public static final class Ids {
        public static final int view_tree_view_model_store_owner = com.alvilix.app.R.id.view_tree_view_model_store_owner;
    }

}
