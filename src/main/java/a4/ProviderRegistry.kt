package a4

import android.content.Context

/** The component's context module: the application context the bindings are built with. */
class ProviderRegistry(val context: Context)
