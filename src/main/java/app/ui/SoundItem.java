package app.ui;

import java.util.HashMap;

import welvomex.pak.SoundListAdapter;

/**
 * A theme row of the list: the theme's title and description.
 */
public class SoundItem implements PositionedItem {
    public String title = "";
    public String description = "";
    public int soundId = -1;

    /**
     * Takes the row's text from a theme of the catalogue.
     */
    public void bindFromMap(HashMap map) {
        title = (String) map.get("title");
        description = (String) map.get("description");
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    @Override
    public int getViewType() {
        return SoundListAdapter.SOUND_VIEW_TYPE;
    }
}
