package com.pellefen.sczs_c

import android.view.InflateException
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Inflates every view binding of the app and of core through its static inflate(LayoutInflater),
 * so that each layout in src/main/res is checked to hold the root type and the views its binding
 * looks up. Fails listing every binding that throws.
 */
class BindingInflateTest : AppTest() {

    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.pellefen.core.R.style.AppTheme))
        val names = listOf("com.pellefen.sczs_c.databinding", "com.pellefen.core.databinding").flatMap { scan(it) }
        assertTrue("bindings found: ${names.size}", names.size > 260)
        val failures = names.mapNotNull { name ->
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Throwable) {
                var cause: Throwable = e
                while ((cause is InvocationTargetException || cause is InflateException) && cause.cause != null) cause = cause.cause!!
                "$name: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertTrue("${failures.size} of ${names.size} bindings failed to inflate:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** Binding classes (top-level, named *Binding) of the package, from the compiled classes. */
    private fun scan(pkg: String): List<String> =
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).listFiles()!!.toList() }
            .filter { it.name.endsWith("Binding.class") }
            .map { pkg + "." + it.name.removeSuffix(".class") }
}
