package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * An adapter with one checked row at checkPosition.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * -1 means no row is checked.
     */
    protected int checkPosition = -1;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Moves the check to position and refreshes the old and new rows; false when it was checked
     * already.
     */
    public boolean selectItem(int position) {
        if (position == checkPosition) {
            return false;
        }
        int old = checkPosition;
        checkPosition = position;
        // Before the first check old is -1, so only the new row is refreshed.
        if (old >= 0) {
            // Adapter positions count header rows, so data positions are shifted by the header
            // count.
            notifyItemChanged(old + getHeaderLayoutCount());
        }
        notifyItemChanged(position + getHeaderLayoutCount());
        return true;
    }
}
