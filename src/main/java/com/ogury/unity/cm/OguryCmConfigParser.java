/*
 * Builds the consent SDK config from the JSON text a Unity script passes, handing each top-level
 * key and its value unchanged to setSetting, so nested objects and arrays stay org.json values.
 */
package com.ogury.unity.cm;

import com.ogury.cm.OguryCmConfig;
import com.ogury.unity.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns the JSON object sent from Unity into a consent SDK config, one setting for each key.
 */
class OguryCmConfigParser {
    /**
     * Null, malformed JSON or JSON that is not an object is logged and gives null.
     */
    OguryCmConfig parseConfig(String json) {
        if (json == null) {
            Logger.error("No consent config given.", null);
            return null;
        }
        try {
            // Throws JSONException both for malformed text such as {"language": and for valid JSON
            // that is not an object such as [1, 2], so no partial config is ever built.
            JSONObject object = new JSONObject(json);
            OguryCmConfig config = new OguryCmConfig();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // {"language":"fr","timeout":30} gives language=fr and timeout=30, the number kept
                // as a number rather than text.
                config.setSetting(key, object.get(key));
            }
            return config;
        } catch (JSONException e) {
            Logger.error("Failed to parse consent config '" + json + "'.", e);
            return null;
        }
    }
}
