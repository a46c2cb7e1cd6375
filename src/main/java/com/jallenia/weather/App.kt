/*
 * Sets up the process-wide Application: a single stored instance, an app-scoped ViewModelStore,
 * the Koin container and several third-party services. onCreate fixes the start-up order:
 * ProjectConfig, then the instance, the ViewModel store, Koin (loaded from three properties files
 * and the app module), and only then the injected AppInitial, AppConfig and SFTraffic.
 * getResources pins the font scale so system text scaling is ignored. The memory callbacks drop or
 * trim Glide's in-memory image cache.
 */
package com.jallenia.weather

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.base.config.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.LogUtil
import com.jallenia.weather.config.AppConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.SFTraffic

class App : Application(), ViewModelStoreOwner,Config, KoinComponent {

    companion object {

        /**
         * Write-once delegate: reading before onCreate assigns it throws, and a second assignment
         * also throws, so instance() is valid only after onCreate has run.
         */
        private var instance: App by NotNullSingleValueVar()

        fun instance(): App = instance

        var splashBreakBack=false
        var frontCounts = 0
    }
    private var mFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppViewModelStore: ViewModelStore

    private val appInitial: AppInitial by inject()

    /**
     * MultiDex must be installed before any class from a secondary dex is loaded, so it runs
     * as soon as the base context, which it reads, is attached.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * The factory is created on first access and then reused by every later provider.
     */
    private val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory!!
        }


    /**
     * Each call builds a new provider, but over the same store and factory, so a ViewModel class
     * requested twice returns the same app-wide instance.
     */
    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, appFactory)
    }

    /**
     * Every resources lookup forces fontScale back to 1, so a system font scale of 1.3 still
     * renders text at 1.0. updateConfiguration runs only when the value differs, so later calls
     * skip it.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration: Configuration = resources.configuration
        if (configuration.fontScale != 1f) {//非默认值
            configuration.fontScale = 1f
            val metrics: DisplayMetrics = resources.displayMetrics
            resources.updateConfiguration(configuration, metrics)
        }
        return resources
    }

    /**
     * Backed by a lateinit field, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override val viewModelStore: ViewModelStore get() {
        return mAppViewModelStore
    }


    override fun isMember()=LoginManager.isMember()

    override fun isShowDivination(): Boolean {
        return false
    }

    /**
     * Compares the build channel with the literal "003"; only that channel returns false.
     */
    override fun isShowOnlineEarning()= AppInfo.channel!="003"

    override fun onCreate() {
        super.onCreate()
        ProjectConfig.init(this)
        // Assigned after ProjectConfig.init, so a call to instance() from inside that init would
        // throw.
        instance = this

        mAppViewModelStore = ViewModelStore()

        startKoin {
            androidLogger(level = Level.DEBUG)
            androidContext(this@App)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            modules(AppModulesKt.getAppModule())
        }

        appInitial.init(this)
        // 初始化基础配置
        AppConfig.INSTANCE.initConfig(instance)

        SFTraffic.getInstance().init(applicationContext as Application, true)

    }

    /**
     * Holds a value that may be set exactly once and read only after it is set; both violations
     * throw IllegalStateException.
     */
    private class NotNullSingleValueVar<T> : ReadWriteProperty<Any?, T> {
        private var value: T? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            value ?: throw IllegalStateException("application not initialized")

        override fun setValue(
            thisRef: Any?,
            property: KProperty<*>,
            value: T
        ) {
            if (this.value == null) {
                this.value = value
            } else {
                throw IllegalStateException("application already initialized")
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.d("onLowMemory")
        Glide.get(this).clearMemory()//清理内存缓存
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.d("onTrimMemory")
        // When the UI is no longer visible, the whole memory cache is dropped; every level is then
        // also passed to Glide's own trimming.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()//清理内存缓存
        }
        Glide.get(this).trimMemory(level)
    }

}
