/*
 * Maps server error codes to toast messages, with a generic message for unknown codes.
 */
package app.widget.tips;

import com.blankj.utilcode.util.ToastUtils;
import com.sylatro.schat.R;

/**
 * Tells the user what an error code from the server means.
 */
public class ErrorTips {
    public static final int WRONG_PASSWORD = 1002;
    public static final int PHONE_REGISTERED = 1003;

    public static void showErrorCode(int code) {
        switch (code) {
            case WRONG_PASSWORD:
                ToastUtils.showShort(R.string.error_wrong_password);
                break;
            case PHONE_REGISTERED:
                ToastUtils.showShort(R.string.error_phone_registered);
                break;
            default:
                // Any other code fills the error_code string's format argument, so 1005 appears
                // inside the generic message.
                ToastUtils.showShort(R.string.error_code, code);
        }
    }
}
