/*
 * Settings screen with a back button, links to feedback, about and two PrivacyActivity pages, and
 * a toggle image for the personalized-recommendation flag stored in RecommendSetting. initView
 * shows the toggle in its stored state, but only for some channel values read from a string
 * resource. viewClick dispatches on the clicked view's id; MySettingActivity_ViewBinding routes
 * clicks on five views to it.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.RecommendSetting;
import tai.mengzhu.circle.base.BaseActivity;

public class MySettingActivity extends BaseActivity {
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        // The icon is chosen from the stored flag each time the screen is built, so it matches the
        // saved value on open.
        if (RecommendSetting.isPersonalRecommend()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // The toggle is visible only when the channel string equals one of these three values; for
        // any other channel it is GONE and cannot be tapped.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                return;
            case R.id.layoutAbout:
                startActivity(new Intent(context, AboutActivity.class));
                return;
            case R.id.layoutPrivacy:
                // PrivacyActivity receives 0 for the layoutPrivacy row and 1 for the policy row.
                PrivacyActivity.start(activity, 0);
                return;
            case R.id.policy:
                PrivacyActivity.start(activity, 1);
                return;
            case R.id.qib_user_notice:
                // Reads the current flag, then writes its opposite, swaps the icon and shows the
                // matching toast, so the icon and the stored value change together.
                if (RecommendSetting.isPersonalRecommend()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    RecommendSetting.setPersonalRecommend(false);
                    Toast.makeText(context, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    RecommendSetting.setPersonalRecommend(true);
                    Toast.makeText(context, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            // Clicks on any id not listed above are ignored.
            default:
                return;
        }
    }
}
