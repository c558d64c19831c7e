/*
 * Builds one labelled form row that shows, by form type, a text field, a yes/no radio pair, a
 * read-only field with a dropdown arrow, or a three-column image grid. The constructor inflates
 * the layout, reads the XML attributes into the public fields, and then calls applyFormType.
 * applyFormType is the single place that turns formType, canEdit and those fields into visibility,
 * hint, title and enabled state. Later changes to the fields take effect only when applyFormType
 * runs again, through setFormType, setEditable or reset. The grid's adapter is created in a posted
 * runnable, so setImages posts its additions as well, and they run after it. Arrow clicks and
 * radio changes go out through clickViewListener; image taps and deletions go out through
 * addImageListener.
 */
package com.welmeria.form.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import databinding.EditViewBinding
import decoration.GridSpacingItemDecoration
import com.welmeria.debt.ui.adapter.ImageAdapter
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.feature.R
import util.ScreenUtils

/**
 *  formType = 0表示 输入框
 *  formType = 1 表示 复选框
 *  formType = 2 为 下拉选择
 *  formType 3 为 图片框
 */
class FormEditView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    /**
     * Receives the arrow view when the dropdown arrow is tapped, and the RadioGroup whenever its
     * checked button changes, including changes made by reset or setCheckboxSelected.
     */
    var clickViewListener: ClickViewListener? = null

    /**
     * Told when any image cell is tapped, and after an image has been removed by its delete
     * button.
     */
    var addImageListener: AddImageListener? = null

    var mBinding: EditViewBinding

    /**
     * Only setEditable changes it. applyFormType reads it for the enabled state, and initAdapter
     * hands it to the new ImageAdapter, which decides whether the add cell is shown.
     */
    private var canEdit = true


    /**
     * These public fields reach the views only when applyFormType runs; assigning one later
     * changes nothing on screen until setFormType, setEditable or reset is called.
     */
    var title = ""
    var hintText = ""
    private var formType = 0
    var showStar = false
    var inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    var checkOkText = "是"
    var checkCancelText = "否"

    init {
        // Inflating with attachToRoot true adds the layout as children of this view, and bind then
        // finds its views from the returned root.
        mBinding = EditViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.edit_view, this, true))
        //获取自定义控件的TypeArray
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.FormEditView)

            // formType  0 为输入框， 1为复选框， 2为下拉选择 3 为图片框
            typedArray.getString(R.styleable.FormEditView_title)?.let {
                title = it
            }
            typedArray.getString(R.styleable.FormEditView_hintText)?.let {
                hintText = it
            }
            // A missing attribute gives 0, a plain text field.
            formType = typedArray.getInt(R.styleable.FormEditView_formType, 0)
            showStar = typedArray.getBoolean(R.styleable.FormEditView_showStar, false)
            inputType = typedArray.getInt(
                R.styleable.FormEditView_inputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            )
            typedArray.getString(R.styleable.FormEditView_checkOKText)?.let {
                checkOkText = it
            }
            typedArray.getString(R.styleable.FormEditView_checkCancelText)?.let {
                checkCancelText = it
            }
            // Recycled only after every read, since the array must not be used afterwards.
            typedArray.recycle()
        }

        // Applied after every attribute is read, because the branches use inputType, hintText,
        // title and the check texts.
        applyFormType(formType)

        mBinding.ivDownArrow.setOnClickListener {
            clickViewListener?.onClick(
                it
            )
        }
        // Passes the group rather than the chosen button; listeners read the choice through
        // getCheckboxSelected.
        mBinding.radioGroup.setOnCheckedChangeListener { _, _ ->
            clickViewListener?.onClick(
                mBinding.radioGroup
            )
        }
    }

    /**
     * The setter only stores the value and leaves the views as they are; setFormType also
     * reapplies the layout.
     */
    var type: Int
        get() = formType
        set(value) {
            formType = value
        }

    // 添加图片到适配器的辅助方法
    private fun addImagesToAdapter(images: List<ImageData>) {
        // Requires that initAdapter has already set an ImageAdapter, which setImages ensures by
        // posting this after setupRecyclerView's own post.
        val adapter = mBinding.rvSelect.adapter as ImageAdapter

        // 将新图片追加到现有列表
        adapter.adapterList.addAll(images)
        // 通知适配器数据已更改
        adapter.notifyDataSetChanged()
    }

    // 设置 RecyclerView，并延迟初始化适配器
    private fun setupRecyclerView() {
        // Three columns, with a new layout manager on each call.
        mBinding.rvSelect.layoutManager = GridLayoutManager(context, 3)
        // 设置网格间距
        val spacing = ScreenUtils.dp2px(context, 3f)
        // setupRecyclerView runs on every type-3 apply, so this guard stops a second 3 dp spacing
        // decoration from stacking onto the first.
        if (mBinding.rvSelect.itemDecorationCount == 0) {
            mBinding.rvSelect.addItemDecoration(GridSpacingItemDecoration(3, spacing))
        }

        // 延迟适配器初始化，确保布局大小已经确定
        mBinding.rvSelect.post {
            initAdapter() // 确保在布局完成后再初始化适配器
        }
    }

    private fun initAdapter() {
        // Images the replaced adapter showed stay in the new one.
        val shown = (mBinding.rvSelect.adapter as? ImageAdapter)?.adapterList.orEmpty()
        val adapter = ImageAdapter(mBinding.rvSelect, mutableListOf(), canEdit) { view, image ->
            when (view.id) {
                R.id.iv_img -> {
                    addImageListener?.onImageClick()
                }

                R.id.iv_delete -> {

                    // Looks up the adapter at click time, so a delete acts on whichever adapter is
                    // current.
                    val adapter = mBinding.rvSelect.adapter as ImageAdapter
                    adapter.adapterList.remove(image)
                    adapter.notifyDataSetChanged()
                    addImageListener?.onImageDeleted(image)
                }
            }
        }
        mBinding.rvSelect.adapter = adapter
        // 可编辑时列表中放入一个占位项
        val addCell = ImageData("-1000068", null)
        if (adapter.isCanEdit) {
            adapter.adapterList = mutableListOf(addCell)
        } else {
            adapter.adapterList = mutableListOf()
        }
        // Appends the kept images after the add cell, so it stays first. For example, shown [add,
        // A, B] becomes [add, A, B] again, or [A, B] when editing is off.
        shown.filterTo(adapter.adapterList) { it.path != addCell.path }
        adapter.notifyDataSetChanged()


    }

    private fun applyFormType(formType: Int) {
        // Set before the branches, so the key listener nulled in types 2 and 3 takes its place
        // there.
        mBinding.edit.inputType = inputType
        // 根据 formType 显示不同的 UI
        when (formType) {
            0 -> {
                // 文本输入框
                mBinding.edit.visibility = VISIBLE
                mBinding.radioGroup.visibility = GONE
                mBinding.ivDownArrow.visibility = GONE
                mBinding.rvSelect.visibility = GONE
            }

            1 -> {
                // 单选框
                mBinding.edit.visibility = GONE
                mBinding.radioGroup.visibility = VISIBLE
                mBinding.ivDownArrow.visibility = GONE
                mBinding.rvSelect.visibility = GONE
                mBinding.rbYes.text = checkOkText
                mBinding.rbNo.text = checkCancelText

            }

            2 -> {
                // Nulling the key listener makes the field show text without accepting typing;
                // choosing happens through the arrow.
                mBinding.edit.keyListener = null
                // 下拉选择
                mBinding.edit.visibility = VISIBLE
                mBinding.radioGroup.visibility = GONE
                mBinding.ivDownArrow.visibility = VISIBLE
                mBinding.rvSelect.visibility = GONE
            }

            // Each run posts a new adapter, which keeps the images already shown.
            3 -> {
                mBinding.edit.keyListener = null
                mBinding.edit.visibility = GONE
                mBinding.radioGroup.visibility = GONE
                mBinding.ivDownArrow.visibility = GONE
                mBinding.rvSelect.visibility = VISIBLE
                // 处理图片选择框
                setupRecyclerView()

            }

        }
        // 设置 hintText
        mBinding.edit.hint = hintText

        // 设置标题
        mBinding.title.text = title


        // 设置星号显示
        mBinding.star.visibility = if (showStar) VISIBLE else GONE

        // 禁用编辑
        if (!canEdit) {
            // The hint is cleared so an empty, read-only field shows nothing.
            mBinding.edit.hint = ""
            mBinding.edit.keyListener = null // 禁用文本输入
            mBinding.radioGroup.isEnabled = false // 禁用 RadioGroup
            mBinding.rbNo.isEnabled = false // 禁用 RadioButton
            mBinding.rbYes.isEnabled = false // 禁用 RadioButton
            // Hides the arrow even for type 2, after the branch above made it visible.
            mBinding.ivDownArrow.visibility = GONE
            mBinding.ivDownArrow.isClickable = false
        } else {
            // Editable again after setEditable(false): the hint, key listener and arrow come back
            // above, the enabled and clickable flags here.
            mBinding.radioGroup.isEnabled = true
            mBinding.rbNo.isEnabled = true
            mBinding.rbYes.isEnabled = true
            mBinding.ivDownArrow.isClickable = true
        }
    }

    // 添加单张图片
    fun addImage(image: ImageData) {
        // With the as? cast, a call made before the posted initAdapter has run finds no adapter
        // and drops the image. Otherwise the image goes after the add cell and the earlier images.
        val adapter = mBinding.rvSelect.adapter as? ImageAdapter
        adapter?.adapterList?.add(image)
        adapter?.notifyDataSetChanged()

    }

    // 确保RecyclerView布局完成后添加图片
    fun setImages(images: List<ImageData>?) {
        // A null or empty list does nothing and leaves the current images.
        if (!images.isNullOrEmpty()) {
            // 延迟更新，确保 RecyclerView 布局完成
            if (mBinding.rvSelect.adapter == null) {
                setupRecyclerView() // 确保 Adapter 已设置
            }
            // Queued after the post inside setupRecyclerView, so initAdapter runs first and the
            // images land in the new adapter.
            mBinding.rvSelect.post {
                addImagesToAdapter(images)
            }
        }
    }

    /**
     * For type 3 this rebuilds the adapter, keeping the images but adding or removing the add cell
     * to match.
     */
    fun setEditable(canEdit: Boolean) {
        this.canEdit = canEdit
        applyFormType(formType)

    }


    /**
     * Only a starred text or dropdown row can fail, when its text is empty; radio and image rows
     * always pass.
     */
    fun isValid(): Boolean {
        if (showStar && (formType == 0 || formType == 2)) {
            val editText = mBinding.edit.text
            if (editText.isNullOrEmpty()) {
                return false
            }
        }

        return true
    }

    /**
     * Redraws the grid's current items without changing the list; does nothing when there is no
     * adapter.
     */
    fun refreshAdapter() {
        val adapter = mBinding.rvSelect.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Checking rbNo makes getCheckboxSelected return 1 and fires clickViewListener if the choice
     * changed. For type 3, applyFormType builds a new adapter that keeps the images, so the grid
     * is not cleared.
     */
    fun reset() {
        // 重置文本框内容
        mBinding.edit.setText("")

        // 重置 RadioGroup 选项为默认值
        mBinding.radioGroup.check(mBinding.rbNo.id)

        // 重新应用视图类型
        applyFormType(formType)
    }

    /**
     * Returns 0 for non-radio rows, 1 when No is checked, and 2 otherwise, including when nothing
     * is checked.
     */
    fun getCheckboxSelected(): Int = if (formType == 1) {
        if (mBinding.radioGroup.checkedRadioButtonId == mBinding.rbNo.id) 1 else 2
    } else 0

    fun setCheckboxSelected(value: Int?) {
        if (formType == 1) {
            // Mirrors the getter: 1 checks No, and any other value, null included, checks Yes.
            // Rows of other types ignore the call.
            val checkedId = if (value == 1) mBinding.rbNo.id else mBinding.rbYes.id
            mBinding.radioGroup.check(checkedId)
        }
    }

    /**
     * The getter gives "" for radio and image rows; the setter writes into the field whatever the
     * type and ignores null.
     */
    var textContent: String?
        get() = if (formType == 0 || formType == 2) mBinding.edit.text.toString() else ""
        set(value) {
            if (value != null) {
                mBinding.edit.setText(value)
            }
        }

    /**
     * Unlike the type setter, this also redraws the row for the new type.
     */
    fun setFormType(type: Int) {
        this.formType = type
        applyFormType(type)
    }


}
