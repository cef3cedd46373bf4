package app.ids;

import com.GarsaVel.Poppy.PlayGame.R;

/**
 * Resource id used as the view tag for a view tree's ViewModelStoreOwner.
 */
public final class ViewTreeIds {

    /**
     * Re-exports the generated R id under this package's constant name.
     */
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

}
