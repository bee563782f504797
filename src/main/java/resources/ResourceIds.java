package resources;

/** Ids of the app and its libraries, as aapt numbers them in R. */
public final class ResourceIds {
    public static final int qmui_click_timestamp = com.vellalio.ywxsppftg.R.id.qmui_click_timestamp;
}
