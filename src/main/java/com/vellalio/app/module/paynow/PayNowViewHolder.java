/*
 * RecyclerView holder that wraps one item view and adds no state.
 */
package com.vellalio.app.module.paynow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PayNowViewHolder extends RecyclerView.ViewHolder {
   public PayNowViewHolder(View view) {
      super(view);
   }
}
