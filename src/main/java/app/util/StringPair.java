/*
 * Holds two strings. The constructor sets only first, so second stays null unless the field is
 * assigned directly.
 */
package app.util;

public class StringPair {
    public String first;
    public String second;


    public StringPair(String first){
        this.first = first;

    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
