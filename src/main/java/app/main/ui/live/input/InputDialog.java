/*
 * Dialog for typing a live-room chat message and passing it to a listener on confirm.
 */
package app.main.ui.live.input;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.sylatro.schat.R;

/**
 * A text field with a send button at the bottom of the live room; send hands the text to the
 * OnTextSendListener and empties the field.
 */
public class InputDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean fromBottomDialog);
    }

    public final EditText messageText;
    public OnTextSendListener listener;

    public InputDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_input_text);
        messageText = findViewById(R.id.et_input_message);
        findViewById(R.id.confirm_btn).setOnClickListener(view -> {
            // setOnTextSendListener must have been called before the button is pressed. Outer
            // spaces are trimmed, so "  hi " arrives as "hi", and the flag passed is always false.
            listener.onTextSend(messageText.getText().toString().trim(), false);
            messageText.setText("");
            dismiss();
        });
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }
}
