/*
 * Robolectric tests for the settings screen, reached through the launcher's settings entry: the
 * personal-recommend switch, the rows that open the about, privacy and agreement pages, and the
 * feedback form. Each test opens fresh activities through openSettings and openRow. The assertions
 * therefore check state that outlives one activity, such as RecommendSetting and the feedback
 * file. openRow checks the class of the started intent before building that screen.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qefg.adsfdg.xsf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import feedback.FeedbackServer;
import tai.mengzhu.circle.LauncherTest;
import tai.mengzhu.circle.ad.RecommendSetting;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static Activity openSettings() throws Exception {
        Intent intent = LauncherTest.click(LauncherTest.openLauncher(), R.id.entry_setting);
        return Robolectric.buildActivity(MySettingActivity.class, intent).setup().get();
    }

    static int iconOf(Activity settings) {
        // getCreatedFromResId gives the resource id the ImageView's drawable was loaded from,
        // which lets the test tell the open and close icons apart.
        return shadowOf(((ImageView) settings.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks the switch, then lets its debounced listener take clicks again. */
    static void flip(Activity settings) {
        settings.findViewById(R.id.qib_user_notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity openRow(Activity settings, int row, Class<? extends Activity> screen) {
        // The intent returned for the row click is checked for its target class before the screen
        // is built from it.
        Intent intent = LauncherTest.click(settings, row);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String content(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_content)).getText().toString();
    }

    @Test
    public void recommendSwitchFlipsTheStoredSettingAndLasts() throws Exception {
        Activity settings = openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.qib_user_notice).getVisibility());
        // The test expects personal recommendation to be on at the start, shown by the open icon.
        assertTrue(RecommendSetting.isPersonalRecommend());
        assertEquals(R.mipmap.icon_set_notice_open, iconOf(settings));

        flip(settings);
        assertFalse(RecommendSetting.isPersonalRecommend());
        assertEquals(R.mipmap.icon_set_notice_close, iconOf(settings));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A newly opened settings screen also shows the close icon, so the icon follows the stored
        // setting and not state kept in the first activity.
        assertEquals(R.mipmap.icon_set_notice_close, iconOf(openSettings()));

        // Flipping on another new screen turns the setting back on and shows the matching toast.
        flip(openSettings());
        assertTrue(RecommendSetting.isPersonalRecommend());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenAboutPrivacyAndAgreement() throws Exception {
        Activity settings = openSettings();
        // The about text is expected to end with the version string v1.0.
        assertTrue(content(openRow(settings, R.id.layoutAbout, AboutActivity.class)).endsWith("v1.0"));
        Activity privacy = openRow(settings, R.id.layoutPrivacy, PrivacyActivity.class);
        assertEquals(privacy.getString(R.string.privacy_policy), content(privacy));
        // The agreement row opens the same PrivacyActivity class as the privacy row, yet shows the
        // user_agreement text instead.
        Activity agreement = openRow(settings, R.id.policy, PrivacyActivity.class);
        assertEquals(agreement.getString(R.string.user_agreement), content(agreement));
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsWrittenText() throws Exception {
        Activity feedback = openRow(openSettings(), R.id.feedback, FeedbackActivity.class);
        // Submitting with the field empty gives a toast and leaves the screen open.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("  more colours  ");
        // The text was set with spaces at both ends, and the saved file holds it trimmed and
        // followed by a newline: "  more colours  " becomes "more colours" plus a newline.
        feedback.findViewById(R.id.btn_submit).performClick();
        // getFileStreamPath points into the app's private files folder, where the feedback file
        // named by FeedbackServer.FILE_NAME is expected.
        File kept = feedback.getFileStreamPath(FeedbackServer.FILE_NAME);
        assertEquals("more colours\n", new String(Files.readAllBytes(kept.toPath()), "UTF-8"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // After a successful send the activity finishes itself.
        assertTrue(feedback.isFinishing());
    }
}
