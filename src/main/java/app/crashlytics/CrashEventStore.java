/*
 * Persists crash events as JSON files inside a per-session directory and keeps each session's
 * event file count within the configured maximum. persistEvent serializes the event, names its
 * file using a zero-padded sequence number from a counter shared by all callers of this instance,
 * and writes it. It then sorts the session's event files and deletes the excess from the front of
 * that order. listSortedEventFiles returns fatal and non-fatal files sorted together, followed by
 * native files sorted separately. All file text is read and written as UTF-8.
 */
package app.crashlytics;

import android.util.Log;

import app.adapters.JsonMappers;
import comparators.OrderingComparator;
import crash.report.CrashEvent;
import reporting.CrashReporter;
import reporting.EventFileFilter;
import settings.SettingsProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class CrashEventStore {

    public static final Charset utf8Charset;
    public static final int defaultEventLimit;
    public static final JsonMappers eventSerializer;
    public static final OrderingComparator fileAgeComparator;
    public static final EventFileFilter fileFilter;

    /**
     * Starts at 0 for each instance; getAndIncrement gives concurrent callers distinct numbers
     * without locking.
     */
    public final AtomicInteger eventCounter;
    public final PhraseEditorBinding fileStore;
    public final SettingsProvider settings;
    public final CrashReporter reporter;

    static {
        utf8Charset = Charset.forName("UTF-8");
        defaultEventLimit = 15;
        eventSerializer = new JsonMappers();
        fileAgeComparator = new OrderingComparator(3);
        fileFilter = new EventFileFilter(2);
    }

    public CrashEventStore(PhraseEditorBinding file, SettingsProvider settings, CrashReporter reporter) {
        this.eventCounter = new AtomicInteger(0);
        this.fileStore = file;
        this.settings = settings;
        this.reporter = reporter;
    }

    /**
     * A failed File.delete is ignored, and the remaining files are still attempted.
     */
    public static void deleteFiles(List<File> files) {
        for (final File f : files) {
            f.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        // The loop ends when read reports no bytes (it returns -1 at end of stream). All collected
        // bytes are decoded as UTF-8 in one go, so a multi-byte character split across two reads
        // is not broken.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream input = new FileInputStream(file)) {
            while (true) {
                int length = input.read(buffer);
                if (length <= 0) {
                    return new String(output.toByteArray(), CrashEventStore.utf8Charset);
                }
                output.write(buffer, 0, length);
            }
        }
    }

    public static void writeFile(File file, String data) throws IOException {
        final OutputStreamWriter out = new OutputStreamWriter(
                new FileOutputStream(file), CrashEventStore.utf8Charset);
        // The writer is closed even if write throws, which flushes any buffered text and closes
        // the file stream.
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }

    public final ArrayList<File> listSortedEventFiles() {
        final ArrayList<File> allEventFiles = new ArrayList<File>();

        final PhraseEditorBinding file = fileStore;
        allEventFiles.addAll(PhraseEditorBinding.toFileList(((File) file.fatalDir).listFiles()));
        allEventFiles.addAll(PhraseEditorBinding.toFileList(((File) file.nonFatalDir).listFiles()));
        // Fatal and non-fatal files are merged first and then ordered by the age comparator as one
        // list.
        Collections.sort(allEventFiles, fileAgeComparator);
        List<File> nativeFiles = PhraseEditorBinding.toFileList(((File) file.nativeDir).listFiles());
        Collections.sort(nativeFiles, fileAgeComparator);
        // Native files are appended after that sort, so they always come after the fatal and
        // non-fatal files, whatever their age.
        allEventFiles.addAll(nativeFiles);

        return allEventFiles;
    }

    public final void persistEvent(CrashEvent crashEvent, String sessionId, boolean isFatal) {
        final PhraseEditorBinding file = fileStore;
        // The limit is read from the session settings on every call, so a settings change applies
        // to the next persisted event.
        int eventsEvictionsLimit = settings.getSessionSettings().eventLimits.maxEvents;
        eventSerializer.getClass();
        final String eventAsString = JsonMappers.mapper.toJson(crashEvent);

        final int myEventCount = eventCounter.getAndIncrement();
        // Example: counter value 42 becomes "0000000042". Using ten digits with Locale.US keeps
        // the numbers fixed-width and in ASCII digits.
        final String eventFileCount = String.format(Locale.US, "%010d", myEventCount);
        final String eventFileName = androidx.datastore.preferences.protobuf.h_2.g("event", eventFileCount,
                isFatal ? "_" : "");
        try {
            final File eventFile = file.sessionEventFile(sessionId, eventFileName);
            writeFile(eventFile, eventAsString);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        // trim away old events
        final EventFileFilter filter = new EventFileFilter(3);
        file.getClass();
        final File sessionDir = new File((File) file.sessionsDir, sessionId);
        // mkdirs makes sure the session directory exists before it is listed, even if the write
        // above failed.
        sessionDir.mkdirs();
        final List<File> eventsFileList = PhraseEditorBinding.toFileList(sessionDir.listFiles(filter));
        Collections.sort(eventsFileList, new OrderingComparator(4));
        int numFiles = eventsFileList.size();
        // Example: with a limit of 8 and 10 files, the first two in comparator order are deleted
        // and the loop then stops at the break.
        for (File eventFile : eventsFileList) {
            if (numFiles <= eventsEvictionsLimit) {
                break;
            }
            PhraseEditorBinding.deleteFile(eventFile);
            --numFiles;
        }
    }

}
