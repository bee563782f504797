package adapters;

import android.view.View;

import action.ClickAction;

/** Binding adapters of the app's layouts. */
public final class ViewAdapters {
    /** Runs action on each click of view; a null action removes the click listener. */
    public static void setClickAction(View view, ClickAction action) {
        view.setOnClickListener(action == null ? null : v -> action.perform());
    }
}
