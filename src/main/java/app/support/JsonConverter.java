package app.support;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonConverter {
    // Shared instance with default settings and no custom adapters
    public static final Gson gson = new Gson();

    /**
     * Returns null when gson.fromJson throws JsonSyntaxException; other exceptions reach the caller.
     */
    public static <T> T fromJson(String json, Class<T> classOf) {
        T object = null;

        try {
            object = gson.fromJson(json, classOf);
        } catch (JsonSyntaxException jse) {
            Log.e("JsonConverter: ", "Could not deserialize object: " + jse.toString() );
        }
        return object;
    }
}
