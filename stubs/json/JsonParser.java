// Stand-in for the realtime-database JsonMapper: parses a JSON object into a HashMap.
package json;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
    public static HashMap parseMap(String json) throws IOException {
        try {
            return toMap(new JSONObject(json));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static HashMap toMap(JSONObject object) throws JSONException {
        HashMap map = new HashMap();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = object.get(key);
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value instanceof JSONArray ? value.toString() : value == JSONObject.NULL ? null : value);
        }
        return map;
    }
}
