package app.ui;

/**
 * An item of the theme list; its view type picks the row layout.
 */
public interface PositionedItem {

    int getViewType();
}
