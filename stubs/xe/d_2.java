// Stands in for DivKit's JSON source of a parse error (the object being read); DivKit is not bundled.
package xe;

import org.json.JSONObject;

public final class d_2 {
    public final JSONObject json;

    public d_2(JSONObject json) {
        this.json = json;
    }
}
