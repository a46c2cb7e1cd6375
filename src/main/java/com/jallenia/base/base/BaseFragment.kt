package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallenia.base.ext.getClazz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * Data-binding fragment with its own view model (the type argument VM): the view is inflated from
 * getLayoutId(), then initVar, initView, initDataObserver and loadData run once the view exists.
 * regEvent() true registers the fragment on EventBus while it lives. Coroutines launched on the
 * fragment itself run on the main thread and are cancelled in onDestroy.
 */
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope {

    /**
     * MainScope runs on the main thread with a SupervisorJob, so one failing child does not cancel
     * the others.
     */
    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewModel: VM
        protected set

    lateinit var mDataBinding: DB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, not per view, so the fragment stays subscribed across view
        // recreation until onDestroy.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Bound LiveData follows the fragment's lifecycle, not the view's.
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same view model comes back when the view is recreated, but initVar through loadData
        // run again each time.
        mViewModel = ViewModelProvider(this).get(getClazz(this))
        initVar()
        initView()
        initDataObserver()
        loadData()
    }

    override fun onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // After cancel, coroutines launched on this fragment no longer run.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Null before the view exists, after it is destroyed, or for a missing id. The cast is
     * unchecked, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> fv(id: Int): T? = view?.findViewById<View>(id) as T?

    protected abstract fun getLayoutId(): Int

    protected open fun initVar() {}

    protected abstract fun initView()

    protected open fun loadData() {}

    protected abstract fun initDataObserver()

    open fun regEvent(): Boolean = false
}
