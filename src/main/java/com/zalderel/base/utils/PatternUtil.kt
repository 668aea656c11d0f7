/*
 * Finds the index-th type argument that a class passes to its generic superclass; for Foo :
 * Base<A, B>, index 1 gives B.
 */
package com.zalderel.base.utils

import java.lang.reflect.ParameterizedType

object PatternUtil {
    fun <T> getActualTypeArgument(clazz: Class<*>, index: Int): Class<T>? {
        var entityClass: Class<T>? = null
        try {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                val typeArguments = type.actualTypeArguments
                if (typeArguments.isNotEmpty()) {
                    // An out-of-range index, or an argument that is not a plain class, throws here
                    // and ends in null.
                    entityClass = typeArguments[index] as Class<T>
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return entityClass
    }
}
