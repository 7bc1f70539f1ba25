package c5;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * R8 holder of statics from several libraries: p = Room's CursorUtil.getColumnIndexOrThrow,
 * a = kotlinx.coroutines CoroutineScope(context), s = the hash kotlinx.serialization gives a
 * serial descriptor (from its name, type parameters, element names and element kinds).
 */
public final class b_2 {
    private b_2() {
    }

    public static int p(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static int s(Object descriptor, Object typeParams) {
        SerialDescriptor d = (SerialDescriptor) descriptor;
        int result = d.getSerialName().hashCode();
        result = 31 * result + java.util.Arrays.hashCode((Object[]) typeParams);
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < d.getElementsCount(); i++) {
            SerialDescriptor element = d.getElementDescriptor(i);
            String name = element.getSerialName();
            namesHash = 31 * namesHash + (name != null ? name.hashCode() : 0);
            Object kind = element.getKind();
            kindsHash = 31 * kindsHash + (kind != null ? kind.hashCode() : 0);
        }
        result = 31 * result + namesHash;
        result = 31 * result + kindsHash;
        return result;
    }
}
