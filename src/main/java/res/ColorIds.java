package res;

/** Colour ids of the app, as aapt numbers them in R. */
public final class ColorIds {
    public static final int black = com.vellalio.ywxsppftg.R.color.black;
    public static final int color_33 = com.vellalio.ywxsppftg.R.color.color_33;
    public static final int color_99 = com.vellalio.ywxsppftg.R.color.color_99;
    public static final int color_e0 = com.vellalio.ywxsppftg.R.color.color_e0;
    public static final int color_primary = com.vellalio.ywxsppftg.R.color.color_primary;
}
