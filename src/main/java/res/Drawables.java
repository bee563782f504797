package res;

/** Drawable ids of the app, as aapt numbers them in R. */
public final class Drawables {
    public static final int ic_launcher = com.vellalio.ywxsppftg.R.drawable.ic_launcher;
}
