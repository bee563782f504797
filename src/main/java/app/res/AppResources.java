package app.res;

/** Resource ids grouped by type, as aapt numbers them in the app's R. */
public final class AppResources {
    public static final class LayoutIds {
        public static final int item_goods = com.vellalio.ywxsppftg.R.layout.item_goods;
        public static final int item_search_history = com.vellalio.ywxsppftg.R.layout.item_search_history;
    }
}
