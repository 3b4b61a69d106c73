/*
 * Shows short toasts through MainHandler, so MainHandler.init must already have run. The runnable
 * cancels the toast shown before, so only one toast is visible at a time, and the static field is
 * read and written on the handler's thread.
 */
package app.util;

import android.widget.Toast;

import com.sylatro.base.BaseApplication;

public class ToastUtil {
    public static Toast toast;

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast) {
        ToastUtil.toast = toast;
        return toast;
    }

    public static final void showToast(final String message) {
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (null != getToast()) {
                    getToast().cancel();
                    setToast(null);
                }
                setToast(Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT));
                getToast().show();
            }
        });
    }


}
