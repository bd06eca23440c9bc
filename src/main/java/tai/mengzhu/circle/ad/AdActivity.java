package tai.mengzhu.circle.ad;

import android.widget.FrameLayout;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * Ad stand-in: the project holds no ad SDK, so banners stay empty and an ad closes at once.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showBanner(FrameLayout banner, FrameLayout container) {
        // No ad SDK: both containers stay empty.
    }

    /**
     * Shows the ad that comes before a save; it closes at once, and the save follows.
     */
    protected void showAd() {
        // With no ad, saveImage runs at once, inside the showAd call.
        saveImage();
    }

    /**
     * Runs once the ad before a save has closed.
     */
    protected void saveImage() {
    }

    protected void confirmExit() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always goes through confirmExit, so a subclass can ask before closing.
        confirmExit();
    }
}
