/*
 * Finds the launcher activity from the launch intent instead of naming a class, and checks that
 * each entry button starts the intended screen with the intended extras. Other test classes reuse
 * openLauncher and click to start their flows from the same launcher.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.qefg.adsfdg.xsf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.EditImageActivity;
import tai.mengzhu.circle.activty.ImageActivity;
import tai.mengzhu.circle.activty.MySettingActivity;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Opens the Activity that the manifest's MAIN/LAUNCHER intent names. */
    @SuppressWarnings("unchecked")
    public static Activity openLauncher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The class comes from the package manager's launch intent, so changing the launcher class
        // needs no change here. A null intent would mean there is no launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(cls, launch).setup().get();
    }

    /** Clicks view id in activity and returns the Intent it started. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets a debounced click listener take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the intent from the queue, so each click reads only
        // what that click started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void eachEntryStartsItsScreen() throws Exception {
        Activity launcher = openLauncher();
        // Each pair is an entry button id and the type extra it must send: 3, 4 and 5.
        int[][] galleries = {{R.id.entry_gallery3, 3}, {R.id.entry_gallery4, 4}, {R.id.entry_gallery5, 5}};
        for (int[] gallery : galleries) {
            Intent intent = click(launcher, gallery[0]);
            assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(gallery[1], intent.getIntExtra("type", 0));
        }
        Intent board = click(launcher, R.id.entry_board);
        assertEquals(EditImageActivity.class.getName(), board.getComponent().getClassName());
        // The board entry's empty path must arrive under the file_path extra.
        assertEquals("", board.getStringExtra("file_path"));
        Intent pick = click(launcher, R.id.entry_pick);
        assertEquals(EditImageActivity.class.getName(), pick.getComponent().getClassName());
        // getIntExtra's default is 0, so this check fails if mode_index is missing.
        assertEquals(3, pick.getIntExtra("mode_index", 0));
        Intent settings = click(launcher, R.id.entry_setting);
        assertEquals(MySettingActivity.class.getName(), settings.getComponent().getClassName());
    }
}
