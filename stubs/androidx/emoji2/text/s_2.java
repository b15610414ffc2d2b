// Stand-in for the library's default settings parser, for settings versions it does not know: the
// settings keep their version and get the default hour of freshness.
package androidx.emoji2.text;

import app.net.fr;

import org.json.JSONException;
import org.json.JSONObject;

import r6.SettingsParser;
import r6.c_2;

public class s_2 implements SettingsParser {
    public s_2(int kind) {
    }

    @Override
    public c_2 a(fr clock, JSONObject json) throws JSONException {
        return new c_2(json.getInt("settings_version"), 3600, clock.a() + 3600 * 1000L);
    }
}
