package marker

import dagger.hilt.internal.GeneratedComponent

/** Marks a component, so Hilt's EntryPoints casts it directly. */
interface ComponentMarker : GeneratedComponent
