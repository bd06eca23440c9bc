/*
 * Shows each color of the main palette as a swatch, with a check mark only on the row whose
 * position equals the inherited checkPosition, which starts on the first color.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qefg.adsfdg.xsf.R;

import tai.mengzhu.circle.palette.ColorPalettes;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, ColorPalettes.getMainPalette());
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer color) {
        baseViewHolder.setBackgroundColor(R.id.qiv2_item2, color);
        // The row's position is looked up from the color value, so a color listed twice in the
        // palette would take the first copy's position.
        baseViewHolder.setVisible(R.id.qiv2_item1, getItemPosition(color) == checkPosition);
    }
}
