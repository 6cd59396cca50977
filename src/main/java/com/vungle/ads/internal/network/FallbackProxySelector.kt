package com.vungle.ads.internal.network

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * A simple fallback proxy selector that delegates its methods to the default local [ProxySelector]. In case of
 * any uncaught errors, it returns a safe fall back action.
 */
internal class FallbackProxySelector : ProxySelector() {

  override fun select(uri: URI?): List<Proxy> {
    return try {
      // Any exception from the default selector yields a direct connection, so requests still go
      // out instead of failing in proxy lookup.
      ProxySelector.getDefault().select(uri)
    } catch (e: Exception) {
      // If something goes wrong here, we should have a fall back way to bypass the proxy
      listOf(Proxy.NO_PROXY)
    }
  }

  override fun connectFailed(uri: URI?, address: SocketAddress?, ioe: IOException?) {
    try {
      // Only a report; swallowing its errors keeps the caller's original connection failure from
      // being replaced.
      ProxySelector.getDefault().connectFailed(uri, address, ioe)
    } catch (e: Exception) {
      // Failures of the default selector are ignored
    }
  }
}
