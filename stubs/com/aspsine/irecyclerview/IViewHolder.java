// Stand-in for IRecyclerView's IViewHolder (com.aspsine:irecyclerview): the item holder of an adapter
// given to IRecyclerView.setIAdapter.
package com.aspsine.irecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class IViewHolder extends RecyclerView.ViewHolder {
    public IViewHolder(View itemView) {
        super(itemView);
    }

    /** Position in the caller's adapter (IRecyclerView puts its refresh header row first). */
    public int getIAdapterPosition() {
        int position = getAdapterPosition();
        return position == RecyclerView.NO_POSITION ? position : position - 1;
    }
}
