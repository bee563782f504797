package res;

/** View ids that the bindings read through R, as aapt numbers them in the app's R. */
public final class R {
    public static final class id {
        public static final int ll_bottom = com.vellalio.ywxsppftg.R.id.ll_bottom;
        public static final int rv_schedule = com.vellalio.ywxsppftg.R.id.rv_schedule;
    }
}
