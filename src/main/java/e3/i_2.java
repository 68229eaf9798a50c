package e3;

import android.view.KeyCharacterMap;

/** Gives the character of each key, combining a dead key's accent with the key after it. */
public final class i_2 {
    public int deadChar;

    public Character a(int codePoint) {
        char character = (char) codePoint;
        if ((codePoint & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            int accent = codePoint & KeyCharacterMap.COMBINING_ACCENT_MASK;
            character = (char) accent;
            deadChar = deadChar != 0 ? KeyCharacterMap.getDeadChar(deadChar, accent) : accent;
        } else if (deadChar != 0) {
            int combined = KeyCharacterMap.getDeadChar(deadChar, codePoint);
            if (combined > 0) {
                character = (char) combined;
            }
            deadChar = 0;
        }
        return character;
    }
}
