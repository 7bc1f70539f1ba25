package mappers;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the current row of a cursor as its column values by name. It carries the source, the
 * expected columns (by table) and the entity info it was made for.
 */
public final class RowMapper {
    public final Object source;
    public final Map columnsByTable;
    public final Object entityInfo;
    public final int kind;

    public RowMapper(Object source, Map columnsByTable, Object entityInfo, int kind) {
        this.source = source;
        this.columnsByTable = columnsByTable;
        this.entityInfo = entityInfo;
        this.kind = kind;
    }

    public Map<String, Object> map(Cursor cursor) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int index = 0; index < cursor.getColumnCount(); index++) {
            String name = cursor.getColumnName(index);
            switch (cursor.getType(index)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    row.put(name, cursor.getLong(index));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    row.put(name, cursor.getDouble(index));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    row.put(name, cursor.getBlob(index));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    row.put(name, null);
                    break;
                default:
                    row.put(name, cursor.getString(index));
            }
        }
        return row;
    }
}
