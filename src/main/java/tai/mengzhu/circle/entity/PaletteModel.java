/*
 * Carries one palette's id, title, colour string, keyword variants, favourite and group markers,
 * and display type as plain mutable fields with getters and setters. writeToParcel and the Parcel
 * constructor move all nine fields in one fixed order. CREATOR is the static entry point Android
 * uses to rebuild instances from that stream.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Palette record that can cross component boundaries through a Parcel; getItemType returns the
 * type field, so type selects how an item is shown when passed as a MultiItemEntity.
 */
public class PaletteModel implements Parcelable, MultiItemEntity {

    private int paletteId;
    private String title;
    private String colors;
    private String keywords;
    private int isFavorite;
    private int groupIndex;
    private String keywordsPinyin;
    private String keywordsEn;
    private int type;

    public PaletteModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, four strings, two
     * ints, two strings, int. Adding, removing or reordering a field on only one side shifts every
     * later value, for example an int read where a string was written.
     */
    protected PaletteModel(Parcel in) {
        paletteId = in.readInt();
        title = in.readString();
        colors = in.readString();
        keywords = in.readString();
        isFavorite = in.readInt();
        groupIndex = in.readInt();
        keywordsPinyin = in.readString();
        keywordsEn = in.readString();
        type = in.readInt();
    }

    /**
     * Android's Parcelable lookup needs a public static final field named CREATOR. newArray
     * returns an array of the requested size whose slots are all null.
     */
    public static final Creator<PaletteModel> CREATOR = new Creator<PaletteModel>() {
        @Override
        public PaletteModel createFromParcel(Parcel in) {
            return new PaletteModel(in);
        }

        @Override
        public PaletteModel[] newArray(int size) {
            return new PaletteModel[size];
        }
    };

    public String getColors() {
        return colors;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getKeywordsEn() {
        return keywordsEn;
    }

    public String getKeywordsPinyin() {
        return keywordsPinyin;
    }

    public int getPaletteId() {
        return paletteId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setKeywordsEn(String keywordsEn) {
        this.keywordsEn = keywordsEn;
    }

    public void setKeywordsPinyin(String keywordsPinyin) {
        this.keywordsPinyin = keywordsPinyin;
    }

    public void setPaletteId(int paletteId) {
        this.paletteId = paletteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other setters, this returns the instance, so the type can be chained onto
     * construction, e.g. new PaletteModel().setType(1) as an argument.
     */
    public PaletteModel setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special-content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the wire format the Parcel constructor mirrors, and any change here
        // must be made there in the same position.
        parcel.writeInt(paletteId);
        parcel.writeString(title);
        parcel.writeString(colors);
        parcel.writeString(keywords);
        parcel.writeInt(isFavorite);
        parcel.writeInt(groupIndex);
        parcel.writeString(keywordsPinyin);
        parcel.writeString(keywordsEn);
        parcel.writeInt(type);
    }
}
