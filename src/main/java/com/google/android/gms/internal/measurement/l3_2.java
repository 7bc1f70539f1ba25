package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * The result of reading a CSV file (FastCSV's CsvContainer): x holds the rows, each a
 * csv.CsvRecord, in file order.
 */
public final class l3_2 {
    public final List x;

    public l3_2(List rows) {
        this.x = rows;
    }
}
