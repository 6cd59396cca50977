/*
 * Robolectric tests covering the proxy selector's fallback, the JSON configuration flags, and
 * whether the signal-manager provider returns the locator's shared instance.
 */
package com.vungle.ads.internal.network

import com.vungle.ads.ServiceLocator
import com.vungle.ads.internal.signals.SignalManager
import java.io.IOException
import java.net.*
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

  @Test
  fun proxySelection() {
    val uri = URI("http://localhost/")
    val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(8080))
    // The JVM-wide default selector is saved and restored at the end, because setDefault changes
    // it for every later test in the process.
    val saved = ProxySelector.getDefault()
    ProxySelector.setDefault(object : ProxySelector() {
      override fun select(uri: URI?) = listOf(proxy)
      override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    })
    assertEquals(listOf(proxy), FallbackProxySelector().select(uri))
    // With no default selector set, the fallback is expected to return a direct connection instead
    // of failing.
    ProxySelector.setDefault(null)
    assertEquals(listOf(Proxy.NO_PROXY), FallbackProxySelector().select(uri))
    // Only checks that reporting a failure with a null address does not throw.
    FallbackProxySelector().connectFailed(uri, null, IOException())
    ProxySelector.setDefault(saved)
  }

  @Test
  fun jsonSettings() {
    val configuration = Json(builderAction = JsonConfigurator).configuration
    // Expects unknown keys to be skipped and default values to be written, while null properties
    // are left out.
    assertTrue(configuration.ignoreUnknownKeys && configuration.encodeDefaults)
    assertFalse(configuration.explicitNulls)
  }

  @Test
  fun signalManagerProvider() {
    val context = RuntimeEnvironment.getApplication()
    val locator = ServiceLocator.getInstance(context)
    // assertSame requires the provider to return the very object the locator cached, not a new
    // SignalManager.
    assertSame(locator.getService(SignalManager::class.java), SignalManagerProvider(context)())
    // String is not served, so getService reaches error(), which throws IllegalStateException.
    assertThrows(IllegalStateException::class.java) { locator.getService(String::class.java) }
  }
}
