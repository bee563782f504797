package app.res;

/** Attribute ids, as aapt numbers them in R. */
public final class Attrs {
    public static final int tabStyle = com.vellalio.ywxsppftg.R.attr.tabStyle;
}
