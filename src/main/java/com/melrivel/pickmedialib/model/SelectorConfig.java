package com.melrivel.pickmedialib.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrivel.pickmedialib.R;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  : 选择器配置对象，UI、逻辑参数
 * </pre>
 */
public final class SelectorConfig implements Parcelable {
    public static final ConfigCreator CREATOR = new ConfigCreator();
    private String theme = "Light";
    /**
     * Most int colour and icon fields hold resource IDs from R rather than colour values;
     * tintColor below is the exception.
     */
    private int iconRes = R.mipmap.a;
    private String title = "";
    private int titleColor = R.color.c;
    private String subtitle = "";
    private int subtitleColor = R.color.e;
    private String footer = "";
    /**
     * Initialisers run top to bottom, so navColor copies titleColor's resource ID at construction,
     * and changing titleColor later does not change navColor; statusBarColor, statusBarTextColor
     * and checkedTextColor take their starting values the same way.
     */
    private int navColor = titleColor;
    private int navTextColor = R.color.d;
    private int previewCount;
    private int maxSelectable = -1;
    private int cameraCount;
    /**
     * Unlike the resource-ID colour fields, this holds a colour value already parsed into an ARGB
     * int.
     */
    private int tintColor = Color.parseColor("#666666");
    private int bgColor = R.color.a;
    private boolean previewEnabled;
    private boolean cropEnabled;
    private int statusBarColor = bgColor;
    private int statusBarTextColor = statusBarColor;
    private int columnCount = 24;
    private int spanCount = 3;
    private boolean showCamera = true;

    // single multi mix
    private int mode = 1;
    private int minSelect = 1;
    private int maxSelect = 1;

    private int checkedColor = R.color.b;
    private int checkedTextColor = checkedColor;

    private String folderName = "";
    private int maxFileSize = 1024;
    private int cropWidth = -1;
    private int cropRatio;

    /**
     * Returned directly by getSelectedPaths and getSelectedItems, so callers fill these lists in
     * place; neither list is written to the parcel.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private ArrayList<MediaModel> selectedItems = new ArrayList<>();
    private int requestCode = 0x1001;

    public SelectorConfig() {
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel, because a
     * moved or missing read shifts every later field; cropRatio is read right after subtitleColor
     * only because writeToParcel writes it there. Null strings fall back to the same defaults as
     * the initialisers.
     */
    public SelectorConfig(Parcel parcel) {
        this();
        String theme1 = parcel.readString();
        if (theme1 == null) theme1 = "Light";
        theme = theme1;
        iconRes = parcel.readInt();
        String title1 = parcel.readString();
        if (title1 == null) title1 = "";
        title = title1;
        titleColor = parcel.readInt();
        String subtitle1 = parcel.readString();
        if (subtitle1 == null) subtitle1 = "";
        subtitle = subtitle1;
        subtitleColor = parcel.readInt();
        cropRatio = parcel.readInt();
        String footer1 = parcel.readString();
        if (footer1 == null) footer1 = "";
        footer = footer1;
        navColor = parcel.readInt();
        navTextColor = parcel.readInt();
        previewCount = parcel.readInt();
        maxSelectable = parcel.readInt();
        cameraCount = parcel.readInt();
        tintColor = parcel.readInt();
        bgColor = parcel.readInt();
        statusBarColor = parcel.readInt();
        statusBarTextColor = parcel.readInt();
        columnCount = parcel.readInt();
        spanCount = parcel.readInt();
        // Booleans travel as single bytes; any non-zero byte reads as true, and writeToParcel
        // writes only 1 or 0.
        previewEnabled = parcel.readByte() != 0;
        cropEnabled = parcel.readByte() != 0;
        showCamera = parcel.readByte() != 0;
        checkedColor = parcel.readInt();
        checkedTextColor = parcel.readInt();
        minSelect = parcel.readInt();
        maxSelect = parcel.readInt();
        maxFileSize = parcel.readInt();
        cropWidth = parcel.readInt();
        String folderName1 = parcel.readString();
        if (folderName1 == null) folderName1 = "";
        folderName = folderName1;
        mode = parcel.readInt();
        requestCode = parcel.readInt();
    }

    public final int getNavColor() {
        return navColor;
    }

