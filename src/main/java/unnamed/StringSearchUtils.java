/*
 * Character and substring search helpers over CharSequence, with optional case-insensitive
 * matching. indexOfString and indexOf use String.indexOf when they can and otherwise test each
 * position in turn. regionMatchesAt does the per-character comparison for input that is not a
 * String, and replaceAll and substringAfter are built on indexOfString.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class StringSearchUtils extends StringsBase
{
    public static final int indexOfString(final CharSequence charSequence, final String str, final int startIndex, final boolean ignoreCase) {
        // A case-sensitive search in a String goes straight to String.indexOf. Every other case
        // tries each start from max(startIndex, 0) in turn.
        if (!ignoreCase && charSequence instanceof String) {
            return ((String)charSequence).indexOf(str, startIndex);
        }
        int index = startIndex < 0 ? 0 : startIndex;
        final IntProgression range = new IntRange(index, charSequence.length());
        final boolean isString = charSequence instanceof String;
        final int last = range.getLast();
        if (isString) {
            if (index <= last) {
                while (true) {
                    final String string = (String)charSequence;
                    final int strLength = str.length();
                    // String.regionMatches returns false when the pattern would run past the end,
                    // so late start positions simply fail to match. For example, searching Hello
                    // for LL with ignoreCase returns 2.
                    if (!ignoreCase ? str.regionMatches(0, string, index, strLength) : str.regionMatches(ignoreCase, 0, string, index, strLength)) {
                        return index;
                    }
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        }
        else if (index <= last) {
            while (true) {
                // Input that is not a String uses regionMatchesAt with the same start-by-start
                // scan, and -1 means no start matched.
                if (regionMatchesAt(str, 0, charSequence, index, str.length(), ignoreCase)) {
                    return index;
                }
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return -1;
    }
    
    // bit 1 of the mask resets the start index to 0
    public static int indexOf(final CharSequence charSequence, final char c, int startIndex, final int mask) {
        if ((mask & 0x2) != 0x0) {
            startIndex = 0;
        }
        if (!(charSequence instanceof String)) {
            final char[] chars = {c};
            if (charSequence instanceof String) {
                final char first = chars[0];
                return ((String)charSequence).indexOf(first, startIndex);
            }
            // A negative start is clamped to 0, and an empty sequence returns -1 without reading
            // any character.
            if (startIndex < 0) {
                startIndex = 0;
            }
            final int lastIndex = charSequence.length() - 1;
            if (startIndex <= lastIndex) {
                while (true) {
                    final char charAt = charSequence.charAt(startIndex);
                    if (chars[0] == charAt) {
                        return startIndex;
                    }
                    if (startIndex == lastIndex) {
                        return -1;
                    }
                    startIndex++;
                }
            }
            return -1;
        }
        return ((String)charSequence).indexOf(c, startIndex);
    }
    
    public static boolean isBlank(final CharSequence charSequence) {
        // An empty sequence counts as blank. Any character that is neither whitespace nor a space
        // char makes it not blank.
        for (int i = 0; i < charSequence.length(); i++) {
            final char charAt = charSequence.charAt(i);
            if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                return false;
            }
        }
        return true;
    }
    
    public static final boolean regionMatchesAt(final CharSequence charSequence, final int thisOffset, final CharSequence other, final int otherOffset, final int length, final boolean ignoreCase) {
        // Out-of-range offsets or lengths return false instead of throwing.
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > charSequence.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        int i = 0;
        while (i < length) {
            final char char1 = charSequence.charAt(thisOffset + i);
            final char char2 = other.charAt(otherOffset + i);
            if (char1 != char2) {
                if (!ignoreCase) {
                    return false;
                }
                // Two characters match if their upper-case forms agree or the lower-case forms of
                // those agree, so a matches A.
                final char upper1 = Character.toUpperCase(char1);
                final char upper2 = Character.toUpperCase(char2);
                if (upper1 != upper2 && Character.toLowerCase(upper1) != Character.toLowerCase(upper2)) {
                    return false;
                }
            }
            ++i;
        }
        return true;
    }
    
    public static String replaceAll(final String str, final String oldValue, final String newValue) {
        // With no match, the original string itself is returned.
        final int firstIndex = indexOfString(str, oldValue, 0, false);
        if (firstIndex < 0) {
            return str;
        }
        final int length = oldValue.length();
        // The search step is at least 1, so an empty oldValue still advances: replacing the empty
        // string with - in ab gives -a-b-.
        final int searchStep = length < 1 ? 1 : length;
        final int capacity = newValue.length() + (str.length() - length);
        // A negative capacity means the int sum overflowed, and this is reported as
        // OutOfMemoryError.
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        final StringBuilder sb = new StringBuilder(capacity);
        int matchIndex = firstIndex;
        int copyStart = 0;
        do {
            sb.append(str, copyStart, matchIndex);
            sb.append(newValue);
            copyStart = matchIndex + length;
            // A match at the very end, which only an empty oldValue can produce, ends the loop
            // after its replacement is appended.
            if (matchIndex >= str.length()) {
                break;
            }
            matchIndex = indexOfString(str, oldValue, matchIndex + searchStep, false);
        } while (matchIndex > 0);
        sb.append(str, copyStart, str.length());
        return sb.toString();
    }
    
    public static String substringAfter(final String s, final String delimiter) {
        // Without the delimiter the whole string is returned; otherwise the text after its first
        // occurrence is returned, so key=value with = gives value.
        final int index = indexOfString(s, delimiter, 0, false);
        if (index == -1) {
            return s;
        }
        return s.substring(delimiter.length() + index, s.length());
    }
}
