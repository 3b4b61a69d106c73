/*
 * Robolectric tests of the app's local storage and request encryption. They cover PrefsHelper
 * typed values and JSON objects, AppCache lists and counts, the encrypted user record surviving
 * lost in-memory state, a request body and key decrypted by the stub server of ServerRule, and
 * BitmapCompressor meeting a size limit.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.JsonObject;
import com.sylatro.base.BaseApplication;
import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.bean.BaseInfo;
import com.sylatro.bean.CountryBean;
import com.sylatro.bean.UserInfoBean;
import com.sylatro.schat.ServerRule;

import app.core.crypto.cipher.CryptoHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void prefsHelperKeepsValuesAndObjects() {
        SharedPreferences prefs = app.getSharedPreferences("t", 0);
        CountryBean.DataBean us = new CountryBean.DataBean();
        us.country = "US";
        us.code = 1;
        // The default passed to getValue carries the type to read. Strings use "", and the other
        // types use the stored value itself.
        for (Object value : new Object[] {7, 8L, 1.5f, true, "text"}) {
            assertTrue(PrefsHelper.putValue(prefs, "k" + value, value));
            assertEquals(value, PrefsHelper.getValue(prefs, "k" + value, value.getClass() == String.class ? "" : value));
        }
        PrefsHelper.putValue(prefs, "country", us);
        // An object is written and read back as JSON, so the read needs an instance of its class
        // as the default.
        assertEquals("US", ((CountryBean.DataBean) PrefsHelper.getValue(prefs, "country", new CountryBean.DataBean())).getCountry());
        // a default for an absent object key; a key read under another type gives null
        assertEquals(0, ((CountryBean.DataBean) PrefsHelper.getValue(prefs, "none", new CountryBean.DataBean())).getCode());
        assertNull(PrefsHelper.getValue(prefs, "k7", "s"));
    }

    @Test
    public void appCacheKeepsListsAndCounts() {
        CountryBean.DataBean gb = new CountryBean.DataBean();
        gb.country = "GB";
        gb.code = 44;
        AppCache.saveCountryList(Arrays.asList(gb), "country", app);
        assertEquals(44, AppCache.getCountryList(app, "country").get(0).getCode());

        BaseInfo anchor = new BaseInfo();
        anchor.uid = 5;
        anchor.nickname = "Ann";
        AppCache.saveAnchorList(Arrays.asList(anchor), app);
        AppCache.saveAnchorCount(3, "count", app);
        // The test expects the anchor list saved above to be read back under "anch". Any other key
        // gives an empty list and a zero count.
        List<BaseInfo> anchors = AppCache.getAnchorList(app, "anch");
        assertEquals("Ann", anchors.get(0).nickname);
        assertEquals(3, AppCache.getAnchorCount("count", app));
        assertTrue(AppCache.getAnchorList(app, "other").isEmpty());
        assertEquals(0, AppCache.getAnchorCount("other", app));
        AppCache.clearPrefs(app, "anchorList");
        // Clearing "anchorList" is expected to empty what "anch" reads.
        assertTrue(AppCache.getAnchorList(app, "anch").isEmpty());
        // putList refuses an empty list and returns false. Saving an empty sku list still reads
        // back as an empty list rather than null.
        assertFalse(PrefsHelper.putList(app.getSharedPreferences("t", 0), "empty", Arrays.asList()));
        AppCache.saveSkuList(Arrays.asList(), "sku", app);
        assertTrue(AppCache.getSkuList(app, "sku").isEmpty());
    }

    @Test
    public void encryptedUserSurvivesARestart() throws Exception {
        UserInfoBean user = new UserInfoBean();
        user.token = "tok";
        user.info = new AnchorInfoBean();
        user.info.nickname = "Mia";
        AppCache.saveUserInfo(user, app);
        // The saved user must be present in those prefs and must not be empty.
        String stored = app.getSharedPreferences("shcat", 0).getString("uinfo", "");
        assertFalse(stored.isEmpty());

        // as after a restart: a new SerialPrefs binding and a new CryptoHelper
        SerialPrefs.prefs = null;
        Field instance = CryptoHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // This read must decrypt with whatever key survives in storage, since neither in-memory
        // object is left.
        UserInfoBean read = AppCache.getUserInfo(app);
        assertEquals("tok", read.getToken());
        assertEquals("Mia", read.getInfo().getNickname());

        app.getSharedPreferences("shcat", 0).edit().putString("uinfo", "not encrypted").commit();
        // A value that cannot be decrypted makes getUserInfo return null rather than throw.
        assertNull(AppCache.getUserInfo(app));
    }

    @Test
    public void requestBodyAndKeyDecryptAtTheServer() throws Exception {
        String clientKey = CryptoHelper.getInstance().getKey();
        // The client key is stored before encrypting, where getEncryptedKey expects to find it.
        SerialPrefs.saveObject(app, "key", clientKey, null);
        JsonObject params = new JsonObject();
        params.addProperty("phone", "123");
        String data = BaseApplication.getInstance().encryptParams(params);
        String key = BaseApplication.getInstance().getEncryptedKey();

        // The stub server decrypts the body with the encrypted key. Besides the given field, it
        // must find "os" as "android" and an empty "token", as no user token is stored in this
        // test.
        JsonObject atServer = rule.server.params(data, key);
        assertEquals("123", atServer.get("phone").getAsString());
        assertEquals("android", atServer.get("os").getAsString());
        assertEquals("", atServer.get("token").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapCompressorShrinksAJpegUnderMaxKb() throws Exception {
        Bitmap noise = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the noise, and so the file sizes, the same on every run.
        Random random = new Random(1);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 600; x++) {
                // Random colours with an opaque alpha compress poorly, so a 600×600 JPEG at
                // quality 100 is well above 100 KB.
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        File in = new File(app.getCacheDir(), "in.jpg");
        File out = new File(app.getCacheDir(), "out.jpg");
        try (FileOutputStream fos = new FileOutputStream(in)) {
            noise.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        }
        assertTrue(in.length() / 1024 > 100);

        BitmapCompressor.compressToFile(in.getPath(), out.getPath(), 100);
        assertTrue(out.length() / 1024 <= 100);
        // The width staying 600 shows that the limit was met without scaling this image down.
        assertEquals(600, BitmapFactory.decodeFile(out.getPath()).getWidth());
    }
}
