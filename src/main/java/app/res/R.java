package app.res;

/** View ids that the bindings read through R, as aapt numbers them in the app's R. */
public final class R {
    public static final class id {
        public static final int item_collect = com.vellalio.ywxsppftg.R.id.item_collect;
        public static final int rv_progress = com.vellalio.ywxsppftg.R.id.rv_progress;
        public static final int tab_layout = com.vellalio.ywxsppftg.R.id.tab_layout;
        public static final int tv_percent = com.vellalio.ywxsppftg.R.id.tv_percent;
    }
}
