/*
 * Keeps one process-wide locator, built from the application context, that hands out a single
 * lazily created SignalManager and rejects every other class.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.signals.SignalManager

class ServiceLocator private constructor(context: Context) {

    private val signalManager by lazy { SignalManager(context) }

    /**
     * Any class other than SignalManager reaches error(), which throws IllegalStateException; cast
     * then checks the result against the requested type.
     */
    fun <T> getService(serviceClass: Class<T>): T = serviceClass.cast(
        if (serviceClass == SignalManager::class.java) signalManager else error("Not served: $serviceClass")
    )

    companion object {
        private var instance: ServiceLocator? = null

        // Synchronized so racing first calls build only one locator; later calls ignore their
        // context.
        @Synchronized
        fun getInstance(context: Context) =
            instance ?: ServiceLocator(context.applicationContext).also { instance = it }
    }
}
