// Stand-in for the AnyThink/Taku ad SDK's ad info (SDK not served; ads are not rebuilt): no ad is shown, so nothing earns.
package com.anythink.core.api

class ATAdInfo(val ecpm: Double = 0.0, val publisherRevenue: Double = 0.0)
