package app.ui;

/**
 * Hears a tap on a row of the theme list: the row's position and view type.
 */
public interface RowClickListener {

    void onRowClicked(int position, int viewType);
}
