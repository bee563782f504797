package listener;

import android.view.View;

import callback.ClickCallbackHandler;

/** Hands a view's click to its binding's handler with the source id given here. */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickCallbackHandler handler;
    private final int sourceId;

    public BindingClickListener(ClickCallbackHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }
}
