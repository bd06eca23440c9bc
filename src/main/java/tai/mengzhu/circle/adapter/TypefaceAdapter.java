/*
 * Lists font asset paths, with each row's label drawn in its own font and the row at checkPosition
 * highlighted. Fonts are created on worker threads, stored in a shared synchronized cache and
 * applied to the row on the main thread. The row's TextView tag holds its current path, so a late
 * result does not restyle a recycled row. getTypeface reads the same cache by position, and the
 * entry for the default font is set on the main thread without loading an asset.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qefg.adsfdg.xsf.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    /**
     * Synchronized because worker threads write to it while the main thread reads from it in
     * convert and getTypeface.
     */
    private final Map<String, Typeface> typefaceCache = Collections.synchronizedMap(new HashMap<>());

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        checkPosition = 0;
    }

    // Loads the font from assets off the main thread, then applies it on the main thread
    private void loadTypeface(final String path, final TextView textView) {
        // Runs on the worker thread. If the asset cannot be read, the exception stays on that
        // thread and nothing is cached.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path);
        typefaceCache.put(path, typeface);

        // A Handler bound to the main looper runs handleMessage on the UI thread once
        // sendEmptyMessage posts the message.
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // The TextView was captured when the load started. If the holder was rebound to
                // another path meanwhile, that row keeps its own font.
                if (path.equals(textView.getTag())) {
                    textView.setTypeface(typefaceCache.get(path));
                }
            }
        }.sendEmptyMessage(0);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final String path) {
        TextView textView = baseViewHolder.getView(R.id.tv_item);
        // The tag must be set before any load starts, because the main-thread callback compares
        // the loaded path with it.
        textView.setTag(path);
        int i = path.lastIndexOf(".");
        // Removes the extension and the "typeface/" part, so "typeface/Foo.ttf" becomes "Foo".
        // With no dot (index -1) or a leading dot (index 0), only "typeface/" is removed.
        textView.setText(i > 0 ? path.substring(0, i).replace("typeface/", "") : path.replace("typeface/", ""));

        if (!typefaceCache.containsKey(path)) {
            // This literal entry maps to Typeface.DEFAULT and is cached at once without reading an
            // asset.
            if (!path.equals("默认字体")) {
                new Thread(() -> loadTypeface(path, textView)).start();
            } else {
                typefaceCache.put(path, Typeface.DEFAULT);
                textView.setTypeface(typefaceCache.get(path));
            }
        } else {
            textView.setTypeface(typefaceCache.get(path));
        }

        if (checkPosition == getItemPosition(path)) {
            textView.setBackgroundColor(Color.parseColor("#7834E9"));
        } else {
            // Clearing the background is needed because a recycled view may still carry the
            // highlight from an earlier row.
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns null while the font at that position is still loading or has never been bound.
     */
    public Typeface getTypeface(int i) {
        return typefaceCache.get(getItem(i));
    }
}
