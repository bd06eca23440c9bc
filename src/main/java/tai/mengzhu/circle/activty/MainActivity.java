package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;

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
        list.addItemDecoration(new GridSpaceItemDecoration(1, QMUIDisplayHelper.dp2px(context, 15), 0));
        list.setAdapter(adapter);
        for (int id : new int[]{R.id.entry_gallery3, R.id.entry_gallery4, R.id.entry_gallery5,
                R.id.entry_board, R.id.entry_pick, R.id.entry_setting}) {
            findViewById(id).setOnClickListener(this::viewClick);
        }
    }

    private void viewClick(View view) {
        switch (view.getId()) {
            case R.id.entry_gallery3:
                ImageActivity.start(context, 3);
                return;
            case R.id.entry_gallery4:
                ImageActivity.start(context, 4);
                return;
            case R.id.entry_gallery5:
                ImageActivity.start(context, 5);
                return;
            case R.id.entry_board:
                EditImageActivity.Companion.start(context, "");
                return;
            case R.id.entry_pick:
                startActivity(new Intent(context, EditImageActivity.class).putExtra("mode_index", 3));
                return;
            case R.id.entry_setting:
                startActivity(new Intent(context, MySettingActivity.class));
                return;
            default:
        }
    }
}
