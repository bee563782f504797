package inject

import dagger.hilt.internal.GeneratedComponentManager

/** An object that hands out its Hilt component (activity and fragment bases, the Application). */
interface ComponentProvider : GeneratedComponentManager<Any>
