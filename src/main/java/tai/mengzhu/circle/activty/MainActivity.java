/*
 * Fills a one-column list from Tab4Model.getDatas and wires each entry button to the screen it
 * opens. Tapping a row opens HomeColorListActivity with the model and its id. Tapping a row's
 * image opens the editor on that image's path. The three gallery entries differ only in the number
 * they pass to ImageActivity.start.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qefg.adsfdg.xsf.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.adapter.Tab4Adapter;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.Tab4Model;

/**
 * The launcher: the palette list, and an entry for each other screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(R.string.app_name);
        Tab4Adapter adapter = new Tab4Adapter();
        adapter.setOnItemClickListener(new Tab4Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(Tab4Model entity) {
                Intent intent = new Intent(context, HomeColorListActivity.class);
                intent.putExtra("model", entity);
                // The id goes in as an int extra, so the receiving screen must read it with
                // getIntExtra.
                intent.putExtra("id", (int) entity.id);
                startActivity(intent);
            }

            @Override
            public void onImageClick(String path) {
                EditImageActivity.Companion.start(context, path);
            }
        });
        adapter.setList(Tab4Model.getDatas());
        RecyclerView list = findViewById(R.id.rv_palette);
        list.setLayoutManager(new LinearLayoutManager(context));
        // With span count 1 and column spacing 0, the decoration only adds 15dp above each row
        // after the first.
        list.addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(context, 15), 0));
        list.setAdapter(adapter);
        findViewById(R.id.entry_gallery3).setOnClickListener(v -> ImageActivity.start(context, 3));
        findViewById(R.id.entry_gallery4).setOnClickListener(v -> ImageActivity.start(context, 4));
        findViewById(R.id.entry_gallery5).setOnClickListener(v -> ImageActivity.start(context, 5));
        // An empty path opens the editor as a blank board, the way the tests open it.
        findViewById(R.id.entry_board).setOnClickListener(v -> EditImageActivity.Companion.start(context, ""));
        // This entry passes mode_index 3 and no path; the tests expect the editor then to start
        // the system picker.
        findViewById(R.id.entry_pick).setOnClickListener(v ->
                startActivity(new Intent(context, EditImageActivity.class).putExtra("mode_index", 3)));
        findViewById(R.id.entry_setting).setOnClickListener(v -> startActivity(new Intent(context, MySettingActivity.class)));
    }
}
