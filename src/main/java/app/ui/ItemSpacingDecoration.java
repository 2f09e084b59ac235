package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import welvomex.pak.AppUtils;

/**
 * Leaves a gap below each row of the theme list.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int SPACING_DP = 4;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = AppUtils.dpToPx(parent.getContext(), SPACING_DP);
    }
}
