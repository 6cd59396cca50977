package com.vungle.ads.internal.network

import kotlinx.serialization.json.JsonBuilder

/**
 * Applies the API client's settings to a Json builder.
 */
internal object JsonConfigurator : Function1<JsonBuilder, Unit> {

    /**
     * Two flags on and one off; being a Function1, this object can be passed wherever a builder
     * lambda is expected.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.encodeDefaults = true
        jsonBuilder.explicitNulls = false
    }
}
