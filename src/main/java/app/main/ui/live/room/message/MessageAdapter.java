/*
 * ListView adapter that turns each ChatMessage into one plain TextView line. The list is kept by
 * reference, so the caller adds messages to it and then notifies the adapter.
 */
package app.main.ui.live.room.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * The live room's chat lines, "nickname: text", shown in listView.
 */
public class MessageAdapter extends BaseAdapter {
    public final Context context;
    public final ListView listView;
    public final List<ChatMessage> messages;

    public MessageAdapter(Context context, ListView listView, List<ChatMessage> messages) {
        this.context = context;
        this.listView = listView;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when messages are inserted before others.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only ever creates TextViews; a null nickname prints
        // as "null: text".
        TextView line = convertView == null ? new TextView(context) : (TextView) convertView;
        ChatMessage message = messages.get(position);
        line.setText(message.getNickname() + ": " + message.getContent());
        return line;
    }
}
