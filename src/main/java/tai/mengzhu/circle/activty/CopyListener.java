/*
 * Receives a color string picked in HomeColorAdapter, copies it to the system clipboard and shows
 * a short toast confirming the copy.
 */
package tai.mengzhu.circle.activty;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import tai.mengzhu.circle.adapter.HomeColorAdapter;

public final class CopyListener
        implements HomeColorAdapter.OnColorSelectedListener {
    CopyListener() {
    }

    @Override
    public void onColorSelected(String text) {
        ClipboardUtils.copyText(text);
        ToastUtils.showShort("已复制到剪贴板");
    }
}
