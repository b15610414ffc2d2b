// Stand-in for the crash library's settings transform: builds settings from their JSON at the
// current time.
package r6;

import app.net.fr;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    c_2 a(fr clock, JSONObject json) throws JSONException;
}
