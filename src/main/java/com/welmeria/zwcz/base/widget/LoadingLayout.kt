/*
 * Shows a placeholder with one image and one caption for loading, empty and failed states, and
 * hides itself once loading is done. The constructor sets the default pairs, lets XML attributes
 * replace them, inflates the child views and starts in the loading state. Callers then drive it
 * through setLoadState. In the empty and failed states, a tap on the placeholder goes to the
 * listener given to setOnEmptyListener.
 */
package com.welmeria.zwcz.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.welmeria.zwcz.base.R
import databinding.ViewLoadingBinding

class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Shared by the empty and failed states; a tap before any listener is set does nothing.
     */
    private var onEmptyListener: (() -> Unit)? = null
    private var autoReset = true
    var loadingSrc: Drawable?
    var loadingDescText: String
    var emptySrc: Drawable?
    var emptyDescText: String
    var failSrc: Drawable?
    var failDescText: String
    private var intercept: Boolean
    private var binding: ViewLoadingBinding

    init {
        loadingSrc = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_loading, null)
        loadingDescText = "加载中..."
        emptySrc = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_empty, null)
        emptyDescText = "无数据"
        failSrc = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_error, null)
        failDescText = "网络不给力，请刷新重试"
        intercept = true
        // Inflated with attachToParent true, so the placeholder views become children of this
        // layout.
        binding = ViewLoadingBinding.inflate(LayoutInflater.from(context), this, true)
        // Attribute values replace the defaults above, and each image falls back to the same
        // default drawable when its attribute is absent.
        attrs?.also {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout)
            loadingSrc = ta.getDrawable(R.styleable.LoadingLayout_loadingSrc)
                ?: ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_loading, null)
            loadingDescText = ta.getString(R.styleable.LoadingLayout_loadingDescText) ?: ""
            emptySrc = ta.getDrawable(R.styleable.LoadingLayout_emptySrc) ?: ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_empty, null)
            emptyDescText = ta.getString(R.styleable.LoadingLayout_emptyDescText) ?: ""
            failSrc = ta.getDrawable(R.styleable.LoadingLayout_failSrc) ?: ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_error, null)
            failDescText = ta.getString(R.styleable.LoadingLayout_failDescText) ?: ""
            // Defaults to true, so touches are blocked unless XML turns this off.
            intercept = ta.getBoolean(R.styleable.LoadingLayout_intercept, true)
            ta.recycle()
        }
        // Runs after binding is set, since setLoadState writes to its views.
        setLoadState(0)
    }

    // 0: 加载中, 1: 无数据, 2: 加载失败, 3: 加载完成
    fun setLoadState(loadState: Int) {
        when (loadState) {
            3 -> {
                this.visibility = View.GONE
            }
            else -> {
                this.visibility = View.VISIBLE
                // Any other value, such as 4, makes the layout visible but keeps the image,
                // caption and click listener from the previous state.
                when (loadState) {
                    0 -> {
                        binding.ivLoading.setImageDrawable(loadingSrc)
                        binding.tvLoading.text = loadingDescText
                        // Clearing the listener stops a tap during loading from reaching the
                        // callback left by an earlier empty or failed state.
                        binding.loadings.setOnClickListener(null)
                    }
                    1 -> {
                        binding.ivLoading.setImageDrawable(emptySrc)
                        binding.tvLoading.text = emptyDescText
                        // The lambda reads onEmptyListener at tap time, so a listener set after
                        // this call still fires.
                        binding.loadings.setOnClickListener { onEmptyListener?.invoke() }
                    }
                    2 -> {
                        binding.ivLoading.setImageDrawable(failSrc)
                        binding.tvLoading.text = failDescText
                        binding.loadings.setOnClickListener { onEmptyListener?.invoke() }
                    }
                    else -> {}
                }
            }
        }
    }

    fun resetLoading() {
        // The reset goes back to the loading state only while autoReset is true.
        if (autoReset)
            setLoadState(0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Children get the touch first; one they leave unhandled is consumed here when intercept is
        // true, blocking views underneath, and passed on when it is false.
        return super.dispatchTouchEvent(ev) || intercept
    }

    fun setOnEmptyListener(listener: (() -> Unit)) {
        onEmptyListener = listener
    }

    companion object
}
