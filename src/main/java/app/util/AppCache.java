/*
 * Caches app data in private SharedPreferences files, with one file per kind of data. The anchor,
 * country, file and image lists and the gift bean go through PrefsHelper as JSON wrapped twice in
 * Base64. The user object and the SKU list go through SerialPrefs, which encrypts them with
 * CryptoHelper. A reader only gets data back when it opens the same file and key as its writer, so
 * each get/save pair here names the same file.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.sylatro.base.BaseApplication;
import com.sylatro.bean.BaseInfo;
import com.sylatro.bean.CountryBean;
import com.sylatro.bean.GiftBean;
import com.sylatro.bean.MyFile;
import com.sylatro.bean.UserInfoBean;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Named SharedPreferences caches: lists and the gift list through PrefsHelper, the user and the
 * SKU list encrypted through SerialPrefs.
 */

public class AppCache {

    public static void saveUserInfo(UserInfoBean userInfo, Application application) {
        // The user object is written with Java serialization. UserInfoBean must therefore be
        // Serializable; otherwise saveObject returns false and nothing is stored. The entry lives
        // in SerialPrefs' own "shcat" file, not in a file named here.
        SerialPrefs.saveObject(application, "uinfo", userInfo, BaseApplication.getInstance().getRsaPublicKey());
    }

    public static UserInfoBean getUserInfo(Application application) {
        // Returns null when nothing is stored or when decrypting or deserializing fails, so
        // callers must check for null.
        return SerialPrefs.loadObject(application, "uinfo");
    }

    public static List<BaseInfo> getAnchorList(Application application, String type) {
        SharedPreferences prefs = application.getSharedPreferences("anchorList", Context.MODE_PRIVATE);
        // A key that is missing or empty gives an empty list, never null.
        return PrefsHelper.getList(prefs, type, BaseInfo.class);
    }

    public static List<CountryBean.DataBean> getCountryList(Application application, String name) {
        SharedPreferences prefs = application.getSharedPreferences("country", Context.MODE_PRIVATE);
        return PrefsHelper.getList(prefs, name, CountryBean.DataBean.class);
    }

    public static List<MyFile> getFileList(Application application, String type) {
        SharedPreferences prefs = application.getSharedPreferences("MyFilesList", Context.MODE_PRIVATE);
        return PrefsHelper.getList(prefs, type, MyFile.class);
    }

    public static List<SkuDetails> getSkuList(Application application, String type) {
        SharedPreferences prefs = application.getSharedPreferences("skuList", Context.MODE_PRIVATE);
        // The entry always sits under the fixed key "skuList", so the type argument does not
        // choose it. Unlike the PrefsHelper lists, this returns null rather than an empty list
        // when nothing is stored.
        return SerialPrefs.loadList(prefs, "skuList", SkuDetails.class);
    }

    public static void clearPrefs(Application application, String name) {
        SharedPreferences sharedPreferences = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        // commit writes synchronously, so every key in the named file is gone when this returns.
        edit.commit();
    }

    public static void saveCountryList(List<CountryBean.DataBean> list, String name, Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("country", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The old entry is removed and committed before putList runs. If putList then fails to
        // write, the old list is already gone, and getCountryList returns an empty list for this
        // name.
        edit.remove(name);
        edit.commit();
        PrefsHelper.putList(sharedPreferences, name, list);
    }

    public static void saveFileList(List<MyFile> list, String name, Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("MyFilesList", Context.MODE_PRIVATE);
        // An empty list is stored as "[]", and putList reports false.
        PrefsHelper.putList(sharedPreferences, name, list);
    }

    public static void saveSkuList(List<SkuDetails> list, String name, Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("skuList", Context.MODE_PRIVATE);
        // As in getSkuList, the list is always written under the key "skuList" whatever name is
        // passed.
        SerialPrefs.saveList(sharedPreferences, "skuList", list);
    }

    public static void saveAnchorCount(int anchorCount, String type, Application application) {
        SharedPreferences prefs = application.getSharedPreferences("anchorList", Context.MODE_PRIVATE);
        // The int is boxed to Integer, so putValue stores it with putInt, and getAnchorCount can
        // read it back with getInt.
        PrefsHelper.putValue(prefs, type, anchorCount);
    }

    public static List<MyFile> getImageList(Application application, String type) {
        SharedPreferences prefs = application.getSharedPreferences("imageList", Context.MODE_PRIVATE);
        return PrefsHelper.getList(prefs, type, MyFile.class);
    }

    public static int getAnchorCount(String type, Application application) {
        SharedPreferences prefs = application.getSharedPreferences("anchorList", Context.MODE_PRIVATE);
        // Counts share the anchorList file with the list saved under "anch". Returns 0 when no
        // count was stored for this type.
        return prefs.getInt(type, 0);
    }

    public static void saveAnchorList(List<BaseInfo> data, Application application) {
        SharedPreferences prefs = application.getSharedPreferences("anchorList", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The list always goes under "anch", so getAnchorList(application, "anch") reads it back.
        edit.remove("anch");
        edit.commit();
        PrefsHelper.putList(prefs, "anch", data);
    }

    public static void saveImageList(List<MyFile> list, String name, Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("imageList", Context.MODE_PRIVATE);
        PrefsHelper.putList(sharedPreferences, name, list);
    }

    public static GiftBean getGift(Application application) {
        SharedPreferences prefs = application.getSharedPreferences("GiftList", Context.MODE_PRIVATE);
        // The new GiftBean does two jobs: it routes getValue to its JSON branch, and it is
        // returned when nothing is stored. If decoding fails, getValue returns null, so the result
        // can be null.
        return (GiftBean) PrefsHelper.getValue(prefs, "GiftList", new GiftBean());
    }

    /**
     * Stored as getGift reads it: the whole bean through putValue's JSON path.
     */
    public static void saveGift(GiftBean giftBean, Application application) {
        SharedPreferences prefs = application.getSharedPreferences("GiftList", Context.MODE_PRIVATE);
        PrefsHelper.putValue(prefs, "GiftList", giftBean);
    }
}
