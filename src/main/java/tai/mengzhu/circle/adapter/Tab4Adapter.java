/*
 * Binds Tab4Model items into cards that hold a Glide-loaded image and five color swatches parsed
 * from color1 to color5. Taps on the card area report the whole item through onItemClick, and taps
 * on the image report only its img string through onImageClick. Both go through one optional
 * listener that is read at tap time, so it can be set after binding.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qefg.adsfdg.xsf.R;

import tai.mengzhu.circle.entity.Tab4Model;

public class Tab4Adapter extends BaseQuickAdapter<Tab4Model, BaseViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(Tab4Model entity);

        void onImageClick(String path);
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps before that do nothing.
     */
    private OnItemClickListener itemListener;

    public Tab4Adapter() {
        super(R.layout.item_tab4);
    }

    private void onCardClick(Tab4Model entity, View view) {
        if (itemListener != null) {
            itemListener.onItemClick(entity);
        }
    }

    private void onImageClick(Tab4Model entity, View view) {
        if (itemListener != null) {
            itemListener.onImageClick(entity.img);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Tab4Model item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) baseViewHolder.findView(R.id.img));
        // Each swatch string goes through Color.parseColor, so one malformed colorN value throws
        // while the row is being bound.
        baseViewHolder.setBackgroundColor(R.id.iv1, Color.parseColor(item.color1));
        baseViewHolder.setBackgroundColor(R.id.iv2, Color.parseColor(item.color2));
        baseViewHolder.setBackgroundColor(R.id.iv3, Color.parseColor(item.color3));
        baseViewHolder.setBackgroundColor(R.id.iv4, Color.parseColor(item.color4));
        baseViewHolder.setBackgroundColor(R.id.iv5, Color.parseColor(item.color5));
        // Listeners are set again on every bind, so a recycled view's lambdas always hold the item
        // currently shown in that row.
        baseViewHolder.getView(R.id.cl).setOnClickListener(view -> onCardClick(item, view));
        baseViewHolder.getView(R.id.img).setOnClickListener(view -> onImageClick(item, view));
    }

    public Tab4Adapter setOnItemClickListener(OnItemClickListener listener) {
        itemListener = listener;
        return this;
    }
}
