/*
 * Loads a JSON file from the app's assets and turns it into objects with Gson, either a single
 * object of the given class or a list built from an array type. Both methods read the whole file
 * into a byte buffer, decode it as UTF-8 and hand the text to Gson. An IOException while opening
 * or reading is printed and turned into a null result, so callers must handle null.
 */
package base_android.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class JsonUtils {

    /**
     * The caller passes the array class, for example Item[].class, because Gson parses a top-level
     * JSON array into an array, which is then wrapped as a list.
     */
    public static <T> List<T> createListObjectFromAssetFile(Context context, String assetFile, Class<T[]> clazz) {
        List<T> objects = null;
        String json = null;
        try {

            InputStream is = context.getAssets().open(assetFile);

            // The buffer size comes from available(), the stream's count of bytes readable without
            // blocking.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        if (json != null) {
            Gson gson = new Gson();
            // Arrays.asList returns a fixed-size list backed by the parsed array, so add and
            // remove on the result throw.
            objects = Arrays.asList(gson.fromJson(json, clazz));

        }
        return objects;
    }


    public static <T> T createObjectFromAssetFile(Context context, String assetFile, Class<T> clazz) {
        T object = null;
        String json = null;
        try {

            InputStream is = context.getAssets().open(assetFile);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        if (json != null) {
            Gson gson = new Gson();
            // The returned type is exactly the passed class, for example Config.class gives a
            // Config.
            object = gson.fromJson(json, clazz);

        }
        return object;
    }
}
