package com.jallenia.weather

import android.app.Application
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.ui.splash.SplashViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppInitial : KoinComponent,Thread.UncaughtExceptionHandler {

    private val adInitial: AdInitial by inject()

    private val splashViewModel: SplashViewModel by inject()

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Installed as the default handler, so uncaught exceptions on any thread are passed on to the
     * handler that was installed before it.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // 未捕获的异常交给之前的处理器
        previousHandler?.uncaughtException(t, e)
    }

    private fun guestLogin() {
        // Guest login runs only when no user is logged in yet.
        if (!LoginManager.isLogin()) {
            splashViewModel.login()
        }
    }
    /**
     * The handler is set after ad and config setup, so exceptions thrown inside those calls still
     * reach the previous handler.
     */
    fun init(app: Application) {
        adInitial.init(app)
        splashViewModel.getAppConfig()
        previousHandler = Thread.getDefaultUncaughtExceptionHandler().takeIf { it !is AppInitial }
        Thread.setDefaultUncaughtExceptionHandler(this)

        guestLogin()
    }
}
