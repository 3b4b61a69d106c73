/*
 * Stores typed values and lists in a SharedPreferences file passed in by the caller. Boxed Float,
 * Boolean, Long, Integer and String values use the native typed entries; other objects and every
 * non-empty list are written as one string. Readers peel off the two encoding layers and parse
 * with Gson, so an entry must be read with the same kind of method, value or list, that wrote it.
 * Writes use apply, so disk writes are queued rather than finished on return.
 */
package app.util;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Values of other than the basic types are stored as JSON, Base64-encoded twice.
 */
public class PrefsHelper {
    public static Object getValue(SharedPreferences prefs, String key, Object defValue) {
        Object lret;
        // The branch is chosen from the runtime simple name of defValue, so defValue must not be
        // null. For example, a GiftBean default selects the JSON branch.
        String simpleName = defValue.getClass().getSimpleName();
        try {
            String jsonStr;
            switch (simpleName) {
                case "Float":
                    lret = prefs.getFloat(key, (Float) defValue);
                    break;
                case "Boolean":
                    lret = prefs.getBoolean(key, (Boolean) defValue);
                    break;
                case "Long":
                    lret = prefs.getLong(key, (Long) defValue);
                    break;
                case "Integer":
                    lret = prefs.getInt(key, (Integer) defValue);
                    break;
                case "String":
                    lret = prefs.getString(key, (String) defValue);
                    break;
                default:
                    String encodedStr;
                    Gson gson = new Gson();
                    encodedStr = prefs.getString(key, "");
                    // When the entry is missing or empty, defValue itself is returned.
                    if (!TextUtils.isEmpty(encodedStr)) {
                        String base64Str = new String(Base64.decode(encodedStr, Base64.DEFAULT));
                        jsonStr = new String(Base64.decode(base64Str, Base64.DEFAULT));
                        if (!jsonStr.equals("") && jsonStr.length() > 0) {
                            // Gson builds a new instance of defValue's class from the JSON. Here
                            // defValue is used only for its class.
                            lret = gson.fromJson(jsonStr, defValue.getClass());
                        } else {
                            lret = defValue;
                        }
                    } else {
                        lret = defValue;
                    }
            }

        } catch (Exception e2) {
            // Any failure returns null instead of defValue. Examples are a stored entry of another
            // type, where the typed getters throw ClassCastException, or malformed stored data.
            lret = null;
            e2.printStackTrace();
        }

        return lret;
    }

    public static boolean putValue(SharedPreferences prefs, String key, Object value) {
        boolean lret;
        SharedPreferences.Editor editor = prefs.edit();
        // value must not be null, because its simple name picks the typed setter.
        String typeName = value.getClass().getSimpleName();

        try {
            byte b = -1;
            // b stays -1 for any other type, which selects the JSON path.
            switch (typeName) {
                case "String":
                    b = 3;
                    break;
                case "Integer":
                    b = 4;
                    break;
                case "Long":
                    b = 1;
                    break;
                case "Float":
                    b = 2;
                    break;
                case "Boolean":
                    b = 0;
            }

            // The codes 0 to 4 only map the simple name to a setter.
            switch (b) {
                case 0:
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case 1:
                    editor.putLong(key, (Long) value);
                    break;
                case 2:
                    editor.putFloat(key, (Float) value);
                    break;
                case 3:
                    editor.putString(key, (String) value);
                    break;
                case 4:
                    editor.putInt(key, (Integer) value);
                    break;
                default:
                    Gson gson = new Gson();
                    // A bean becomes JSON text, that text is Base64-encoded, and the resulting
                    // text is encoded again. getValue decodes in the reverse order.
                    String jsonStr = gson.toJson(value);
                    String base64Str = new String(Base64.encode(jsonStr.getBytes(), Base64.DEFAULT));
                    base64Str = new String(Base64.encode(base64Str.getBytes(), Base64.DEFAULT));
                    editor.putString(key, base64Str);
            }

            lret = true;
        } catch (Exception e) {
            e.printStackTrace();
            lret = false;
        }

        // apply runs even after a failure. A failed JSON path has put nothing, because putString
        // comes last.
        editor.apply();
        return lret;
    }

