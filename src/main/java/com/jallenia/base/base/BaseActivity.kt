package com.jallenia.base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.LoadingUtils
import org.greenrobot.eventbus.EventBus

/**
 * Data-binding activity with its view model (the type argument VM): onCreate sets the layout, makes
 * the view model, then runs initVar, initView, initDataObserver and loadData. regEvent() true
 * registers the activity on EventBus while it lives.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
        protected set

    lateinit var mDataBinding: DB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the layout and init steps, so events posted during setup reach it; the
        // isRegistered check avoids EventBus's error on a second register.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in the layout update with this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        // The class comes from the type argument VM. It is made after the binding, so every init
        // step can use both.
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the destroyed activity.
        if (regEvent() && EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Closes a loading dialog still showing, so it does not outlive the activity.
        LoadingUtils.closeDialog()
        super.onDestroy()
    }

    /**
     * Null when the id is not in the layout.
     */
    protected fun <T : View> fv(id: Int): T? = mDataBinding.root.findViewById<T>(id)

    protected abstract fun getLayoutId(): Int

    protected open fun initVar() {}

    protected abstract fun initView()

    protected open fun loadData() {}

    protected abstract fun initDataObserver()

    open fun regEvent(): Boolean = false
}
