/*
 * Holds a remote callback and a component name, both final and set once at construction.
 */
package app.dispatch;

import android.content.ComponentName;

import internal.ServiceBinder;

import app.net.RemoteCallback;

public class ConnectionInfo {
    public final RemoteCallback connection;
    public final ComponentName componentName;

    public ConnectionInfo(ServiceBinder binder, RemoteCallback connection, ComponentName componentName){
        this.connection = connection;
        this.componentName = componentName;
    }
}
