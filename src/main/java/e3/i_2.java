package e3;

import android.view.KeyCharacterMap;

/** Gives the character of each key, combining a dead key's accent with the key after it. */
public final class i_2 {
    public int b;

    public Character a(int codePoint) {
        char character = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            int accent = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            character = (char) accent;
            b = b != 0 ? KeyCharacterMap.getDeadChar(b, accent) : accent;
        } else if (b != 0) {
            int combined = KeyCharacterMap.getDeadChar(b, codePoint);
            if (combined > 0) {
                character = (char) combined;
            }
            b = 0;
        }
        return character;
    }
}
