/*
 * Shows the five color strings of one Tab4Model as a single-column list, and tapping a row copies
 * its text through CopyListener. initView wires the back button and builds the list and adapter.
 * It then reads a Tab4Model from the intent and, if one is present, retitles the top bar and fills
 * the adapter. Last, it passes the two banner frames to showBanner. initRecyclerView must run
 * before loadColors, because loadColors writes to the adapter field that initRecyclerView creates.
 * Views are looked up through findCachedViewById, which remembers each findViewById result by id.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeColorAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.Tab4Model;

public final class HomeColorListActivity
        extends AdActivity {
    /**
     * Created lazily on the first findCachedViewById call; maps a view id to the view found for
     * it.
     */
    private HashMap<Integer, View> viewCache;
    private HomeColorAdapter adapter;

    private void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
        // A span count of 1 makes the grid a single vertical column, with the 20 dp spacing
        // applied by the decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 1));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(this.context, 20), QMUIDisplayHelper.dp2px(this.context, 0)));
        this.adapter = new HomeColorAdapter();
        adapter.setOnColorSelectedListener(new CopyListener());
        recyclerView.setAdapter(adapter);
    }

    private void loadColors(Tab4Model model) {
        String[] colors = new String[5];
        String color1 = model.color1;
        // Each color field must be non-null: checkNotNullExpressionValue throws a
        // NullPointerException naming the field, so a model missing any of the five colors aborts
        // the load.
        Intrinsics.checkNotNullExpressionValue(color1, "model.color1");
        colors[0] = color1;
        String color2 = model.color2;
        Intrinsics.checkNotNullExpressionValue(color2, "model.color2");
        colors[1] = color2;
        String color3 = model.color3;
        Intrinsics.checkNotNullExpressionValue(color3, "model.color3");
        colors[2] = color3;
        String color4 = model.color4;
        Intrinsics.checkNotNullExpressionValue(color4, "model.color4");
        colors[3] = color4;
        String color5 = model.color5;
        Intrinsics.checkNotNullExpressionValue(color5, "model.color5");
        colors[4] = color5;
        List<String> list = CollectionsKt.listOf(colors);
        // The adapter receives a mutable copy holding color1 to color5 in that order, one row
        // each.
        adapter.setList(CollectionsKt.toMutableList(list));
    }

    private void showColorDetail(Tab4Model model) {
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).setTitle("配色详情");
        loadColors(model);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_color_list_activity;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeColorListActivity.this.finish();
            }
        });
        initRecyclerView();
        getIntent().getIntExtra("id", 0);
        Tab4Model model = getIntent().getParcelableExtra("model");
        // Without a model extra the list stays empty and the title is left as the layout sets it.
        if (model != null)
            showColorDetail(model);
        showBanner((FrameLayout) findCachedViewById(R.id.bannerView), (FrameLayout) findCachedViewById(R.id.bannerView2));
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // A stored null counts as a miss, so an id that is not in the layout is searched again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
