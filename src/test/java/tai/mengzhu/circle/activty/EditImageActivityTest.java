/*
 * Drives the drawing board end to end under Robolectric with native graphics. Each test opens the
 * editor through a launcher entry, works its tab list, paint panel, text panel or top-bar save,
 * and then reads real pixels of the shown bitmap. The helpers map view points to bitmap pixels
 * through the inverse of the image view's matrix. waitFor polls, because the board's work finishes
 * after the triggering call returns.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qefg.adsfdg.xsf.R;
import com.xinlan.imageeditlibrary.editimage.view.PaintView;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.LauncherTest;
import tai.mengzhu.circle.adapter.TypefaceAdapter;

/**
 * NATIVE graphics mode makes Bitmap and Canvas draw real pixels, which the pixel checks need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {

    /** Runs the main looper, and lets worker threads go on, until condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 50ms looper time and 20ms of real sleep, about 5 seconds of real
        // time, run before the final assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives other threads time to run; idling alone only advances the
            // looper's clock.
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The drawing board as the launcher opens it, with intent's extras, its base image loaded. */
    static EditImageActivity openBoard(int entry) throws Exception {
        // The launcher click yields the intent with the entry's extras. The board is then built
        // from that intent directly, because Robolectric does not launch activities from intents
        // that were only started.
        Intent intent = LauncherTest.click(LauncherTest.openLauncher(), entry);
        EditImageActivity board = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // The base image is set later than setup, so the helper waits until the view has a
        // drawable.
        waitFor(() -> image(board).getDrawable() != null);
        return board;
    }

    static ImageViewTouch image(Activity board) {
        return board.findViewById(R.id.image_edit);
    }

    static Bitmap shown(Activity board) {
        return ((BitmapDrawable) image(board).getDrawable()).getBitmap();
    }

    /** The bitmap pixel under the view point x, y. */
    static float[] toBitmap(Activity board, float x, float y) {
        Matrix inverse = new Matrix();
        // getImageViewMatrix maps bitmap points to view points, so its inverse maps a view point
        // back to a bitmap pixel whatever zoom fits the image on screen.
        image(board).getImageViewMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    static int pixelAt(Activity board, float x, float y) {
        float[] point = toBitmap(board, x, y);
        // The float-to-int cast truncates, which picks the pixel whose square holds the point.
        return shown(board).getPixel((int) point[0], (int) point[1]);
    }

    static void clickItem(Activity board, int recycler, int position) throws InterruptedException {
        RecyclerView list = board.findViewById(recycler);
        // Rows are bound during layout, so the holder may not exist on the first look.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // 500ms of looper time lets delayed work posted by the click run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static boolean visible(Activity board, int id) {
        return board.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Opens the graffiti panel on a blank board and draws a black stroke from (60, 100) to (160, 100). */
    static EditImageActivity boardDrawnOn() throws Exception {
        EditImageActivity board = openBoard(R.id.entry_board);
        // Tab 0 opens the graffiti panel, and colour row 2 gives the black that the stroke checks
        // expect.
        clickItem(board, R.id.recycler_edit_image_tab, 0);
        clickItem(board, R.id.recycler_graffiti_color, 2);
        View paint = board.findViewById(R.id.paint_panel);
        // Down, move and up at y 100 make one horizontal stroke through x 110, the point the pixel
        // checks read.
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 60, 100, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 110, 100, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 160, 100, 0));
        return board;
    }

    static EditImageActivity boardWithStroke() throws Exception {
        EditImageActivity board = boardDrawnOn();
        // Confirming commits the stroke. Undo becomes visible only when a second history state
        // exists, so its appearance shows the commit finished.
        board.findViewById(R.id.qib_graffiti_confirm).performClick();
        waitFor(() -> visible(board, R.id.undo_btn));
        return board;
    }

    static File[] savedFiles() {
        // Only PNG files in the save folder count, and a missing folder gives an empty array
        // instead of null.
        File[] files = new File(App.getInstance().getSavePath()).listFiles((dir, name) -> name.endsWith(".png"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void confirmedStrokeChangesTheImageWhereItWasDrawn() throws Exception {
        EditImageActivity board = boardWithStroke();
        // Black under the stroke and white 100px below it show that the stroke landed only where
        // it was drawn on the white blank board.
        assertEquals(Color.BLACK, pixelAt(board, 110, 100));
        assertEquals(Color.WHITE, pixelAt(board, 110, 200));
        // Redo is hidden because the commit is the newest state, and the paint panel closes on
        // confirm.
        assertFalse(visible(board, R.id.redo_btn));
        assertFalse(visible(board, R.id.paint_panel));
    }

    @Test
    public void cancelledStrokeLeavesTheImage() throws Exception {
        EditImageActivity board = boardDrawnOn();
        board.findViewById(R.id.qib_graffiti_cancel).performClick();
        // A second of looper time lets the cancel finish before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Color.WHITE, pixelAt(board, 110, 100));
        // Undo stays hidden, so the cancel added no history state.
        assertFalse(visible(board, R.id.undo_btn));
        assertFalse(visible(board, R.id.paint_panel));
        // Reopening the panel and confirming without drawing shows that the cancelled stroke was
        // discarded, not only hidden.
        clickItem(board, R.id.recycler_edit_image_tab, 0);
        board.findViewById(R.id.qib_graffiti_confirm).performClick();
        waitFor(() -> visible(board, R.id.undo_btn));
        assertEquals(Color.WHITE, pixelAt(board, 110, 100));
    }

    /**
     * Binds row 1's font and then rebinds the same holder to row 0 while the font file is still
     * loading. The late font must not land on the holder, which now shows row 0.
     */
    @Test
    public void lateTypefaceSkipsARowRecycledMeanwhile() throws Exception {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        TypefaceAdapter adapter = new TypefaceAdapter(Arrays.asList("默认字体", "typeface/DejaVuSerif.ttf"));
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        adapter.bindViewHolder(holder, 0);
        // A non-null getTypeface(1) means the load for row 1 has finished.
        waitFor(() -> adapter.getTypeface(1) != null);
        // Extra real time and a looper idle let any callback posted by that load reach the holder
        // before the check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Typeface.DEFAULT, ((TextView) holder.getView(R.id.tv_item)).getTypeface());
    }

    @Test
    public void toolButtonsSwitchTheToolAndTheWidthTheSeekbarSets() throws Exception {
        EditImageActivity board = openBoard(R.id.entry_board);
        clickItem(board, R.id.recycler_edit_image_tab, 0);
        PaintView paint = board.findViewById(R.id.paint_panel);
        SeekBar width = board.findViewById(R.id.seekbar_graffiti);
        // The seekbar shows width minus 10, so the eraser's width sets its progress.
        board.findViewById(R.id.qib_graffiti_e).performClick();
        assertTrue(paint.isEraser());
        assertEquals((int) paint.getEraserWidth() - 10, width.getProgress());
        width.setProgress(50);
        // The stop-tracking call is made by hand because no touch moved the seekbar. Progress 50
        // gives an eraser width of 60.
        shadowOf(width).getOnSeekBarChangeListener().onStopTrackingTouch(width);
        assertEquals(60f, paint.getEraserWidth(), 0);

        // Switching back to the pen selects only the pen button and shows the pen width. The
        // eraser keeps its 60.
        board.findViewById(R.id.qib_graffiti_p).performClick();
        assertFalse(paint.isEraser());
        assertTrue(board.findViewById(R.id.qib_graffiti_p).isSelected());
        assertFalse(board.findViewById(R.id.qib_graffiti_e).isSelected());
        assertEquals((int) paint.getPaintWidth() - 10, width.getProgress());
        assertEquals(60f, paint.getEraserWidth(), 0);
    }

    @Test
    public void undoAndRedoSwapTheImage() throws Exception {
        EditImageActivity board = boardWithStroke();
        // History holds the blank board and the stroke, so undo shows the blank state and hides
        // undo. Redo brings the stroke back and hides redo.
        board.findViewById(R.id.undo_btn).performClick();
        assertEquals(Color.WHITE, pixelAt(board, 110, 100));
        assertFalse(visible(board, R.id.undo_btn));
        assertTrue(visible(board, R.id.redo_btn));
        board.findViewById(R.id.redo_btn).performClick();
        assertEquals(Color.BLACK, pixelAt(board, 110, 100));
        assertFalse(visible(board, R.id.redo_btn));
    }

    @Test
    public void confirmedTextIsDrawnIntoTheImage() throws Exception {
        EditImageActivity board = openBoard(R.id.entry_board);
        // Tab 1 opens the text panel.
        clickItem(board, R.id.recycler_edit_image_tab, 1);
        ((EditText) board.findViewById(R.id.et_content)).setText("WWWW");
        board.findViewById(R.id.qib_text_confirm).performClick();
        waitFor(() -> visible(board, R.id.undo_btn));
        View sticker = board.findViewById(R.id.text_sticker_panel);
        Bitmap bitmap = shown(board);
        int[] row = new int[bitmap.getWidth()];
        // The sticker panel's centre, mapped into the bitmap, gives the pixel row where the text
        // should sit.
        float[] centre = toBitmap(board, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        bitmap.getPixels(row, 0, row.length, 0, (int) centre[1], row.length, 1);
        // More than 20 non-white pixels across that row show the text was drawn into the bitmap
        // itself.
        assertTrue(Arrays.stream(row).filter(pixel -> pixel != Color.WHITE).count() > 20);
        assertFalse(visible(board, R.id.text_sticker_panel));
    }

    @Test
    public void saveWithPermissionWritesPngStoresRecordAndCloses() throws Exception {
        // With MANAGE_EXTERNAL_STORAGE granted beforehand, the save runs without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        EditImageActivity board = boardWithStroke();
        board.findViewById(R.id.topbar_right_btn).performClick();
        // The board finishing is the sign that the save has completed.
        waitFor(board::isFinishing);
        File[] files = savedFiles();
        assertEquals(1, files.length);
        // LitePal keeps MyModel rows in the mymodel table, and the newest row's img must equal the
        // saved file's absolute path.
        try (Cursor cursor = LitePal.getDatabase().rawQuery("select img from mymodel", null)) {
            assertTrue(cursor.moveToLast());
            assertEquals(files[0].getAbsolutePath(), cursor.getString(0));
        }
    }

    @Test
    public void saveWithoutPermissionWritesNothing() throws Exception {
        EditImageActivity board = boardWithStroke();
        board.findViewById(R.id.topbar_right_btn).performClick();
        // The idle lets the permission request reach the activity shadow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                shadowOf(board).getLastRequestedPermission().requestedPermissions[0]);
        // The refusal is fed in by hand, as the system's reply.
        board.onRequestPermissionsResult(shadowOf(board).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, savedFiles().length);
        assertFalse(board.isFinishing());
        // The refusal toast follows PermissionInterceptor's pattern: the permission's name, then
        // 已被拒绝.
        assertEquals("所有文件访问管理权限已被拒绝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThatCannotWriteKeepsTheBoardOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        EditImageActivity board = boardWithStroke();
        File folder = new File(App.getInstance().getSavePath());
        // A plain file put where the save folder was makes the write fail, and mkdirs in
        // getSavePath cannot turn the file back into a folder.
        assertTrue(folder.delete() && folder.createNewFile());
        board.findViewById(R.id.topbar_right_btn).performClick();
        // The failure is reported later than the click, so the test waits for a toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(board.isFinishing());
    }

    @Test
    public void pickedImageBecomesTheBaseImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        EditImageActivity board = openBoard(R.id.entry_pick);
        // The picker is started after the board has loaded, so the test waits for it.
        waitFor(() -> shadowOf(board).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(board).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 50x40 image is written as a PNG, so its size tells it apart from the blank board.
            Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file uri comes back through the intent's data and not through ClipData.
        shadowOf(board).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A width of 50 shows that the picked image replaced the base image.
        waitFor(() -> shown(board).getWidth() == 50);
        assertEquals(40, shown(board).getHeight());
    }

    @Test
    public void backAfterAnEditAsksFirst() throws Exception {
        EditImageActivity board = boardWithStroke();
        // After a committed edit, back shows a dialog and the board stays open instead of
        // finishing.
        board.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(board.isFinishing());
    }
}
