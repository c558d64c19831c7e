/*
 * Base activity that inflates a view binding, sets it as the content view and records the activity
 * in ActivityStack while it lives. onCreate calls initContentView, which binds lifecycle and
 * callbacks, sets the content, pushes the activity and calls initView last. onDestroy unbinds the
 * lifecycle and pops the activity.
 */
package com.welmeria.zwcz.base.arch.activity.base

import android.content.BroadcastReceiver
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import binding.ActivityHost
import util.inflateBinding
import com.dallanex.base.utils.ActivityStack
import com.dallanex.base.utils.DeviceUtils
import com.welmeria.zwcz.base.widget.LoadingLayout
import kotlin.LazyThreadSafetyMode

abstract class ViewBindingActivity<VB : ViewBinding> : AppCompatActivity(), ActivityHost<VB> {
    /**
     * No locking is used, so this must only be read on the main thread; the first read inflates
     * through inflateBinding.
     */
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        inflateBinding(this,layoutInflater)
    }
    open val receivers: List<BroadcastReceiver>? = null

    private val loadingLayout: LoadingLayout by lazy {
        LoadingLayout(this)
    }

    open lateinit var contentGroup: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packageName = DeviceUtils.getApplication()?.packageName
        Log.d(packageName, "onCreate:$this")
        initContentView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindLifecycle(this)
        ActivityStack.instance.popActivity(this)
    }

    override fun initContentView() {
        bindLifecycle(this)
        bindCallbacks(this)
        setContentView(binding.root)
        // Takes the first child of the system content frame, which is the view just set, so this
        // must run after setContentView.
        contentGroup = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ViewGroup
        ActivityStack.instance.pushActivity(this)
        initView(binding)
    }

    override fun goBack() {
        onBackPressed()
    }
}
