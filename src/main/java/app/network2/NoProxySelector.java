/*
 * Proxy selector that answers every non-null URI with a one-element list holding Proxy.NO_PROXY,
 * so connections go direct. The private constructor leaves the static instance as the shared
 * object, and connectFailed ignores failures.
 */
package app.network2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {

	@NonNull public static final NoProxySelector instance = new NoProxySelector();

	private NoProxySelector() {
	}

	@Override @NonNull public List<Proxy> select(@Nullable URI uri) {
		if (uri == null) {
			// A null URI is rejected, as ProxySelector requires.
			throw new IllegalArgumentException("uri must not be null".toString());
		}

		return CollectionsKt.listOf(Proxy.NO_PROXY);
	}

	@Override public void connectFailed(
		@Nullable URI uri,
		@Nullable SocketAddress sa,
		@Nullable IOException ioe
	) {
	}
}
