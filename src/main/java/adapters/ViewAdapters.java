package adapters;

import android.view.View;

import action.ClickAction;
import com.google.android.material.datepicker.d;

/** Binding adapters of the app's layouts. */
public final class ViewAdapters {
    /** Runs action on a click of view, through d's 300 ms double-tap guard; a null action removes the click listener. */
    public static void setClickAction(View view, ClickAction action) {
        view.setOnClickListener(action == null ? null : new d(7, action));
    }
}
