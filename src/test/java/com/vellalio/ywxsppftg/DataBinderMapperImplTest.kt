/*
 * Checks that every layout in the data binding mapper's layout map inflates under the app theme
 * into the binding class named after it, and that each public view field of that binding is
 * filled.
 */
package com.vellalio.ywxsppftg

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val layouts = DataBinderMapperImpl.layoutIdMap
        // Pins the map's size, so adding or removing a data-binding layout means changing this
        // number.
        assertEquals(45, layouts.size())
        for (i in 0 until layouts.size()) {
            val name = context.resources.getResourceEntryName(layouts.keyAt(i))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), null, false)
            assertNotNull(name, binding)
            // Derives the expected class from the layout's entry name, for example activity_main
            // gives ActivityMainBindingImpl.
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(className, binding.javaClass.simpleName)
            // the views the binding hands out are all found in the layout
            for (field in binding.javaClass.superclass.declaredFields) {
                // Reads the superclass's declared fields, because the generated Impl extends the
                // binding class that declares the public view fields.
                if (Modifier.isPublic(field.modifiers) && View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$name: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
