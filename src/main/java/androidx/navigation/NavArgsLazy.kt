/*
 * Lazily builds a navigation args object by reflectively calling the static fromBundle method of
 * navArgsClass on the Bundle from argsProducer. The result is kept in cachedArgs, so later reads
 * of value skip both the producer and the reflective call.
 */
package androidx.navigation

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argsProducer: () -> Bundle
) : Lazy<Args> {

    private var cachedArgs: Args? = null

    override fun isInitialized(): Boolean = throw NullPointerException()

    override val value: Args
        get() = cachedArgs ?: run {
            val bundle: Bundle = argsProducer()
            // The reflective fromBundle lookup is cached per args class
            val methodCache = i2.h_2.b
            val method: Method = methodCache[navArgsClass] as Method?
                ?: navArgsClass.java.getMethod("fromBundle", *i2.h_2.a).also { methodCache.put(navArgsClass, it) }
            (method.invoke(null, bundle) as Args).also { cachedArgs = it }
        }
}
