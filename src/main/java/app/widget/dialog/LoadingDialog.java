/*
 * Modal loading spinner that the caller shows and dismisses around a request.
 */
package app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A spinner on a dark box, shown while a request is under way.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // The back key and outside touches cannot close it, so the caller must dismiss it.
        setCancelable(false);
        setContentView(new ProgressBar(context));
        // ARGB black with alpha 0xCC, about 80% opaque.
        setColor(0xCC000000);
    }

    public void setColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }
}
