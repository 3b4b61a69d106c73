package app.util;

import android.app.Application;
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
 * rsa & base64 shared preference
 */

public class AppCache {

    /**
     * UserInfoBean must be Serializable. A failed save is silent because the result is dropped.
     */
    public static void saveUserInfo(UserInfoBean userInfo, Application application) {
        SerialPrefs.saveObject(application, "uinfo", userInfo, BaseApplication.getInstance().getRsaPublicKey());
    }

    /**
     * Null when nothing is stored or decoding fails.
     */
    public static UserInfoBean getUserInfo(Application application) {
        return (UserInfoBean) SerialPrefs.loadObject(application, "uinfo");
    }

    /**
     * Anchor lists and anchor counts share the "anchorList" file, so a list key must differ from
     * every count key.
     */
    public static List<BaseInfo> getAnchorList(Application application, String type) {
        SharedPreferences temp = application.getSharedPreferences("anchorList", 0);
        return PrefsHelper.getList(temp, type, BaseInfo.class);
    }

    public static List<CountryBean.DataBean> getCountryList(Application application, String name) {
        SharedPreferences temp = application.getSharedPreferences("country", 0);
        return PrefsHelper.getList(temp, name, CountryBean.DataBean.class);
    }

    public static List<MyFile> getFileList(Application application, String type) {
        SharedPreferences temp = application.getSharedPreferences("MyFilesList", 0);
        return PrefsHelper.getList(temp, type, MyFile.class);
    }

    /**
     * Reads what saveSkuList wrote: both use the fixed key "skuList" in the file of the same name,
     * through the encrypted path.
     */
    public static List<SkuDetails> getSkuList(Application application, String type) {
        SharedPreferences temp = application.getSharedPreferences("skuList", 0);
        return SerialPrefs.loadList(temp, "skuList", SkuDetails.class);
    }

    /**
     * commit() is synchronous and removes every key in the named file.
     */
    public static void clearPrefs(Application application, String name) {
        SharedPreferences sharedPreferences = application.getSharedPreferences(name, 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
    }

    public static void saveCountryList(List<CountryBean.DataBean> list, String name, Application application) {
        // The old entry is removed with a synchronous commit first, so a failed putList leaves no
        // stale list.
        SharedPreferences sharedPreferences = application.getSharedPreferences("country", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(name);
        edit.commit();
        PrefsHelper.putList(sharedPreferences, name, list);
    }

    public static void saveFileList(List<MyFile> list, String name, Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("MyFilesList", 0);
        PrefsHelper.putList(sharedPreferences, name, list);
    }

    public static void saveSkuList(List<SkuDetails> list, String name, Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("skuList", 0);
        SerialPrefs.saveList(sharedPreferences, "skuList", list);
    }

    public static void saveAnchorCount(int anchorCount, String type, Application application) {
        SharedPreferences temp = application.getSharedPreferences("anchorList", 0);
        PrefsHelper.putValue(temp, type, anchorCount);
    }

    public static List<MyFile> getImageList(Application application, String type) {
        SharedPreferences temp = application.getSharedPreferences("imageList", 0);
        return PrefsHelper.getList(temp, type, MyFile.class);
    }

    /**
     * Matches saveAnchorCount, which stores an Integer through putValue's putInt path. Returns 0
     * when absent.
     */
    public static int getAnchorCount(String type, Application application) {
        SharedPreferences temp = application.getSharedPreferences("anchorList", 0);
        return temp.getInt(type, 0);
    }

    /**
     * Stored under the fixed key "anch". The old entry is cleared synchronously before writing.
     */
    public static void saveAnchorList(List<BaseInfo> data, Application application) {
        SharedPreferences temp = application.getSharedPreferences("anchorList", 0);
        SharedPreferences.Editor edit = temp.edit();
        edit.remove("anch");
        edit.commit();
        PrefsHelper.putList(temp, "anch", data);
    }

    public static void saveImageList(List<MyFile> list, String name, Application application) {
        SharedPreferences sharedPreferences = application.getSharedPreferences("imageList", 0);
        PrefsHelper.putList(sharedPreferences, name, list);
    }

    /**
     * A new GiftBean is both the default and the Gson target type. A decode failure returns null.
     */
    public static GiftBean getGift(Application application) {
        SharedPreferences temp = application.getSharedPreferences("GiftList", 0);
        return (GiftBean) PrefsHelper.getValue(temp, "GiftList", new GiftBean());
    }

    /**
     * Stored as getGift reads it: the whole bean through putValue's JSON path.
     */
    public static void saveGift(GiftBean giftBean, Application application) {
        SharedPreferences temp = application.getSharedPreferences("GiftList", 0);
        PrefsHelper.putValue(temp, "GiftList", giftBean);
    }
}
