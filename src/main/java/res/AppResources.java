package res;

/** Resource ids grouped by type, as aapt numbers them in the app's R. */
public final class AppResources {
    public static final class Colors {
        public static final int black = com.vellalio.ywxsppftg.R.color.black;
        public static final int color_99 = com.vellalio.ywxsppftg.R.color.color_99;
    }
}
