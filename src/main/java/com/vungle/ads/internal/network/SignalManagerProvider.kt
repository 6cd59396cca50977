/*
 * Supplies a SignalManager on demand, fetching it from the ServiceLocator with the stored context
 * whenever invoked.
 */
package com.vungle.ads.internal.network

import android.content.Context
import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager

internal class SignalManagerProvider(
    private val context: Context,
) : Function0<SignalManager> {

    override fun invoke(): SignalManager {
        return ServiceLocator.getInstance(context).getService(SignalManager::class.java)
    }
}
