/*
 * Writes a request id into a Bundle, choosing between two strings by a flag.
 */
package app.net;

import android.os.Bundle;

public final class RequestIdSetter implements BundleWriter {
  public final String defaultId;
  public final String traceId;

  @Override
  public final void apply(Object packet) {
    Bundle bundle = (Bundle) packet;
    // The flag is read on every apply, so later bundles follow the current flag value: true writes
    // traceId, false defaultId.
    bundle.putString("request_id", ((Boolean) FlagRegistry.instance.store.get(Flags.USE_TRACE_ID)).booleanValue() ? this.traceId : this.defaultId);
  }

  public RequestIdSetter(String defaultId, String traceId) {
    this.defaultId = defaultId;
    this.traceId = traceId;
  }
}
