/*
 * Shows a two-column grid of image strings chosen by the "type" extra, and opens EditImageActivity
 * for the tapped image. start() builds the intent that carries the type. initView reads the type,
 * sets the title, picks the list for types 4 and 5 and hands that list to the adapter. The topBar,
 * rv1 and bannerView fields it uses are assigned by ImageActivity_ViewBinding.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ImageAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ImageModel;

public class ImageActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private ImageAdapter adapter;
    /**
     * Starts empty; for type 3 or any type other than 4 and 5 it stays empty, giving a grid with
     * no items.
     */
    private List<String> images = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(context, 2));
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 20)));
        // A missing extra gives 0, which matches no case, so the title is not set here and the
        // grid stays empty.
        int type = getIntent().getIntExtra("type", 0);
        // The adapter starts with no data; setList after the switch supplies it.
        adapter = new ImageAdapter(null);
        rv1.setAdapter(adapter);
        switch (type) {
            case 3:
                topBar.setTitle("厚涂");
                break;
            case 4:
                topBar.setTitle("卡通插画");
                images = ImageModel.getCartoonImages();
                break;
            case 5:
                topBar.setTitle("简笔画");
                images = ImageModel.getSketchImages();
                break;
        }
        adapter.setList(images);
        adapter.setOnItemClickListener(this::onItemClick);
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the activity's adapter field, not from the callback parameter;
        // position indexes the list set in initView.
        EditImageActivity.Companion.start(context, this.adapter.getItem(position));
    }
}
