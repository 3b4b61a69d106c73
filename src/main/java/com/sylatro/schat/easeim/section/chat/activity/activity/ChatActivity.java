/*
 * A screen opened through actionStart, which packs the chat partner and chat kind as extras. Its
 * title is the raw user id from those extras.
 */
package com.sylatro.schat.easeim.section.chat.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

/**
 * The chat with the user given as "userId" ("chatType": the kind of chat); it shows who the chat
 * is with.
 */
public class ChatActivity extends BaseActivity {

    public static void actionStart(Context context, String userId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        // These keys must match the ones initView reads. chatType is sent but never read on this
        // screen.
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_chat_title)).setText(getIntent().getStringExtra("userId"));
    }
}
