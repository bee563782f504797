package adconfig

/** The ad manager as the DI graph binds it; the same binding that BaseConfig holds as [ads.AdConfig]. */
interface AdConfig : ads.AdConfig
