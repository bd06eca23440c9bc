/*
 * Keeps a list of bitmaps, with current pointing at the one shown. resetBitmap appends a new
 * state. The undo and redo buttons move current one step and hand that bitmap to the activity
 * through updateBitmap. The buttons' visibility is recomputed after every change: undo shows only
 * when an earlier state exists, and redo only when a later one does.
 */
package tai.mengzhu.circle.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.qefg.adsfdg.xsf.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.activty.EditImageActivity;

/**
 * The history of committed bitmaps, stepped through by the undo and redo buttons of its bar.
 */
public class ImageEditHelper {
    private final EditImageActivity activity;
    private final LinearLayout layout;
    private final View undoButton;
    private final View redoButton;
    private final List<Bitmap> history = new ArrayList<>();
    /**
     * -1 means there is no state yet. With one bitmap current is 0, so undo stays hidden until a
     * second state is committed.
     */
    private int current = -1;

    public ImageEditHelper(EditImageActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
        undoButton = layout.findViewById(R.id.undo_btn);
        redoButton = layout.findViewById(R.id.redo_btn);
        undoButton.setOnClickListener(v -> step(-1));
        redoButton.setOnClickListener(v -> step(1));
        updateButtons();
    }

    /**
     * Makes bitmap the newest state and drops the steps that redo would have taken.
     */
    public void resetBitmap(Bitmap bitmap) {
        // Clearing the sublist after current drops the redo states. For example, with history A,
        // B, C and current at A, a new bitmap D leaves A, D with current at 1.
        history.subList(current + 1, history.size()).clear();
        history.add(bitmap);
        current = history.size() - 1;
        updateButtons();
    }

    private void step(int direction) {
        int target = current + direction;
        // A step past either end is ignored, so an invisible button that still gets clicked
        // changes nothing.
        if (target < 0 || target >= history.size()) {
            return;
        }
        current = target;
        activity.updateBitmap(history.get(current), false);
        updateButtons();
    }

    private void updateButtons() {
        undoButton.setVisibility(current > 0 ? View.VISIBLE : View.INVISIBLE);
        redoButton.setVisibility(current < history.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void setVisible(boolean visible) {
        layout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void destroy() {
        history.clear();
        // Only the history and the index are reset; the buttons keep their last visibility.
        current = -1;
    }
}
