package com.jallenia.base.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The class given as the first type argument of [obj]'s nearest generic superclass (the raw class when
 * that argument is itself generic), e.g. the ViewModel class of `FooActivity : BaseActivity<FooViewModel, ...>`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): T = typeArgumentClass(obj.javaClass, 0) as T

/**
 * Climbs superclasses until one is generic, and gives null if Any is reached first. An index past
 * the arguments throws.
 */
internal fun typeArgumentClass(start: Class<*>, index: Int): Class<*>? {
    var cls: Class<*>? = start
    while (cls != null && cls != Any::class.java) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) return rawClass(type.actualTypeArguments[index])
        cls = cls.superclass
    }
    return null
}

/**
 * Type variables and wildcards name no class and give null.
 */
private fun rawClass(type: Type): Class<*>? = when (type) {
    is Class<*> -> type
    is ParameterizedType -> type.rawType as Class<*>
    else -> null
}
