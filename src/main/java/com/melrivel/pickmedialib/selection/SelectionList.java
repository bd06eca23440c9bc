/*
 * Keeps a copied list of media items, a capacity fixed at construction, and a flag that setItems
 * turns on.
 */
package com.melrivel.pickmedialib.selection;

import com.melrivel.pickmedialib.model.MediaModel;

import java.util.ArrayList;

public final class SelectionList {
    private final int capacity;
    private final ArrayList<MediaModel> items;
    private boolean loaded;

    public SelectionList(int capacity) {
        this.capacity = capacity;
        this.items = new ArrayList<MediaModel>();
    }

    public final void setItems(ArrayList<MediaModel> data) {
        // The flag is set before the copy, so it is true even when data is empty.
        loaded = true;
        items.clear();
        items.addAll(data);
    }

    /**
     * Throws IndexOutOfBoundsException until setItems has supplied at least one item.
     */
    public final String getFirstName() {
        return items.get(0).getPath();
    }

    public final int getCapacity() {
        return capacity;
    }

    public final boolean getLoaded() {
        return loaded;
    }
}
