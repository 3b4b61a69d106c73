/*
 * Keeps values encrypted in SharedPreferences through CryptoHelper. A single object is
 * Java-serialized, Base64-encoded, encrypted and stored in the "shcat" file held by the static
 * prefs field. A list becomes a Gson JSON array, is Base64-encoded once, encrypted and stored in
 * the SharedPreferences the caller passes. Loading reverses the steps, and reads of absent entries
 * return null.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.core.crypto.cipher.CryptoHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.interfaces.RSAPublicKey;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Stores values Base64-encoded and then encrypted with CryptoHelper.
 */
public class SerialPrefs {
    /**
     * Set lazily by the first saveObject or loadObject call and reused afterwards; the context of
     * later calls is not used to reopen it. loadList and saveList use their own prefs parameter
     * instead.
     */
    public static SharedPreferences prefs = null;

    public static <T> boolean saveObject(Context context, String key, T object, RSAPublicKey rsaPublicKey) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("shcat", Context.MODE_PRIVATE);
        }
        ByteArrayOutputStream bao = new ByteArrayOutputStream();

        try {
            ObjectOutputStream oos = new ObjectOutputStream(bao);
            // object must be Serializable; otherwise writeObject throws, and the method returns
            // false without storing anything.
            oos.writeObject(object);
            String b64Str = new String(Base64.encode(bao.toByteArray(), Base64.DEFAULT));
            // The Base64 text is encrypted, and loadObject decrypts back to Base64 text before
            // decoding, so both methods must keep the steps in this order.
            String encrypted = CryptoHelper.getInstance().encrypt(b64Str.getBytes());
            prefs.edit().putString(key, encrypted).apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> T loadObject(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("shcat", Context.MODE_PRIVATE);
        }
        try {
            String stored = prefs.getString(key, null);
            if (stored == null) {
                // An absent key gives null, and the catch turns decryption or deserialization
                // failures into null too.
                return null;
            } else {
                String base64Str = CryptoHelper.getInstance().decrypt(stored);
                ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(base64Str, Base64.DEFAULT));
                ObjectInputStream ois = new ObjectInputStream(bais);
                // The cast is unchecked, so a stored object of the wrong type only fails with
                // ClassCastException at the caller's assignment, outside this try.
                return (T) ois.readObject();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> LinkedList<T> loadList(SharedPreferences prefs, String key, Class<T> clazz) {
        LinkedList lret = new LinkedList();
        // The prefs parameter hides the static field, so this reads the caller's file.
        String b64 = prefs.getString(key, null);
        if (b64 == null) {
            // Returns null when the key is absent, unlike PrefsHelper.getList, which returns an
            // empty list.
            return null;
        } else {
            // There is no try block here, so any exception thrown while decrypting, decoding or
            // parsing reaches the caller.
            String base64Str = CryptoHelper.getInstance().decrypt(b64);
            String jsonListStr = new String(Base64.decode(base64Str, Base64.DEFAULT));
            if (!jsonListStr.equals("") && jsonListStr.length() > 0) {
                Gson gson = new Gson();
                JsonElement jsonList = (new JsonParser()).parse(jsonListStr);
                JsonArray jsonArray = jsonList.getAsJsonArray();

                Iterator temp = jsonArray.iterator();
                while (temp.hasNext()) {
                    JsonElement jsonElement = (JsonElement) temp.next();
                    lret.add(gson.fromJson(jsonElement, clazz));
                }
            }
            return lret;
        }
    }

    public static <T> boolean saveList(SharedPreferences prefs, String key, List<T> list) {
        SharedPreferences.Editor editor = prefs.edit();
        JsonArray jsonArray = new JsonArray();
        // An empty list is stored as "[]", encoded like any other list, and reported as false.
        if (list.size() <= 0) {
            editor.putString(key, CryptoHelper.getInstance().encrypt(Base64.encode(jsonArray.toString().getBytes(), Base64.DEFAULT)));
            editor.apply();
            return false;
        } else {
            boolean lret = true;
            // The first element sets the element type for the whole list, using the same table as
            // PrefsHelper.putList.
            String typeName = (list.get(0)).getClass().getSimpleName();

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

                // The array text is Base64-encoded once and then encrypted, and loadList undoes
                // these steps in reverse.
                String b64Str1 = new String(Base64.encode(jsonArray.toString().getBytes(), Base64.DEFAULT));
                String encrypted = CryptoHelper.getInstance().encrypt(b64Str1.getBytes());
                editor.putString(key, encrypted).apply();
            } catch (Exception e) {
                e.printStackTrace();
                lret = false;
            }
            // After a failure nothing was put, so this apply writes no change.
            editor.apply();
            return lret;
        }
    }
}
