/*
 * Base RecyclerView adapter that keeps its rows in a raw List of PositionedItem objects.
 * Subclasses create and bind the views, and each of their holders must implement recycle so it can
 * free its resources. This class handles the item count, appending items and typed lookup.
 */
package welvomex.pak;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PositionedItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapter extends RecyclerView.Adapter
{
    public List items;

    public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void recycle();

    }

    public ItemAdapter(List items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items = new ArrayList();
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public boolean addItem(PositionedItem item)
    {
        boolean result = items.add(item);
        // Every append rebinds the whole list, so adding n items in a loop triggers n full
        // refreshes.
        notifyDataSetChanged();
        return result;
    }

    public PositionedItem getItem(int position){
        return (PositionedItem)items.get(position);
    }
}