    public final int getTintColor() {
        return tintColor;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final int getSubtitleColor() {
        return subtitleColor;
    }

    public final int getNavTextColor() {
        return navTextColor;
    }

    public final int getPreviewCount() {
        return previewCount;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * mode is 1 for single, 2 for multi and 3 for mix, set only by the three use*Mode methods and
     * the Parcel constructor; each method returns this so calls can chain.
     */
    public final SelectorConfig useSingleMode() {
        mode = 1;
        return this;
    }

    public final SelectorConfig useMixMode() {
        mode = 3;
        return this;
    }

    public final SelectorConfig useMultiMode() {
        mode = 2;
        return this;
    }

    public final boolean getPreviewEnabled() {
        return previewEnabled;
    }

    /**
     * No check ties maxSelect to minSelect or to maxSelectable; the value is stored as given.
     */
    public final SelectorConfig withMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
        return this;
    }

    public final SelectorConfig withMinSelect(int minSelect) {
        this.minSelect = minSelect;
        return this;
    }

    public final SelectorConfig withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * setSpanCount and withSpanCount write the same field; the with form returns this for
     * chaining.
     */
    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public final void setFooter(String s) {
        footer = s;
    }

    public final SelectorConfig withSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public final int getCheckedTextColor() {
        return checkedTextColor;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getTitle() {
        return title;
    }

    public final int getTitleColor() {
        return titleColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getFolderName() {
        return folderName;
    }

    public final int getMaxSelect() {
        return maxSelect;
    }

    public final int getCropWidth() {
        return cropWidth;
    }

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public final int getMinSelect() {
        return minSelect;
    }

    public final int getMaxFileSize() {
        return maxFileSize;
    }

    public final boolean getShowCamera() {
        return showCamera;
    }

    public final int getCheckedColor() {
        return checkedColor;
    }

    public final int getMaxSelectable() {
        return maxSelectable;
    }

    public final int getCameraCount() {
        return cameraCount;
    }

    public final int getColumnCount() {
        return columnCount;
    }

    public final int getStatusBarTextColor() {
        return statusBarTextColor;
    }

    public final int getStatusBarColor() {
        return statusBarColor;
    }

    public final ArrayList<MediaModel> getSelectedItems() {
        return selectedItems;
    }

    public final int getBgColor() {
        return bgColor;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    public final boolean getCropEnabled() {
        return cropEnabled;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final String getTheme() {
        return theme;
    }

    public final int getCropRatio() {
        return cropRatio;
    }

    public final String getFooter() {
        return footer;
    }

    /**
     * The write order here is the parcel format, so any field added or moved must change at the
     * same position in the Parcel constructor. For example, a config with previewEnabled true
     * writes byte 1 right after spanCount, and the reader turns the byte at that position back
     * into true.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(theme);
        parcel.writeInt(iconRes);
        parcel.writeString(title);
        parcel.writeInt(titleColor);
        parcel.writeString(subtitle);
        parcel.writeInt(subtitleColor);
        parcel.writeInt(cropRatio);
        parcel.writeString(footer);
        parcel.writeInt(navColor);
        parcel.writeInt(navTextColor);
        parcel.writeInt(previewCount);
        parcel.writeInt(maxSelectable);
        parcel.writeInt(cameraCount);
        parcel.writeInt(tintColor);
        parcel.writeInt(bgColor);
        parcel.writeInt(statusBarColor);
        parcel.writeInt(statusBarTextColor);
        parcel.writeInt(columnCount);
        parcel.writeInt(spanCount);
        parcel.writeByte(previewEnabled ? (byte) 1 : 0);
        parcel.writeByte(cropEnabled ? (byte) 1 : 0);
        parcel.writeByte(showCamera ? (byte) 1 : 0);
        parcel.writeInt(checkedColor);
        parcel.writeInt(checkedTextColor);
        parcel.writeInt(minSelect);
        parcel.writeInt(maxSelect);
        parcel.writeInt(maxFileSize);
        parcel.writeInt(cropWidth);
        parcel.writeString(folderName);
        parcel.writeInt(mode);
        parcel.writeInt(requestCode);
    }

    public static final class ConfigCreator implements Parcelable.Creator<SelectorConfig> {
        private ConfigCreator() {
        }

        @Override
        public SelectorConfig createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, so all defaults for null strings live there.
            return new SelectorConfig(parcel);
        }

        @Override
        public SelectorConfig[] newArray(int size) {
            return new SelectorConfig[size];
        }
    }

}
