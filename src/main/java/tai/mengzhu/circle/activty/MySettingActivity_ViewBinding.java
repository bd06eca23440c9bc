/*
 * Binds MySettingActivity's topBar and qib_user_notice fields and attaches click handlers that
 * forward clicks on feedback, policy, layoutPrivacy, layoutAbout and qib_user_notice to viewClick.
 * Every lookup is required, so a layout lacking any of these ids fails when binding. The handlers
 * are ButterKnife DebouncingOnClickListener instances, which ignore further clicks until the main
 * thread re-enables them, so a quick double tap calls viewClick once.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MySettingActivity_ViewBinding implements Unbinder {

    @UiThread
    public MySettingActivity_ViewBinding(MySettingActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // qib_user_notice serves both as a field and as a click source, so it is found once and
        // then cast to ImageView.
        View view1 = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view1, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.policy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.layoutAbout, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    /**
     * Does nothing: listeners stay attached and the target's fields keep their views.
     */
    public void unbind() {
    }
}
