package callback;

import android.view.View;

/** Receives the clicks of a binding's views, told apart by the source id their BindingClickListener carries. */
public interface ClickCallbackHandler {
    void _internalCallbackOnClick(int sourceId, View view);
}
