/*
 * An empty interface extending Android's IInterface, adding no methods.
 */
package app.net;

import android.os.IInterface;

public interface ListenerInterface extends IInterface {}
