/*
 * A feedback screen: it trims the typed text and, if the text is empty, shows a toast and keeps
 * the screen open. Otherwise it passes the text to FeedbackServer.send, thanks the user and
 * closes.
 */
package tai.mengzhu.circle.activty;

import android.widget.EditText;
import android.widget.Toast;

import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import feedback.FeedbackServer;
import tai.mengzhu.circle.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("意见反馈");
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Trimming comes first, so input of only spaces counts as empty and is not sent.
            if (text.isEmpty()) {
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            FeedbackServer.send(this, text);
            Toast.makeText(context, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            // The screen closes as soon as send returns, without waiting for any answer.
            finish();
        });
    }
}
