// Stand-in for Crashlytics' settings transform: builds settings from their JSON at the
// current time.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.CurrentTimeProvider;

public interface SettingsParser {
    Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException;
}
