/*
 * Runs an image editor over one base bitmap. The bitmap comes from the intent's file path, or from
 * the first palette icon when the path is empty. The user opens a graffiti or text panel from a
 * two-item tab grid. Confirming a panel draws its strokes or text onto a mutable copy of the
 * current bitmap, mapped back through the inverse of the view's display matrix, and that copy
 * becomes both the new base bitmap and the helper's canvas. mCurrentEditMode records the open
 * panel: exitPanelMode puts it back to 0, and confirmExit uses it to send the back action to that
 * panel's cancel button. Saving writes mBitmap off the main thread and records the result as a
 * MyModel.
 */
package tai.mengzhu.circle.activty

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.melrivel.pickmedialib.model.SelectorConfig
import com.melrivel.pickmedialib.permission.PermissionRequester
import com.melrivel.pickmedialib.result.contract.MediaPickerContract
import com.melrivel.pickmedialib.selection.SelectionList
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3
import com.xinlan.imageeditlibrary.editimage.view.PaintView
import com.xinlan.imageeditlibrary.editimage.view.TextStickerView
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase

import org.jetbrains.anko.startActivity

import kotlin.concurrent.thread

import tai.mengzhu.circle.R
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.adapter.ColorAdapter
import tai.mengzhu.circle.adapter.EditImageTabAdapter
import tai.mengzhu.circle.adapter.GraffitiColorAdapter
import tai.mengzhu.circle.adapter.TypefaceAdapter
import tai.mengzhu.circle.entity.MyModel
import tai.mengzhu.circle.palette.ColorPalettes
import tai.mengzhu.circle.palette.ImageSaver
import tai.mengzhu.circle.view.ImageEditHelper

@SuppressLint("InflateParams")
class EditImageActivity:AdActivity() {

    /**
     * Does nothing when context is null. Otherwise it passes the path under "file_path", the key
     * initView reads, so both names must stay in step.
     */
    companion object{
        fun start(context: Context?,path:String){
            context?.apply {
                startActivity<EditImageActivity>("file_path" to path)

            }
        }
    }


    /**
     * Set only by setBaseBitmap once Glide delivers a bitmap. Being lateinit, it must hold a value
     * before saveImage or renderEditedBitmap read it.
     */
    private lateinit var mBitmap: Bitmap
    /**
     * Built in initView over ll_edit_helper. It is given each new base bitmap through resetBitmap,
     * hidden while a panel is open, and destroyed in onDestroy.
     */
    private var mEditHelper: ImageEditHelper?=null

    //弹出选择图片
    private var mediaPickerLauncher : ActivityResultLauncher<SelectorConfig>?=null

    //当前的编辑模式（0 初始，1 涂鸦，2 文字，3 选择图片）
    private var mCurrentEditMode: Int = 0
    /**
     * An empty value makes loadBaseImage fall back to the palette icon. A single-item picker
     * result replaces it.
     */
    private var filePath = ""
    /**
     * Written on the panel's worker thread, then read in the runOnUiThread block queued right
     * after, so the UI always sees the bitmap that was just rendered.
     */
    private var mResultBit: Bitmap? = null

    override fun getLayoutId(): Int = com.qefg.adsfdg.xsf.R.layout.activity_edit_image

    /**
     * filePath is read before loadBaseImage runs, and the helper exists before the load completes,
     * so onResourceReady can reset the helper's canvas.
     */
    override fun initView() {
        intent.getStringExtra("file_path")?.let {
            filePath = it
        }
        setupTopBar()
        mEditHelper = ImageEditHelper(this,
            findViewById<LinearLayout>(R.id.ll_edit_helper)
        )
        loadBaseImage()
        initTabs()
        showBanner(findViewById<FrameLayout>(R.id.ad_banner),
            findViewById<FrameLayout>(R.id.ad_container))
        // Only a loaded selection with exactly one item is used. Its firstName becomes the new
        // path, and the reload replaces mBitmap along with any edits already applied to it.
        mediaPickerLauncher = registerForActivityResult(MediaPickerContract(), ActivityResultCallback<SelectionList> {
            if (it.loaded && it.capacity==1){
                filePath = it.firstName
                loadBaseImage()
            }
        })
    }

