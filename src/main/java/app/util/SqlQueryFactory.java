package app.util;

import com.google.android.gms.internal.measurement.l3_2;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import app.db.coroutines.DatabaseConnection;
import csv.CsvRecord;
import de.siegmar.fastcsv.reader.CsvContainer;
import de.siegmar.fastcsv.reader.CsvReader;
import de.siegmar.fastcsv.reader.CsvRow;

/**
 * Two statics R8 put in one class: createQuery = RoomSQLiteQuery.acquire (see
 * app.db.coroutines.DatabaseConnection) and parseCsv = FastCSV's CsvReader().read(reader).
 */
public final class SqlQueryFactory {
    private SqlQueryFactory() {
    }

    public static DatabaseConnection createQuery(String sql, int argCount) {
        return y1.g0_2.acquire(sql, argCount);
    }

    /**
     * Reads the whole CSV text; the rows come back in file order, each with its fields. A file
     * that can't be read throws (unchecked, as Kotlin callers see it).
     */
    public static l3_2 parseCsv(Reader reader) {
        CsvContainer container;
        try {
            container = new CsvReader().read(reader);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        List<CsvRecord> rows = new ArrayList<>();
        if (container != null) {
            for (CsvRow row : container.getRows()) {
                rows.add(new CsvRecord(row.getFields()));
            }
        }
        return new l3_2(rows);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
