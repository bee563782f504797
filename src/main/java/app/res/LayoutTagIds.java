package app.res;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Maps each layout's root tag, "layout/<name>_0", to the layout's id in LayoutIds. */
public final class LayoutTagIds {
    public static final Map<String, Integer> tags = new HashMap<>();

    static {
        try {
            for (Field field : LayoutIds.class.getFields()) {
                tags.put("layout/" + field.getName() + "_0", field.getInt(null));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