    /**
     * The left button routes to onBackPressed. The right button calls showAd only from onGranted,
     * so without the permission nothing further happens here.
     */
    private fun setupTopBar() {
        findViewById<QMUITopBarLayout>(R.id.topBar).apply {
            setTitle("画板")
            addLeftImageButton(com.qefg.adsfdg.xsf.R.mipmap.back_white_icon,
                com.qefg.adsfdg.xsf.R.id.qmui_topbar_item_left_back).setOnClickListener { onBackPressed() }
            addRightImageButton(com.qefg.adsfdg.xsf.R.mipmap.ic_complete, com.qefg.adsfdg.xsf.R.id.topbar_right_btn).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener { PermissionRequester.requestPermissions(activity,"保存绘画",object : PermissionRequester.PermissionCallback{
                    override fun onGranted() {
                        showAd()
                    }
                },Manifest.permission.MANAGE_EXTERNAL_STORAGE) }
            }
        }
    }

    /**
     * Saving runs off the main thread. Each save stores a MyModel record pointing at the saved
     * image, then closes the screen; a failed save only says so.
     */
    override fun saveImage() {
        super.saveImage()
        // Posting to the top bar queues the loading dialog and the worker thread on the main
        // looper rather than starting them inside the current call.
        findViewById<QMUITopBarLayout>(R.id.topBar).post {
            showLoading("正在保存...")
            thread {
                // Runs on the worker thread. ImageSaver returns null for a failed save; otherwise
                // its value becomes the stored image reference.
                val saved = ImageSaver.saveBitmapDefault(this, mBitmap)
                runOnUiThread {
                    hideLoading()
                    if (saved == null) {
                        Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }
                    val model = MyModel()
                    model.img = saved
                    // The record is persisted only after a non-null result, and the screen closes
                    // only after a successful save.
                    model.save()
                    Toast.makeText(this, "保存成功！可在系统相册查看~", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // The helper is released before the base class tears the activity down.
        mEditHelper?.destroy()
        super.onDestroy()
    }

    /**
     * Modes 1 and 2 press the open panel's cancel button. That runs exitPanelMode, which sets the
     * mode to 0, so the next back press reaches the mode 0 branch. No other mode value has a
     * branch here.
     */
    override fun confirmExit() {
        when(mCurrentEditMode){
            1 ->{//涂鸦模式退出按钮
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_cancel).performClick()
            }
            2 -> {//文字模式退出按钮
                findViewById<QMUIAlphaImageButton>(R.id.qib_text_cancel).performClick()
            }
            0 -> {//初始状态，有可撤销/重做的编辑时先确认再退出
                // A visible undo or redo button is taken as the sign of pending edits. Only then
                // is the user asked before super.confirmExit runs, from the dialog's confirm
                // action.
                if (findViewById<QMUIAlphaImageButton>(R.id.undo_btn).visibility == View.VISIBLE
                    || findViewById<QMUIAlphaImageButton>(R.id.redo_btn).visibility == View.VISIBLE
                ) {
                    QMUIDialog.MessageDialogBuilder(this).setMessage("编辑的图片还未保存,确认退出吗？")
                        .addAction("取消") { dialog, _ -> dialog.dismiss() }
                        .addAction("确定") { dialog, _ -> dialog.dismiss()
                            super.confirmExit() }.show()
                }else{
                    super.confirmExit()
                }
            }
        }
    }

    private fun loadBaseImage() {
        // An empty path loads the first palette icon instead of a file, so the editor always has a
        // bitmap to show.
        val builder = if (filePath.isEmpty()){
            Glide.with(this)
                .asBitmap()
                .load(ColorPalettes.getIconPalette()[0])
        }else{
            Glide.with(this)
                .asBitmap()
                .load(filePath)
        }
        // Glide delivers the result later, on the main thread. onLoadCleared is empty because
        // setBaseBitmap has already stored its own reference in mBitmap.
        builder.into(  object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setBaseBitmap(resource)
                //将位图重置为画布
                mEditHelper?.resetBitmap(mBitmap)
            }
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun setBaseBitmap(bitmap: Bitmap) {
        // Every new base image passes through here, whether it came from a load or from a
        // confirmed panel. The zoom view is then set to fit the whole bitmap on screen.
        mBitmap = Bitmap.createBitmap(bitmap)
        findViewById<ImageViewTouch>(R.id.image_edit).apply {
            setImageBitmap(mBitmap)
            displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        }
    }


    /**
     * Tab position 0 maps to mode 1 (graffiti) and position 1 to mode 2 (text), because the click
     * handler adds 1.
     */
    private fun initTabs() {
        val adapter = EditImageTabAdapter(listOf(
            com.qefg.adsfdg.xsf.R.mipmap.ic_edit_image_graffiti,
        com.qefg.adsfdg.xsf.R.mipmap.ic_edit_image_text))
        adapter.setOnItemClickListener { _, _, position ->
            mCurrentEditMode = position + 1
           showEditPanel(mCurrentEditMode)
        }
        findViewById<RecyclerView>(R.id.recycler_edit_image_tab).apply {
            layoutManager = GridLayoutManager(this@EditImageActivity, 2)
            this.adapter = adapter
        }
        // The panels are wired before any panel can be shown, so their buttons already have
        // listeners when the initial mode opens one.
        initPanels()
        // "mode_index" defaults to 0, which opens no panel. Posting to the image view waits for it
        // to be laid out before sliding a panel in.
        mCurrentEditMode = intent.getIntExtra("mode_index", 0)
        findViewById<ImageViewTouch>(R.id.image_edit).post {
            showEditPanel(mCurrentEditMode)
        }
    }


    //编辑面板逻辑
    private fun showEditPanel(editMode: Int) {
        val panel: View
        when (editMode) {
            1 -> {
                findViewById<PaintView>(R.id.paint_panel).visibility = View.VISIBLE
                panel = findViewById<ConstraintLayout>(R.id.cl_graffiti)
            }
            2 -> {
                findViewById<TextStickerView>(R.id.text_sticker_panel).visibility = View.VISIBLE
                panel = findViewById<ConstraintLayout>(R.id.cl_text)
            }
            3 ->{
                PermissionRequester.requestPermissions(activity,"",object : PermissionRequester.PermissionCallback{
                    override fun onGranted() {
                        val selectorConfig = SelectorConfig().apply {
                            useSingleMode()
                            withRequestCode(1)

                        }
                        mediaPickerLauncher?.launch(selectorConfig)
                    }
                },Manifest.permission.MANAGE_EXTERNAL_STORAGE)

                return
            }
            else -> return
        }
        // Reached only for modes 1 and 2, the two cases that assign panel.
        enterPanelMode(panel)

    }

    private fun initPanels() {
        initGraffitiPanel()
        initTextPanel()
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initGraffitiPanel() {
        findViewById<SeekBar>(R.id.seekbar_graffiti).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (findViewById<PaintView>(R.id.paint_panel).isEraser) {
                    findViewById<PaintView>(R.id.paint_panel).eraserWidth =
                        findViewById<SeekBar>(R.id.seekbar_graffiti).progress + 10f
                } else {
                    findViewById<PaintView>(R.id.paint_panel).paintWidth =
                        findViewById<SeekBar>(R.id.seekbar_graffiti).progress + 10f
                }
            }
        })
        val adapter = GraffitiColorAdapter()
        // selectItem decides whether the tap counts. The paint color changes only when it returns
        // true.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectItem(position)) {
                findViewById<PaintView>(R.id.paint_panel).setColor(adapter.getItem(position))
            }
        }
        findViewById<RecyclerView>(R.id.recycler_graffiti_color).apply {
            layoutManager = LinearLayoutManager(this@EditImageActivity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).isSelected = true
        // Taps on a tool that is already selected are ignored. Switching tools moves the seek bar
        // to that tool's stored width minus 10. For example, an eraser width of 30 puts the bar at
        // 20.
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).setOnClickListener {
            if (!findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).isSelected) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).isSelected = true
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).setImageResource(com.qefg.adsfdg.xsf.R.mipmap.ic_graffiti_p_s)
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).isSelected = false
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).setImageResource(com.qefg.adsfdg.xsf.R.mipmap.ic_graffiti_e)
                findViewById<PaintView>(R.id.paint_panel).isEraser = false
                findViewById<SeekBar>(R.id.seekbar_graffiti).progress =
                    findViewById<PaintView>(R.id.paint_panel).paintWidth.toInt() - 10
            }
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).setOnClickListener {
            if (!findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).isSelected) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).isSelected = false
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_p).setImageResource(com.qefg.adsfdg.xsf.R.mipmap.ic_graffiti_p)
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).isSelected = true
                findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_e).setImageResource(com.qefg.adsfdg.xsf.R.mipmap.ic_graffiti_e_s)
                findViewById<PaintView>(R.id.paint_panel).isEraser = true
                findViewById<SeekBar>(R.id.seekbar_graffiti).progress =
                    findViewById<PaintView>(R.id.paint_panel).eraserWidth.toInt() - 10
            }
        }
        // Cancel and confirm both end in resetGraffiti. Confirm gets there only after
        // applyGraffiti has rendered the strokes on its worker thread.
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_cancel).setOnClickListener {
            resetGraffiti()
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_graffiti_confirm).setOnClickListener {
            applyGraffiti()
        }
    }

    private fun initTextPanel() {
        //初始化字体
        val typefaces = ArrayList<String>()
        typefaces.add("默认字体")
        assets.list("typeface")?.forEach {
            typefaces.add("typeface/$it")
        }
        val typefaceAdapter = TypefaceAdapter(typefaces)
        typefaceAdapter.setOnItemClickListener { _, _, position ->
            if (typefaceAdapter.selectItem(position)) {
                // The font is taken from the adapter by position, and only when selectItem accepts
                // the tap.
                findViewById<TextStickerView>(R.id.text_sticker_panel).setTypeface(typefaceAdapter.getTypeface(position))
            }
        }
        findViewById<RecyclerView>(R.id.recycler_text_typeface).apply {
            layoutManager = LinearLayoutManager(this@EditImageActivity)
            adapter = typefaceAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        //初始化颜色
        val colorAdapter = ColorAdapter()
        colorAdapter.setOnItemClickListener { _, _, position ->
            if (colorAdapter.selectItem(position)) {
                findViewById<TextStickerView>(R.id.text_sticker_panel).setTextColor(colorAdapter.getItem(position))
            }
        }
        findViewById<RecyclerView>(R.id.recycler_text_color).apply {
            // Text colors are laid out eight to a row.
            layoutManager = GridLayoutManager(this@EditImageActivity, 8)
            adapter = colorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        //设置字体/颜色选择
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).isSelected = true
        // The typeface tab starts selected, so it gets the gradient while the color tab stays
        // white. Each layout redraws it at the tab's laid-out height.
        updateTextGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface))
        // Without this relayout hook, the gradient would keep the height the view had when
        // updateTextGradient first ran.
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> updateTextGradient(v as TextView) }
        // Each switch refreshes both tabs' gradients. The hidden list is set INVISIBLE, not GONE,
        // so it keeps its layout space.
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).setOnClickListener {
            if (!findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).isSelected) {
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).isSelected = true
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).isSelected = false
                updateTextGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface))
                updateTextGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_color))
                findViewById<RecyclerView>(R.id.recycler_text_typeface).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recycler_text_color).visibility = View.INVISIBLE
            }
        }
        findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).setOnClickListener {
            if (!findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).isSelected) {
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface).isSelected = false
                findViewById<QMUIAlphaTextView>(R.id.qtv_text_color).isSelected = true
                updateTextGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_typeface))
                updateTextGradient(findViewById<QMUIAlphaTextView>(R.id.qtv_text_color))
                findViewById<RecyclerView>(R.id.recycler_text_typeface).visibility = View.INVISIBLE
                findViewById<RecyclerView>(R.id.recycler_text_color).visibility = View.VISIBLE
            }
        }
        // Nothing from the sticker is drawn on cancel. The zoom view simply shows mBitmap again.
        findViewById<QMUIAlphaImageButton>(R.id.qib_text_cancel).setOnClickListener {
            resetTextSticker()
            findViewById<ImageViewTouch>(R.id.image_edit).setImageBitmap(mBitmap)
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_text_confirm).setOnClickListener { applyTextSticker() }
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            // Every edit pushes the whole field text into the sticker view, which keeps the
            // sticker in step with the field.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextStickerView>(R.id.text_sticker_panel).setText(findViewById<EditText>(R.id.et_content).text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The sticker starts with the same default text that resetTextSticker later writes back
        // into et_content.
        findViewById<TextStickerView>(R.id.text_sticker_panel).setText("输入文字")
        findViewById<TextStickerView>(R.id.text_sticker_panel).setEditText(findViewById<EditText>(R.id.et_content))
    }

    //选中的标签文字使用渐变色，未选中为白色
    private fun updateTextGradient(textView: TextView) {
        val gradient = if (textView.isSelected) {
            // The gradient spans the view's current height, so it needs a laid-out view.
            LinearGradient(0f, 0f, 0f, textView.height.toFloat(),
                intArrayOf(Color.parseColor("#6330EA"), Color.parseColor("#DA44B9")), floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP)
        } else {
            LinearGradient(0f, 0f, 0f, textView.height.toFloat(), intArrayOf(Color.WHITE, Color.WHITE),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
        }
        // A shader on the text paint takes the place of its plain color. That is why the
        // unselected tab uses a two-stop gradient that is white at both ends.
        textView.paint.shader = gradient
    }


    /**
     * Only the inverse matrix's translation and scale are applied, and the translation is cut to
     * whole pixels, so 12.7 becomes 12. Example: a view shows the bitmap at scale 0.5 with offset
     * (100, 40). The inverse has scale 2 and translation (-200, -80), so a sticker point at view
     * (150, 90) lands at bitmap (100, 100).
     */
    private fun applyTextSticker() {
        showLoading("")
        thread {
            renderEditedBitmap { canvas, inverseMatrix, resultBit ->
                val matrixValues = FloatArray(9).also {
                    inverseMatrix.getValues(it)
                }
                val translateX = matrixValues[Matrix.MTRANS_X].toInt()
                val translateY = matrixValues[Matrix.MTRANS_Y].toInt()
                val scaleX = matrixValues[Matrix.MSCALE_X]
                val scaleY = matrixValues[Matrix.MSCALE_Y]
                canvas.save()
                canvas.translate(translateX.toFloat(), translateY.toFloat())
                canvas.scale(scaleX, scaleY)
                findViewById<TextStickerView>(R.id.text_sticker_panel).apply {
                    drawText(canvas, layout_x, layout_y, mScale, mRotateAngle)
                }
                canvas.restore()
                mResultBit = resultBit
                runOnUiThread {
                    hideLoading()
                    // The sticker is reset before the new bitmap is shown. This closes the text
                    // panel and returns the mode to 0.
                    resetTextSticker()
                    updateBitmap(mResultBit, true)
                } }
        }
    }

    private fun resetTextSticker() {
        // exitPanelMode also sets mCurrentEditMode to 0. Writing the default text into et_content
        // fires the watcher, which pushes that text back into the sticker.
        exitPanelMode(findViewById<ConstraintLayout>(R.id.cl_text))
        findViewById<TextStickerView>(R.id.text_sticker_panel).apply {
            clearTextContent()
            resetView()
        }
        findViewById<EditText>(R.id.et_content).setText("输入文字")
        findViewById<TextStickerView>(R.id.text_sticker_panel).visibility = View.GONE
    }


    /**
     * Uses the same inverse mapping as applyTextSticker. When the paint view has no paintBit, the
     * result is an unchanged copy of mBitmap.
     */
    private fun applyGraffiti() {
        showLoading("")
        thread {
            renderEditedBitmap { canvas, inverseMatrix, resultBit ->
                    val matrixValues = FloatArray(9).also {
                        inverseMatrix.getValues(it)
                    }
                    val translateX = matrixValues[Matrix.MTRANS_X].toInt()
                    val translateY = matrixValues[Matrix.MTRANS_Y].toInt()
                    val scaleX = matrixValues[Matrix.MSCALE_X]
                    val scaleY = matrixValues[Matrix.MSCALE_Y]
                    canvas.save()
                    canvas.translate(translateX.toFloat(), translateY.toFloat())
                    canvas.scale(scaleX, scaleY)
                    findViewById<PaintView>(R.id.paint_panel).apply {
                        if (paintBit != null) {
                            canvas.drawBitmap(paintBit, 0f, 0f, null)
                        }
                    }
                    canvas.restore()
                    mResultBit = resultBit
                    runOnUiThread {
                        hideLoading()
                        updateBitmap(mResultBit, true)
                        // The strokes are cleared only after the rendered bitmap has been
                        // installed.
                        resetGraffiti()
                    } }
        }
    }

    // Cancel and confirm both drop the strokes, so a reopened panel starts blank.
    private fun resetGraffiti() {
        // Hiding the paint layer stops strokes from showing over the image once the panel closes.
        findViewById<PaintView>(R.id.paint_panel).reset()
        findViewById<PaintView>(R.id.paint_panel).visibility = View.GONE
        exitPanelMode(findViewById<ConstraintLayout>(R.id.cl_graffiti))
    }

    /**
     * A null bitmap is ignored, and so is the instance already shown. Passing false for
     * updateHelper changes the displayed image but leaves the helper's canvas on its old bitmap.
     */
    fun updateBitmap(bitmap: Bitmap?, updateHelper: Boolean) {
        if (bitmap == null) {
            return
        }
        if (mBitmap != bitmap) {
            //将位图重置为画布
            if (updateHelper) {
                mEditHelper?.resetBitmap(bitmap)
            }
            setBaseBitmap(bitmap)
        }
    }

    //复制当前位图，并把视图矩阵的逆矩阵交给回调用于绘制
    private fun renderEditedBitmap(callback: (Canvas, Matrix, Bitmap) -> Unit ) {
        // This matrix maps bitmap coordinates to view coordinates, so its inverse takes anything
        // drawn in view space back onto the bitmap.
        val baseMatrix = findViewById<ImageViewTouch>(R.id.image_edit).imageViewMatrix
        // The ARGB_8888 copy is mutable, which a Canvas needs in order to draw into it. mBitmap
        // itself stays untouched until updateBitmap swaps it.
        val resultBitmap = Bitmap.createBitmap(mBitmap)
            .copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(resultBitmap)
        // The matrix is inverted through Matrix3 and its nine values are copied back into an
        // Android Matrix for the callback.
        val compatMatrix = Matrix3(FloatArray(9).also {baseMatrix.getValues(it) })
        val inverseMatrix =
            compatMatrix.inverseMatrix()
        val androidInverse = Matrix()
        androidInverse.setValues(inverseMatrix.values)
        // The callback runs at once, on the caller's thread, which here is the panel's worker
        // thread.
        callback(canvas,androidInverse,resultBitmap)
    }

    /**
     * Shows the current mBitmap, turns off zooming, hides the helper, and slides the panel up over
     * 200 ms.
     */
    private fun enterPanelMode(panel: View) {
        findViewById<ImageViewTouch>(R.id.image_edit).apply {
            setImageBitmap(mBitmap)
            setScaleEnabled(false)
        }
        mEditHelper?.setVisible(false)
        QMUIViewHelper.slideIn(panel, 200, null, true, QMUIDirection.BOTTOM_TO_TOP)
    }

    /**
     * Every panel closes through here. This resets the mode to 0, turns zooming back on, shows the
     * helper again, and slides the panel down over 200 ms.
     */
    private fun exitPanelMode(panel: View) {
        mCurrentEditMode = 0
        findViewById<ImageViewTouch>(R.id.image_edit).apply {
            visibility = View.VISIBLE
            setScaleEnabled(true)
        }
        mEditHelper?.setVisible(true)
        QMUIViewHelper.slideOut(panel, 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
    }


}
