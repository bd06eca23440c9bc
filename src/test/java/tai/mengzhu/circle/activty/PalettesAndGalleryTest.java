/*
 * Robolectric tests that drive the launcher's palette list and two gallery screens. Each test
 * clicks views inside RecyclerView rows and reads the intent the activity started. It then builds
 * the target activity from that intent and checks its list size, texts and the clipboard. The
 * helpers idle the main looper before asking a RecyclerView for a view holder, so pending layout
 * work has run before rows are looked up.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.LauncherTest;
import tai.mengzhu.circle.entity.ImageModel;
import tai.mengzhu.circle.entity.Tab4Model;

@RunWith(RobolectricTestRunner.class)
public class PalettesAndGalleryTest {

    /**
     * Returns the view holder bound at the given adapter position in the RecyclerView with id
     * list, or null when no row is bound there, as the empty thick-paint gallery expects at
     * position 0.
     */
    static RecyclerView.ViewHolder row(Activity activity, int list, int position) {
        // Runs queued main-looper tasks first; without this the list may not have laid out its
        // rows yet and the lookup could give null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip, and throws if nothing was copied,
        // since getPrimaryClip is then null.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static Activity open(Class<? extends Activity> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated and adapters set before the test reads them.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void paletteCardOpensItsColoursAndEachPartCopies() throws Exception {
        Activity launcher = LauncherTest.openLauncher();
        // Index 1 pairs with the card at adapter position 1, so the test relies on the palette
        // list showing getDatas in order.
        Tab4Model palette = Tab4Model.getDatas().get(1);
        RecyclerView.ViewHolder card = row(launcher, R.id.rv_palette, 1);
        card.itemView.findViewById(R.id.cl).performClick();
        Intent detail = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeColorListActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is absent, so a missing id fails here
        // unless the palette's own id is 0.
        assertEquals(palette.id, detail.getIntExtra("id", 0));

        Activity colours = open(HomeColorListActivity.class, detail);
        RecyclerView list = colours.findViewById(R.id.list);
        // The colours screen is expected to list five entries, and row 1 holds the palette's
        // second colour, color2.
        assertEquals(5, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = row(colours, R.id.list, 1);
        assertEquals(palette.color2, ((TextView) second.itemView.findViewById(R.id.tv_hex)).getText().toString());
        // The RGB text is the decimal form of the hex: 0x2E is 46, 0x51 is 81 and 0xEC is 236,
        // giving #2E51EC.
        assertEquals("46,81,236", ((TextView) second.itemView.findViewById(R.id.tv_rgb)).getText().toString());
        // view1 copies the hex text and view2 the RGB text, and each click replaces what the
        // clipboard held.
        second.itemView.findViewById(R.id.view1).performClick();
        assertEquals("#2E51EC", clipboard());
        second.itemView.findViewById(R.id.view2).performClick();
        assertEquals("46,81,236", clipboard());

        // The same card's image opens the drawing board, passing the palette's image path as
        // file_path.
        card.itemView.findViewById(R.id.img).performClick();
        Intent board = shadowOf(launcher).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(palette.img, board.getStringExtra("file_path"));
    }

    @Test
    public void galleryShowsItsImagesAndATapOpensTheBoard() throws Exception {
        Activity cartoons = open(ImageActivity.class, LauncherTest.click(LauncherTest.openLauncher(), R.id.entry_gallery4));
        assertEquals("卡通插画", ((QMUITopBarLayout) cartoons.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals(17, ((RecyclerView) cartoons.findViewById(R.id.rv1)).getAdapter().getItemCount());
        row(cartoons, R.id.rv1, 2).itemView.performClick();
        Intent board = shadowOf(cartoons).getNextStartedActivity();
        assertEquals(EditImageActivity.class.getName(), board.getComponent().getClassName());
        // The path passed on is the third cartoon image, matching the row clicked at position 2.
        assertEquals(ImageModel.getCartoonImages().get(2), board.getStringExtra("file_path"));
    }

    @Test
    public void thickPaintGalleryHasItsTitleAndNoImages() throws Exception {
        Activity thick = open(ImageActivity.class, LauncherTest.click(LauncherTest.openLauncher(), R.id.entry_gallery3));
        assertEquals("厚涂", ((QMUITopBarLayout) thick.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals(0, ((RecyclerView) thick.findViewById(R.id.rv1)).getAdapter().getItemCount());
        // An empty adapter binds no rows, so the row helper returns null for position 0.
        assertNull(row(thick, R.id.rv1, 0));
    }
}
