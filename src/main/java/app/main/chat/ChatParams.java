package app.main.chat;

/**
 * Who a chat is with: the chat type, the peer's user name and an extra value.
 */
public class ChatParams {
    public int type;
    public String username;
    public String extra;

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
