/*
 * Lists color strings, showing each one's hex text, its decimal RGB triple and a swatch, and
 * reports clicks to one optional listener. Tapping view1 reports the string as given, while
 * tapping view2 reports the same color as "r,g,b". The listener can be set at any time, because
 * the click handlers read the field when clicked rather than when bound.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qefg.adsfdg.xsf.R;

public final class HomeColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnColorSelectedListener {

        void onColorSelected(String src);
    }

    private OnColorSelectedListener colorListener;

    public HomeColorAdapter() {
        super(R.layout.item_home_color, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String color) {
        baseViewHolder.setText(R.id.tv_hex, color);
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so every
        // item must be a color string in a format it accepts.
        int c = Color.parseColor(color);
        // The masks drop the alpha byte, so "#FF8000" gives 0xFFFF8000 and then red 255, green
        // 128, blue 0, shown as "255,128,0".
        final int red = (c & 0xff0000) >> 16;
        final int green = (c & 0x00ff00) >> 8;
        final int blue = (c & 0x0000ff);
        baseViewHolder.setText(R.id.tv_rgb, red + "," + green + "," + blue);
        baseViewHolder.setBackgroundColor(R.id.view, Color.parseColor(color));
        baseViewHolder.getView(R.id.view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if (colorListener != null) {
                    colorListener.onColorSelected(color);
                }
            }
        });

        baseViewHolder.getView(R.id.view2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onColorSelected(red + "," + green + "," + blue);
                }
            }
        });
    }

    /**
     * Static accessor for the listener field, which is null until setOnColorSelectedListener is
     * called.
     */
    public static final OnColorSelectedListener getOnColorSelectedListener(HomeColorAdapter adapter) {
        return adapter.colorListener;
    }

    public final HomeColorAdapter setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorListener = listener;
        return this;
    }
}
