// Stand-in for Crashlytics' default settings parser, for settings versions it does not know: the
// settings keep their version and get the default hour of freshness.
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.CurrentTimeProvider;

public class DefaultSettingsParser implements SettingsParser {
    public DefaultSettingsParser(int kind) {
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException {
        return new Settings(json.getInt("settings_version"), 3600, clock.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
