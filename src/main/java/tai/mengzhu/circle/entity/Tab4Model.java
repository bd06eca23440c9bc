/*
 * Palette entry that LitePal can store through LitePalSupport and that can be passed through a
 * Parcel. Its public fields hold an image URL, a type, five colour strings and two int markers.
 * getDatas builds four sample entries by pairing the first four cartoon images from ImageModel
 * with preset hex colours.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

public class Tab4Model extends LitePalSupport implements Parcelable {

    public long id;
    public String img;
    public int type;
    public String color1;
    public String color2;
    public String color3;
    public String color4;
    public String color5;
    public int flag;
    public int collection = 0;

    public Tab4Model() {
    }

    /**
     * Reads colors[0] to colors[4], so fewer than five strings throws
     * ArrayIndexOutOfBoundsException, and any extras are ignored. type and flag are left at 0, and
     * collection keeps its initialiser of 0.
     */
    private Tab4Model(long id, String img, String... colors) {
        this.id = id;
        this.img = img;
        color1 = colors[0];
        color2 = colors[1];
        color3 = colors[2];
        color4 = colors[3];
        color5 = colors[4];
    }

    /**
     * Builds a fresh fixed list of palettes on every call, each an image and its five colours.
     */
    public static List<Tab4Model> getDatas() {
        // Needs at least four images, since indices 0 to 3 are read below. Ids 1 to 4 are assigned
        // by hand rather than taken from storage.
        List<String> images = ImageModel.getCartoonImages();
        List<Tab4Model> list = new ArrayList<>();
        list.add(new Tab4Model(1, images.get(0), "#F4E4B4", "#DDAEA4", "#C67670", "#B5607D", "#4B6B77"));
        list.add(new Tab4Model(2, images.get(1), "#6CB0F1", "#2E51EC", "#0000EA", "#4E13EA", "#F619FB"));
        list.add(new Tab4Model(3, images.get(2), "#74BD4E", "#7EC681", "#F6E668", "#D59D65", "#B66233"));
        list.add(new Tab4Model(4, images.get(3), "#FE1D1D", "#671414", "#FFA216", "#12AAFF", "#333333"));
        return list;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, with id as a long and the rest as
     * strings and ints. Any mismatch shifts every later field.
     */
    protected Tab4Model(Parcel in) {
        id = in.readLong();
        img = in.readString();
        type = in.readInt();
        color1 = in.readString();
        color2 = in.readString();
        color3 = in.readString();
        color4 = in.readString();
        color5 = in.readString();
        flag = in.readInt();
        collection = in.readInt();
    }

    public static final Creator<Tab4Model> CREATOR = new Creator<Tab4Model>() {
        @Override
        public Tab4Model createFromParcel(Parcel in) {
            return new Tab4Model(in);
        }

        @Override
        public Tab4Model[] newArray(int size) {
            return new Tab4Model[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay identical to the Parcel constructor's reads.
        dest.writeLong(id);
        dest.writeString(img);
        dest.writeInt(type);
        dest.writeString(color1);
        dest.writeString(color2);
        dest.writeString(color3);
        dest.writeString(color4);
        dest.writeString(color5);
        dest.writeInt(flag);
        dest.writeInt(collection);
    }
}
