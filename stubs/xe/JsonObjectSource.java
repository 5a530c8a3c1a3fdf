// Stands in for DivKit's JSON source of a parse error (the object being read); DivKit is not bundled.
package xe;

import org.json.JSONObject;

public final class JsonObjectSource {
    public final JSONObject json;

    public JsonObjectSource(JSONObject json) {
        this.json = json;
    }
}
