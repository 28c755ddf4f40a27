/*
 * Writes crash events as JSON files into per-session directories, and reads and lists stored
 * files, using the paths held by the PurchaseManager passed in. persistEvent encodes an EventData
 * and writes it under a counter-numbered name. It then trims that session's event files to the
 * limit read from the BinBinding settings. readFile and writeFile read and write whole files as
 * UTF-8 text. The listing methods gather files and session directory names in a fixed order. The
 * shared eventCounter is an AtomicInteger, so concurrent calls on one store each get their own
 * event number.
 */
package app.crash.storage;

import strings.StringUtils;

import sorting.FileComparator;

import app.ui.binding.BinBinding;

import crashfiles.SessionFileFilter;
import crashfiles.StorageLocations;

import crashreport.EventData;

import encoding.EventEncoder;

import android.util.Log;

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
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionEventStore {
    public static final int MAX_SESSIONS = 15;
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public static final FileComparator fileComparator = new FileComparator(8);
    public static final SessionFileFilter fileFilter = new SessionFileFilter(2);
    public static final EventEncoder eventEncoder = new EventEncoder();

    public final BinBinding settings;

    /**
     * Starts at 0 for each store and only counts up. Its value becomes the numeric part of each
     * event file name.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final StorageLocations sessionsDir;

    public final PurchaseManager fileStore;

    public SessionEventStore(PurchaseManager fileStore, BinBinding settings,
                              StorageLocations sessionsDir) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.sessionsDir = sessionsDir;
    }

    /**
     * The boolean result of delete is ignored, so a file that cannot be removed is skipped
     * silently and the loop goes on.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        FileInputStream fileInputStream = new FileInputStream(file);
        // Reads 8 KB chunks until read returns -1 at end of file. On any failure it closes the
        // stream, attaches a close failure as suppressed, and rethrows the original error.
        while (true) {
            try {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            } catch (Throwable error) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }
        fileInputStream.close();
        // Bytes are decoded only once, at the end, so a multi-byte UTF-8 character split across
        // two chunks still decodes correctly.
        return new String(byteArrayOutputStream.toByteArray(), UTF8_CHARSET);
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream creates the file or truncates an existing one, so the new content
        // replaces anything stored there before.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET);
        try {
            outputStreamWriter.write(content);
            outputStreamWriter.close();
        } catch (Throwable error) {
            try {
                outputStreamWriter.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }
            throw error;
        }
    }

    public final ArrayList listStoredFiles() {
        ArrayList arrayList = new ArrayList();
        PurchaseManager store = this.fileStore;
        // Files from the first two locations are merged and sorted together with fileComparator.
        // The third location's files are sorted on their own and appended after them, so they come
        // last.
        arrayList.addAll(PurchaseManager.asList(((File) store.keysetHandle).listFiles()));
        arrayList.addAll(PurchaseManager.asList(((File) store.accountFlow).listFiles()));
        Collections.sort(arrayList, fileComparator);
        List<File> otherFiles = PurchaseManager.asList(((File) store.analyticsTracker).listFiles());
        Collections.sort(otherFiles, fileComparator);
        arrayList.addAll(otherFiles);
        return arrayList;
    }

    public final NavigableSet listSessionDirs() {
        // Names go into a TreeSet, which drops duplicates and sorts in natural String order;
        // descendingSet then yields them from greatest to least, so a, c, b comes out as c, b, a.
        return new TreeSet(PurchaseManager.asList(((File) this.fileStore.otherSettings).list())).descendingSet();
    }

    public final void persistEvent(EventData eventData, String sessionId, boolean flagged) {
        PurchaseManager store = this.fileStore;
        int maxEvents = this.settings.getSettings().sessionData.maxEventsPerSession;
        String json = EventEncoder.JSON_ENCODER.encode(eventData);
        // The name is event, then the counter padded to ten digits, then an underscore when
        // flagged; counter 42 with flagged true gives event0000000042_.
        String eventFileName = StringUtils.concat("event", String.format(Locale.US, "%010d", Integer.valueOf(this.eventCounter.getAndIncrement())), flagged ? "_" : "");
        try {
            writeFile(store.getKeysetFile(sessionId, eventFileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        SessionFileFilter sessionFileFilter = new SessionFileFilter(3);
        store.getClass();
        File file = new File((File) store.otherSettings, sessionId);
        // Creating the session directory first means listFiles reads a directory that exists.
        file.mkdirs();
        // Trim the session's event files down to the configured limit
        List<File> files = PurchaseManager.asList(file.listFiles(sessionFileFilter));
        Collections.sort(files, new FileComparator(9));
        int size = files.size();
        // Deletes from the front of the sorted list until the count is within the limit; with 20
        // matching files and a limit of 15, the first 5 in FileComparator(9) order are removed.
        for (File eventFile : files) {
            if (size <= maxEvents) {
                return;
            }
            PurchaseManager.deleteRecursively(eventFile);
            size--;
        }
    }
}
