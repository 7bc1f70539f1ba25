package csv;

import java.util.List;

/**
 * One row read from a CSV file (FastCSV's CsvRow): values holds its fields in column order.
 */
public final class CsvRecord {
    public final List<String> values;

    public CsvRecord(List<String> values) {
        this.values = values;
    }
}
