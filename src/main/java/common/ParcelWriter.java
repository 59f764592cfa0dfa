/*
 * Writes fields into a Parcel, each as an id word, a size word and a payload. The size is unknown
 * until the payload is written, so beginHeader leaves a placeholder and finishHeader fills it in
 * afterwards. Every field writer wraps one payload in that pair of calls. A null value writes
 * nothing or, with writeNull, only the id word. Array and list elements go through
 * writeNestedParcelable with their own length prefix. Two unrelated helpers format an object's
 * identity and compare characters.
 */
package common;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
    // Writes the field header with a size placeholder and returns the position after it.
    public static int beginHeader(Parcel parcel, int id) {
        // The id is ORed into the low 16 bits with the upper 16 bits all set, so ids must fit in
        // 16 bits; the next int is the size placeholder.
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        // The returned position is where the payload starts; finishHeader expects the size word to
        // sit exactly 4 bytes before it.
        return parcel.dataPosition();
    }

    // Fills in the size placeholder written by beginHeader.
    public static void finishHeader(Parcel parcel, int start) {
        int position = parcel.dataPosition();
        // Example: if beginHeader returned 108 and the payload ended at 128, this writes 20 at
        // 104, then moves back to 128 so later writes append.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(position - start);
        parcel.setDataPosition(position);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                // A null value with writeNull writes just the id word, with its upper 16 bits
                // clear and no size word or payload.
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] arr, boolean writeNull) {
        if (arr == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeByteArray(arr);
        finishHeader(parcel, start);
    }

    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        // Unlike the field writers, this writes no id. The 1 is a placeholder later replaced by
        // the payload's byte length, for example 24 for a 24-byte payload.
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] arr, int flags, boolean writeNull) {
        if (arr == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        int length = arr.length;
        // The element count follows the header, then one entry per element; a null element is
        // written as a single 0 int in place of a length and payload.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            T parcelable = arr[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }
        finishHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            T parcelable = list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, whereas writeParcelableArray
                // passes the caller's flags through.
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String str, boolean writeNull) {
        if (str == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(str);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] arr, boolean writeNull) {
        if (arr == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringArray(arr);
        finishHeader(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                parcel.writeInt(id | 0);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, start);
    }

    /**
     * Appends the simple class name, an opening brace and the hex identity hash, or just null for
     * a null object. Anonymous classes have an empty simple name, so the part of the full name
     * after the last dot is used, for example Outer$1 from a.b.Outer$1.
     */
    public static void appendIdentity(Object obj, StringBuilder sb) {
        String str;
        if (obj == null) {
            str = "null";
        } else {
            String simpleName = obj.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastDot = simpleName.lastIndexOf('.');
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            str = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(str);
    }

    /**
     * Equal characters always match. With ignoreCase the uppercase forms are compared, and if
     * those differ, the lowercase forms of the uppercase forms are compared as a second check.
     */
    public static final boolean charsMatch(char first, char second, boolean ignoreCase) {
        boolean matches = true;
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        if (upperFirst != upperSecond) {
            matches = Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
        }
        return matches;
    }

}
