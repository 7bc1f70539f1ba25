package app.csv;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes CSV rows with FastCSV (comma separated, fields quoted where needed). writeAll writes every
 * row and closes the writer, so the stream under it is flushed and closed.
 */
public final class CsvWriter {
    private final de.siegmar.fastcsv.writer.CsvWriter writer = new de.siegmar.fastcsv.writer.CsvWriter();

    public final void writeAll(Writer out, List<String[]> rows) throws IOException {
        try (Writer target = out) {
            this.writer.write(target, rows);
        }
    }
}
