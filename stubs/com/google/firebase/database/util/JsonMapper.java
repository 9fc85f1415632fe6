// Stand-in for the realtime-database JsonMapper: parses a JSON object into a HashMap.
package com.google.firebase.database.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapper {
    public static HashMap parseJson(String json) throws IOException {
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
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    /** Objects become maps, arrays lists, JSON null null. */
    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.ArrayList list = new java.util.ArrayList();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
