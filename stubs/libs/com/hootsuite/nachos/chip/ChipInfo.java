// Stand-in for the unserved library com.hootsuite.android:nachos (ChipInfo), written from this app's
// calls: ChipInfo(text, data).
package com.hootsuite.nachos.chip;

/** One chip of a NachoTextView: the text it shows and the object it stands for. */
public class ChipInfo {

    private final CharSequence text;
    private final Object data;

    public ChipInfo(CharSequence text, Object data) {
        this.text = text;
        this.data = data;
    }

    public CharSequence getText() {
        return text;
    }

    public Object getData() {
        return data;
    }
}
