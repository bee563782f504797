package entry

import di.AppComponentImpl
import inject.GeneratedAppComponent
import res.AppComponent

/** The entry points the application's code reads the component through. */
interface EntryPointContract : AppComponent, AppComponentImpl, GeneratedAppComponent
