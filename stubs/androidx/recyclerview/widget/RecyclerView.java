package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX RecyclerView: a small vertical list that hands scrolling and layout
 * on to the platform ListView. Each shown row is a view holder that the adapter makes for the
 * item's view type and binds, inside a frame padded by the item decorations' offsets.
 */
public class RecyclerView extends ListView {
    public static final int VERTICAL = 1;

    public LinearLayoutManager layoutManager;
    public final List<ItemDecoration> decorations = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Adds an item decoration.
     */
    public void j(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemViewCacheSize(int size) {
    }

    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * The view holder of the i-th shown child.
     */
    public ViewHolder c0(int index) {
        View child = getChildAt(index);
        return child == null ? null : (ViewHolder) child.getTag();
    }

    public abstract static class ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;
        public int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * The holder's adapter position.
         */
        public final int u() {
            return position;
        }

        /**
         * The holder's view type.
         */
        public final int x() {
            return viewType;
        }
    }

    /**
     * Rows are made afresh for each shown position, so a holder keeps the position it was bound
     * at.
     */
    public abstract static class Adapter extends BaseAdapter {

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        @Override
        public final int getCount() {
            return getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            RecyclerView list = (RecyclerView) parent;
            int viewType = getItemViewType(position);
            ViewHolder holder = onCreateViewHolder(list, viewType);
            holder.position = position;
            holder.viewType = viewType;
            onBindViewHolder(holder, position);

            Rect offsets = new Rect();
            for (ItemDecoration decoration : list.decorations) {
                Rect rect = new Rect();
                decoration.getItemOffsets(rect, holder.itemView, list);
                offsets.left += rect.left;
                offsets.top += rect.top;
                offsets.right += rect.right;
                offsets.bottom += rect.bottom;
            }
            FrameLayout row = new FrameLayout(list.getContext());
            row.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
            row.addView(holder.itemView);
            row.setTag(holder);
            return row;
        }
    }
}
