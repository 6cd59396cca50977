package com.vungle.ads.internal.network

import kotlinx.serialization.json.d_2

/**
 * Applies the API client's settings to a Json builder.
 */
internal object JsonConfigurator : kotlin.jvm.functions.Function1<d_2, Unit> {

    /**
     * Two flags on and one off; being a Function1, this object can be passed wherever a builder
     * lambda is expected.
     */
    override fun invoke(jsonBuilder: d_2) {
        jsonBuilder.f(true)
        jsonBuilder.d(true)
        jsonBuilder.e(false)
    }
}
