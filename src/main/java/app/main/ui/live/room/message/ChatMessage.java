/*
 * Plain holder for a chat line, filled through its setters; MessageAdapter reads nickname and
 * content to build the text it shows.
 */
package app.main.ui.live.room.message;

/**
 * One line of the live room's chat: who said it and what.
 */
public class ChatMessage {
    public String nickname;
    public String content;
    public int type;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
