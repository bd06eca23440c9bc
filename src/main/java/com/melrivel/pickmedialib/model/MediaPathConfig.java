/*
 * Holds three strings, a theme, a path and an extra value, and carries them between Android
 * components as a Parcelable. Callers set theme and path through the chaining with* methods.
 * writeToParcel writes the three strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, replacing any null with the field's
 * default.
 */
package com.melrivel.pickmedialib.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaPathConfig implements Parcelable {
    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     */
    public static final MediaPathCreator CREATOR = new MediaPathCreator();
    private String theme = "Light";
    private String path = "";
    private String extra = "";

    public MediaPathConfig() {
    }

    /**
     * Reads must follow writeToParcel's order of theme, path, extra; for example withPath(null) is
     * written as null and read back here as an empty string.
     */
    public MediaPathConfig(Parcel parcel) {
        this();
        String theme1 = parcel.readString();
        if (theme1 == null) theme1 = "Light";
        theme = theme1;
        String path1 = parcel.readString();
        if (path1 == null) path1 = "";
        path = path1;
        String extra1 = parcel.readString();
        if (extra1 == null) extra1 = "";
        extra = extra1;
    }

    public final String getPath() {
        return path;
    }

    public final String getTheme() {
        return theme;
    }

    public final String getExtra() {
        return extra;
    }

    public final MediaPathConfig withPath(String str) {
        path = str;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final MediaPathConfig withTheme(String theme) {
        this.theme = theme;
        return this;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(theme);
        parcel.writeString(path);
        parcel.writeString(extra);
    }

    public static final class MediaPathCreator implements Parcelable.Creator<MediaPathConfig> {
        private MediaPathCreator() {
        }

        @Override
        public MediaPathConfig createFromParcel(Parcel parcel) {
            return new MediaPathConfig(parcel);
        }

        @Override
        public MediaPathConfig[] newArray(int size) {
            return new MediaPathConfig[size];
        }
    }
}
