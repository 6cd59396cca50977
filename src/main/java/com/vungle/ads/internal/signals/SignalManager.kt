/*
 * Declares a signal manager built from a context, with no members of its own.
 */
package com.vungle.ads.internal.signals

import android.content.Context

class SignalManager(context: Context)
