// Stand-in for the crash library's parser of version 3 settings: cache_duration (seconds, an hour when
// absent) sets when the settings expire.
package z1;

import app.net.fr;

import org.json.JSONException;
import org.json.JSONObject;

import r6.SettingsParser;
import r6.c_2;

public class y_2 implements SettingsParser {
    public y_2(int kind) {
    }

    @Override
    public c_2 a(fr clock, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        return new c_2(json.getInt("settings_version"), cacheDuration, clock.a() + cacheDuration * 1000L);
    }
}
