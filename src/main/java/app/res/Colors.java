package app.res;

/** Colour ids of the app, as aapt numbers them in R. */
public final class Colors {
    public static final int color_primary = com.vellalio.ywxsppftg.R.color.color_primary;
}
