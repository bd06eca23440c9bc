/*
 * Holds fixed lists of colors and one icon resource; each list is built on its first request and
 * the same static list is returned afterwards. getMainPalette and getAccentPalette fill their
 * lists with ARGB ints from Color constants and parseColor. getIconPalette fills paletteIcon with
 * a drawable resource id instead of a color. Callers get the backing list itself, so any change
 * they make is seen by later callers, and a list a caller empties is refilled on the next get.
 */
package tai.mengzhu.circle.palette;

import android.graphics.Color;

import com.qefg.adsfdg.xsf.R;

import java.util.ArrayList;

public class ColorPalettes {

    private static final ArrayList<Integer> paletteMain = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain1 = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain2 = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain3 = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain4 = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain5 = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain6 = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain7 = new ArrayList<>();
    private static final ArrayList<Integer> paletteMain8 = new ArrayList<>();
    private static final ArrayList<Integer> paletteAccent = new ArrayList<>();
    private static final ArrayList<Integer> paletteIcon = new ArrayList<>();

    public static ArrayList<Integer> getMainPalette() {
        // Emptiness marks the list as not yet built, so the 24 entries are added once unless the
        // list is cleared.
        if (paletteMain.isEmpty()) {
            paletteMain.add(Color.BLACK);//黑
            paletteMain.add(Color.WHITE);//白
            // parseColor with a six-digit string gives an opaque color (alpha 0xFF), like BLACK
            // and WHITE.
            paletteMain.add(Color.parseColor("#333333"));//深灰色
            paletteMain.add(Color.parseColor("#666666"));//深灰色
            paletteMain.add(Color.parseColor("#999999"));//浅灰色
            paletteMain.add(Color.parseColor("#DDAEA4"));//粉色
            paletteMain.add(Color.parseColor("#C67670"));//粉色
            paletteMain.add(Color.parseColor("#B5607D"));//粉色
            paletteMain.add(Color.parseColor("#B83B5D"));//粉色
            paletteMain.add(Color.parseColor("#D6447D"));//玫粉色
            paletteMain.add(Color.parseColor("#D64431"));//红色
            paletteMain.add(Color.parseColor("#B7574C"));//玫粉色
            paletteMain.add(Color.parseColor("#7F3728"));//元宵红
            paletteMain.add(Color.parseColor("#B66233"));//橙色
            paletteMain.add(Color.parseColor("#D59D65"));//橙色
            paletteMain.add(Color.parseColor("#F6E668"));//深黄色
            paletteMain.add(Color.parseColor("#F4E4B4"));//浅黄色
            paletteMain.add(Color.parseColor("#74BD4E"));//深绿色
            paletteMain.add(Color.parseColor("#7EC681"));//浅绿色
            paletteMain.add(Color.parseColor("#4B6B77"));//灰色
            paletteMain.add(Color.parseColor("#6CB0F1"));//浅蓝色
            paletteMain.add(Color.parseColor("#2E51EC"));//亮蓝色
            paletteMain.add(Color.parseColor("#0000EA"));//暗蓝色
            paletteMain.add(Color.parseColor("#4E13EA"));//紫色
        }
        return paletteMain;
    }

    public static ArrayList<Integer> getAccentPalette() {
        // Built the same way as the main palette: nine entries, added only while the list is
        // empty.
        if (paletteAccent.isEmpty()) {
            paletteAccent.add(Color.WHITE);
            paletteAccent.add(Color.parseColor("#b2b2b2"));

            paletteAccent.add(Color.BLACK);
            paletteAccent.add(Color.parseColor("#FE1D1D"));
            paletteAccent.add(Color.parseColor("#671414"));

            paletteAccent.add(Color.parseColor("#FFA216"));

            paletteAccent.add(Color.parseColor("#12AAFF"));

            paletteAccent.add(Color.parseColor("#4908FF"));

            paletteAccent.add(Color.parseColor("#F619FB"));
        }
        return paletteAccent;
    }

    public static ArrayList<Integer> getIconPalette() {
        if (paletteIcon.isEmpty()) {
            fillIconPalette();
        }
        return paletteIcon;
    }

    private static void fillIconPalette() {
        // Clearing before adding means a repeat call leaves exactly one entry instead of appending
        // a second.
        paletteIcon.clear();
        // A mipmap resource id, not an ARGB value, even though it shares the Integer list type
        // with the color palettes.
        paletteIcon.add(R.mipmap.kb);
    }
}
