// Stand-in for an ads SDK receiver of named parameters.
package com.google.android.gms.internal.ads;

import app.net.Parameter;

public interface ParameterReceiver {
    void setParameter(String name, Parameter parameter);
}