    public static <T> LinkedList<T> getList(SharedPreferences prefs, String key, Class<T> classOfT) {
        LinkedList lret = new LinkedList();
        String encodedStr = prefs.getString(key, "");
        // A missing or empty entry gives an empty list.
        if (TextUtils.isEmpty(encodedStr)) {
            return lret;
        } else {
            String base64Str = new String(Base64.decode(encodedStr, Base64.DEFAULT));
            String jsonListStr = new String(Base64.decode(base64Str, Base64.DEFAULT));
            if (!jsonListStr.equals("") && jsonListStr.length() > 0) {
                Gson gson = new Gson();
                // Parse errors and JSON that is not an array are not caught here, so they reach
                // the caller.
                JsonElement jsonList = (new JsonParser()).parse(jsonListStr);
                JsonArray jsonArray = jsonList.getAsJsonArray();
                Iterator temp = jsonArray.iterator();

                while (temp.hasNext()) {
                    JsonElement jsonElement = (JsonElement) temp.next();
                    // Each array element is converted to classOfT on its own.
                    lret.add(gson.fromJson(jsonElement, classOfT));
                }
            }

            return lret;
        }
    }

    public static <T> boolean putList(SharedPreferences prefs, String key, List<T> list) {
        SharedPreferences.Editor editor = prefs.edit();
        JsonArray jsonArray = new JsonArray();
        if (list.size() <= 0) {
            // An empty list is written as the plain string "[]", without the Base64 layers, and
            // reported as false.
            editor.putString(key, jsonArray.toString());
            editor.apply();
            return false;
        } else {
            boolean lret = true;
            // The first element decides the element type for the whole list. For example, Integers
            // [1, 2] give code 4 and the array [1,2]. In the typed branches, a later element of
            // another class fails the cast; the catch then returns false and nothing is put.
            String typeName = list.get(0).getClass().getSimpleName();

            try {
                byte type = -1;
                switch (typeName) {

                    case "String":
                        type = 3;
                        break;
                    case "Integer":
                        type = 4;
                        break;
                    case "Long":
                        type = 1;
                        break;
                    case "Float":
                        type = 2;
                        break;
                    case "Boolean":
                        type = 0;
                }

                switch (type) {
                    case 0:
                        for (int i = 0; i < list.size(); ++i) {
                            jsonArray.add((Boolean) list.get(i));
                        }
                        break;
                    case 1:
                        for (int i = 0; i < list.size(); ++i) {
                            jsonArray.add((Long) list.get(i));
                        }
                        break;
                    case 2:
                        for (int i = 0; i < list.size(); ++i) {
                            jsonArray.add((Float) list.get(i));
                        }
                        break;
                    case 3:
                        for (int i = 0; i < list.size(); ++i) {
                            jsonArray.add((String) list.get(i));
                        }
                        break;
                    case 4:
                        for (int i = 0; i < list.size(); ++i) {
                            jsonArray.add((Integer) list.get(i));
                        }
                        break;
                    default:
                        Gson gson = new Gson();
                        for (int i = 0; i < list.size(); ++i) {
                            JsonElement jsonElement = gson.toJsonTree(list.get(i));
                            jsonArray.add(jsonElement);
                        }
                }

                // The array text is encoded twice, the same way as putValue's JSON path, which is
                // the layering getList expects.
                String base64Str1 = new String(Base64.encode(jsonArray.toString().getBytes(), Base64.DEFAULT));
                base64Str1 = new String(Base64.encode(base64Str1.getBytes(), Base64.DEFAULT));
                editor.putString(key, base64Str1);
            } catch (Exception e) {
                e.printStackTrace();
                lret = false;
            }

            editor.apply();
            return lret;
        }
    }
}
