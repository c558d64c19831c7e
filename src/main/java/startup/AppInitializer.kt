package startup

/** The project's name for androidx.startup's Initializer. */
typealias AppInitializer<T> = androidx.startup.Initializer<T>
