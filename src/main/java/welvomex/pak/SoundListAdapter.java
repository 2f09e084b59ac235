/*
 * Adapter for the select screen list. Each item reports its own view type, which chooses one of
 * two row layouts and holder classes. Sound rows get their title, description and a thumbnail
 * taken by position from a ThumbnailLoader. Row taps go to one static RowClickListener shared by
 * all instances, which receives the adapter position and view type. The constructor creates and
 * loads the thumbnail loader, which must later be released with clearCache, and holders free their
 * bitmaps through releaseViewHolder.
 */
package welvomex.pak;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PositionedItem;
import app.ui.RowClickListener;
import app.ui.SoundItem;
import app.ui.ThumbnailLoader;

import java.util.List;

import sleepandrelax.nature.sounds.R;

public class SoundListAdapter extends ItemAdapter
{
    /**
     * Because this is static, setting it on any adapter replaces it for all of them, and it
     * outlives the adapter. Only setClickListener(null) stops taps from reaching the old listener.
     */
    public static RowClickListener clickListener;
    /**
     * Thumbnails are fetched by row position, so row i shows the loader's bitmap for index i.
     */
    public ThumbnailLoader bitmapCache;

    public static RowClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Recycle all resource attached to view holder. Should be called when view is no more visible
     * @param holder - view to free source
     */
    public void releaseViewHolder(final ItemViewHolder holder) {
        if(holder!=null)
            holder.recycle();
    }

    /**
     * Looks up its three views once, when created. findViewById returns null for an id missing
     * from the layout, and bindItem checks each view for null.
     */
    public static class SoundViewHolder extends ItemViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView artistView;
        public ImageView imageView;

        public SoundViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            artistView = itemView.findViewById(R.id.artist);
            imageView = itemView.findViewById(R.id.list_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void recycle() {
            // The bitmap is recycled first and then detached, so the view never keeps drawing a
            // recycled bitmap. A drawable or bitmap that is absent, or a recycled bitmap, is left
            // alone.
            BitmapDrawable drawable = (BitmapDrawable)imageView.getDrawable();
            Bitmap bitmap = drawable == null ? null : drawable.getBitmap();
            if(bitmap!=null && !bitmap.isRecycled()){
                bitmap.recycle();
                imageView.setImageBitmap(null);
            }
        }

        @Override
        public void onClick(View v) {
            // Forwarded unchanged; onRowClicked reads the two values as position and view type.
            if (SoundListAdapter.getClickListener() != null)
                SoundListAdapter.getClickListener().onRowClicked(getAdapterPosition(), getItemViewType());
        }
    }

    /**
     * Works like SoundViewHolder, with the same recycle logic and click forwarding, but uses the
     * ids from the more-row layout.
     */
    public static class MoreViewHolder extends ItemViewHolder implements View.OnClickListener {

        public TextView moreTitleView;
        public TextView moreArtistView;
        public ImageView moreImageView;

        public MoreViewHolder(View itemView) {
            super(itemView);

            moreTitleView = itemView.findViewById(R.id.more_title);
            moreArtistView = itemView.findViewById(R.id.more_artist);
            moreImageView = itemView.findViewById(R.id.more_list_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void recycle() {
            BitmapDrawable drawable = (BitmapDrawable)moreImageView.getDrawable();
            Bitmap bitmap = drawable == null ? null : drawable.getBitmap();
            if(bitmap!=null && !bitmap.isRecycled()){
                bitmap.recycle();
                moreImageView.setImageBitmap(null);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) while the list is changing; the value
            // is forwarded as it is.
            if (SoundListAdapter.getClickListener() != null)
                SoundListAdapter.getClickListener().onRowClicked(getAdapterPosition(), getItemViewType());
        }
    }

    /**
     * These values are the types returned by PositionedItem.getViewType and the codes
     * SelectActivity.onRowClicked switches on.
     */
    public static final int SOUND_VIEW_TYPE = 0;
    public static final int MORE_VIEW_TYPE = 1;

    public SoundListAdapter(List items)
    {
        super(items);
        // The loader is built and its image ids loaded before any binding, so bindItem can ask for
        // bitmaps right away.
        bitmapCache = new ThumbnailLoader();
        bitmapCache.loadImageIds();
    }

    public void clearCache(){
        // A null loader is skipped. The field is not set to null, so a second call calls release
        // again.
        if(bitmapCache!=null)
            bitmapCache.release();
    }

    @Override
    public int getItemViewType (int position) {
        // The item decides its own type; an item whose getViewType returns 1 gets the more-row
        // layout.
        PositionedItem item = (PositionedItem)items.get(position);
        return item.getViewType();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // A viewType other than the two constants leaves viewHolder null, and null is returned.
        ItemViewHolder viewHolder = null;
        View itemView = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case SoundListAdapter.SOUND_VIEW_TYPE:
                // attachToRoot is false because RecyclerView attaches the row itself; parent only
                // supplies layout parameters.
                itemView = layoutInflater.inflate(R.layout.activity_select_list_row, parent, false);
                viewHolder = new SoundViewHolder(itemView);
                break;
            case SoundListAdapter.MORE_VIEW_TYPE:
                itemView = layoutInflater.inflate(R.layout.activity_select_list_row_more, parent, false);
                viewHolder = new MoreViewHolder(itemView);
                break;
        }

        return viewHolder;
    }

    public void bindItem(ItemAdapter.ItemViewHolder viewHolder, int position) {
        // The type is computed again from the item instead of read from the holder. The instanceof
        // checks skip binding when the holder is of the other class.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case SoundListAdapter.SOUND_VIEW_TYPE:
                SoundItem item = (SoundItem)items.get(position);
                if (viewHolder instanceof SoundViewHolder) {
                    SoundViewHolder h = (SoundViewHolder)viewHolder;
                    if(h.titleView!=null)
                        h.titleView.setText(item.getTitle());
                    if(h.artistView!=null)
                        h.artistView.setText(item.getDescription());
                    if(h.imageView!=null)
                        h.imageView.setImageBitmap(bitmapCache.getBitmap(position));
                }
                break;
            case SoundListAdapter.MORE_VIEW_TYPE:
                android.support.v4.media.session.c_2.a(items.get(position));
                if (viewHolder instanceof MoreViewHolder) {
                    MoreViewHolder h = (MoreViewHolder)viewHolder;
                    // binding data to this row type is not supported
                    if(h.moreTitleView!=null)
                        throw null;
                    if(h.moreArtistView!=null)
                        throw null;
                }
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder subclasses.
        bindItem((ItemAdapter.ItemViewHolder)holder, position);
    }

    /**
     * This writes the static field, so it affects every SoundListAdapter. SelectActivity passes
     * itself in onCreate and null in onDestroy.
     */
    public void setClickListener(final RowClickListener listener){
        clickListener = listener;
    }
}
