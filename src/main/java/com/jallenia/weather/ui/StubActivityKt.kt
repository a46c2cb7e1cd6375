package com.jallenia.weather.ui

import androidx.fragment.app.Fragment

/**
 * 通过全类名反射构造目标 Fragment。
 *
 * 类名错误或目标类不是 Fragment 时返回一个空的 Fragment。
 */
fun String.toFragment(): Fragment = try {
    // Needs a no-arg constructor. Any failure, including a failed cast, yields a blank Fragment.
    Class.forName(this).getDeclaredConstructor().newInstance() as Fragment
} catch (e: Exception) {
   Fragment()
}
