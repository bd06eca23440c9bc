package com.melrivel.pickmedialib.model;

/**
 * One picked media item; path is its address (a content or file uri).
 */
public final class MediaModel {
    /**
     * Stored as given and never changed after construction.
     */
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public final String getPath() {
        return path;
    }
}
