package com.qy.material.ui.chat.emoji;

/**
 * One cell of the emoji panel: the emoji's code point as id and its text; id 0 is the delete
 * cell.
 */
public class EmojiBean {
    private final int id;
    private final String unicodeInt;

    public EmojiBean(int id, String unicodeInt) {
        this.id = id;
        this.unicodeInt = unicodeInt;
    }

    public int getId() {
        return id;
    }

    public String getUnicodeInt() {
        return unicodeInt;
    }
}
