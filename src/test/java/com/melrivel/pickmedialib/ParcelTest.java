/*
 * Checks that SelectorConfig, MediaPathConfig and PaletteModel keep their values when written to a
 * Parcel and read back through their CREATOR. roundTrip also asserts that the reader used exactly
 * the bytes the writer wrote. assertSameValues then compares the class's public, non-static,
 * no-argument get methods by reflection.
 */
package com.melrivel.pickmedialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrivel.pickmedialib.model.MediaPathConfig;
import com.melrivel.pickmedialib.model.SelectorConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import tai.mengzhu.circle.entity.PaletteModel;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it has to be rewound to 0 before the read.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // A position equal to the data size means the read used every written byte, so a field
        // that is written but never read fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    /** Every public getter of copy answers as original's does. */
    static void assertSameValues(Object original, Object copy) throws Exception {
        // getDeclaredMethods returns only the class's own methods, so inherited getters are not
        // compared.
        for (Method getter : original.getClass().getDeclaredMethods()) {
            if (Modifier.isPublic(getter.getModifiers()) && !Modifier.isStatic(getter.getModifiers())
                    && getter.getParameterCount() == 0 && getter.getName().startsWith("get")) {
                // The getter's name is the assertion message, so a failure names the value that
                // changed.
                assertEquals(getter.getName(), getter.invoke(original), getter.invoke(copy));
            }
        }
    }

    @Test
    public void configsAndPaletteKeepEveryValueThroughAParcel() throws Exception {
        SelectorConfig config = new SelectorConfig().useMixMode().withMaxSelect(9).withMinSelect(2)
                .withRequestCode(7).withSpanCount(4);
        config.setFooter("footer");
        SelectorConfig configCopy = roundTrip(config, SelectorConfig.CREATOR);
        assertSameValues(config, configCopy);
        // Makes sure useMixMode set a mode other than the default, so the equality check above
        // compared a value that the parcel really had to carry.
        assertNotEquals(new SelectorConfig().getMode(), configCopy.getMode());

        MediaPathConfig path = new MediaPathConfig().withPath("/sdcard/a.png").withTheme("Dark");
        assertSameValues(path, roundTrip(path, MediaPathConfig.CREATOR));

        // Every setter gets a value, so each compared getter carries data through the parcel.
        PaletteModel palette = new PaletteModel().setType(2);
        palette.setPaletteId(5);
        palette.setTitle("海");
        palette.setColors("#001122,#334455");
        palette.setKeywords("蓝");
        palette.setIsFavorite(1);
        palette.setGroupIndex(3);
        palette.setKeywordsPinyin("lan");
        palette.setKeywordsEn("blue");
        assertSameValues(palette, roundTrip(palette, PaletteModel.CREATOR));
    }
}
