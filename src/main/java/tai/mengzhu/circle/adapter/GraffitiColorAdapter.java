/*
 * Shows the accent palette as swatches and marks only the row at the inherited checkPosition,
 * which starts at zero, so the first color is checked until the selection changes.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qefg.adsfdg.xsf.R;

import tai.mengzhu.circle.palette.ColorPalettes;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ColorPalettes.getAccentPalette());
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer color) {
        baseViewHolder.setBackgroundColor(R.id.v_item, color);
        // Position comes from the color value, so duplicate colors would resolve to the first
        // occurrence.
        baseViewHolder.setVisible(R.id.qiv2_item, getItemPosition(color) == checkPosition);
    }
}
