package di

import dagger.hilt.internal.GeneratedComponentManager

/** An object that hands out its Hilt component. */
interface ComponentHolder : GeneratedComponentManager<Any>
