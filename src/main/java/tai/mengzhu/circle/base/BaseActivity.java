/*
 * A base for the app's screens. onCreate sets the subclass's layout, stores this as both context
 * and activity, binds ButterKnife views and only then calls initView. The class also owns at most
 * one loading dialog at a time.
 */
package tai.mengzhu.circle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind and initView, because both look up
        // views in it.
        setContentView(getLayoutId());
        context = this;
        activity = this;
        ButterKnife.bind(this);
        initView();
    }

    public void showLoading(String message) {
        // The old dialog is dismissed first, so a second showLoading call cannot leave an earlier
        // dialog on screen with nothing holding a reference to it.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
