// Stand-in for the consent SDK's config: named settings.
package com.ogury.cm;

import java.util.LinkedHashMap;
import java.util.Map;

public class OguryCmConfig {
    private final Map<String, Object> settings = new LinkedHashMap<String, Object>();

    public void setSetting(String name, Object value) {
        settings.put(name, value);
    }

    @Override
    public String toString() {
        return settings.toString();
    }
}
