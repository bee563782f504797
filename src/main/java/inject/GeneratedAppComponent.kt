package inject

/** The application component's config binding. */
interface GeneratedAppComponent {
    val configProvider: ScopedProvider
}
