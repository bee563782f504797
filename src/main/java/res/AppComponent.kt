package res

/** The application component as Hilt_App reads it. */
interface AppComponent
