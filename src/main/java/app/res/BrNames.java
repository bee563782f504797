package app.res;

import android.util.SparseArray;

/** Names of the binding variable ids that the bindings pass to setVariable; 11 is not used. */
public final class BrNames {
    public static final SparseArray<String> names = new SparseArray<>();

    static {
        String[] all = {"_all", "collectListAsGoods", "collectVm", "editMode", "isSelected", "item", "location",
                "onGoodsClick", "onItemClick", "page", "position", null, "viewModel", "vm"};
        for (int i = 0; i < all.length; i++) {
            if (all[i] != null) names.put(i, all[i]);
        }
    }
}
