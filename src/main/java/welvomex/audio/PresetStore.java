/*
 * Stores preset entries in a map keyed by slot, in the order they were added, and tracks a
 * selection. addEntry creates each entry, and getEntryAt walks the entries by insertion position.
 * select and getSelectedEntry treat selectedIndex as a map key, not a position, and -1 means
 * nothing is selected.
 */
package welvomex.audio;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PresetStore implements Serializable
{
	/**
	 * This is a raw map from Integer slot to PresetEntry. Its insertion order is what getEntryAt
	 * counts through.
	 */
	public LinkedHashMap entries = new LinkedHashMap();
	public int selectedIndex = -1;

	public class PresetEntry implements Serializable
	{
		public int presetId = -1;
		public int slot = -1;
		public boolean looping = false;
		public int iconResId = -1;
		public String name = "";
		public String description = "";
		public float volume = 0.0F;
		public int[] colors = null;
		public boolean muted = false;
		public int order = 0;
		public boolean shuffle = false;
		public int offsetY = 0;
		public int offsetX = 0;
		public Object tag = null;
	}

	/**
	 * An occupied slot returns null and leaves the existing entry untouched.
	 */
	public PresetEntry addEntry(int slot, int presetId, boolean looping) {
		if (entries.containsKey(slot)) {
			return null;
		} else {
			PresetEntry entry = new PresetEntry();
			entry.presetId = presetId;
			entry.slot = slot;
			entry.looping = looping;
			entries.put(slot, entry);
			return entry;
		}
	}

	public int count() {
		return entries.size();
	}

	/**
	 * Counts down while iterating. For example, index 2 returns the third entry added, and a
	 * negative index or one at least count() returns null.
	 */
	public PresetEntry getEntryAt(int index) {
		Iterator i = entries.entrySet().iterator();

		while (i.hasNext()) {
			Map.Entry entry = (Map.Entry) i.next();
			if (index-- == 0) {
				return (PresetEntry) entry.getValue();
			}
		}

		return null;
	}

	public PresetEntry getEntry(int id) {
		return (PresetEntry) entries.get(id);
	}

	public PresetEntry getSelectedEntry() {
		if (!hasSelection()) {
			return null;
		}

		return (PresetEntry) entries.get(selectedIndex);
	}

	public boolean hasSelection() {
		return selectedIndex != -1;
	}

	/**
	 * selectedIndex is kept, so hasSelection can stay true while getSelectedEntry returns null.
	 */
	public void clear() {
		entries.clear();
	}

	public boolean select(int presetId) {
		if (!entries.containsKey(presetId)) {
			return false;
		} else {
			selectedIndex = presetId;
			return true;
		}
	}
}
