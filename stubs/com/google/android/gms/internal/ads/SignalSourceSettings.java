// Stand-in for the ads SDK's settings handed to a wrapped signal source; carried only.
package com.google.android.gms.internal.ads;

public class SignalSourceSettings {
}
