/*
 * A screen that shows the app name followed by " v" and the version name, under a top bar whose
 * back button finishes it.
 */
package tai.mengzhu.circle.activty;

import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("关于我们");
        // The left button uses QMUI's back id and only finishes this screen.
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.app_name) + " v" + AppUtils.getAppVersionName());
    }
}
