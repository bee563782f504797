package adconfig

/** The ad config bound when no ad SDK is configured: no ads. */
class DefaultAdConfig : AdConfig
