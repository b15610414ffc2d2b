// Stand-in for Crashlytics' parser of version 3 settings: cache_duration (seconds, an hour when
// absent) sets when the settings expire.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.CurrentTimeProvider;

public class SettingsV3Parser implements SettingsParser {
    public SettingsV3Parser(int kind) {
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        return new Settings(json.getInt("settings_version"), cacheDuration, clock.getCurrentTimeMillis() + cacheDuration * 1000L);
    }
}
