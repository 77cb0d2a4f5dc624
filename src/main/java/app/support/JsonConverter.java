package app.support;

import android.util.Log;

import c.e.c.c0.o;
import c.e.c.j;
import c.e.c.w;
import c.e.c.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class JsonConverter {
    public static final j gson;

    // Shared instance with default settings and no custom adapters
    static {
        o excluder = o.h;
        x serializationPolicy = x.DEFAULT;
        c.e.c.c_2 namingPolicy = c.e.c.c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        // Room for both lists plus three; with both empty the capacity is 3 and allFactories stays
        // empty.
        int capacity = hierarchyFactories.size() + size + 3;
        List allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Resulting order: factories reversed, then hierarchy factories reversed.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        gson = new j(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false,
                serializationPolicy, allFactories);
    }

    /**
     * Returns null when gson.a throws w; other exceptions reach the caller.
     */
    public static <T> T fromJson(String json, Class<T> classOf) {
        T object = null;

        try {
            object = gson.a(json, classOf);
        } catch (w jse) {
            Log.e("JsonConverter: ", "Could not deserialize object: " + jse.toString() );
        }
        return object;
    }
}
