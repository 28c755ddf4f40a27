/*
 * Backs the file picker screen. It keeps a selected count, a has-selection flag, an uploading flag
 * and the current UiState, each in a j0_2 that a Q_2 wraps from construction. The UI state starts
 * as a MediaSelection over r6.r_2.X, and QueryMediaTask and ScanFilesTask replace it with the
 * gallery list or the file list. startUpload sets MediaEmitter when the device is offline and
 * otherwise starts a SaveListsCoroutine. UploadCollector passes each UploadResult to
 * reportUploadResult, which turns it into SavingProgress, ErrorState or VideoSaveContinuation.
 */
package app.media4;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;

import android.content.Context;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.media2.MediaFileManager;
import app.media2.UploadError;
import app.media2.UploadProgress;
import app.media2.UploadResult;
import app.media2.UploadSuccess;
import app.network.NetworkMonitor;
import app.security.SubscriptionManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class FilePickerViewModel extends ViewModel {
    public final Context context;
    public final MediaFileManager fileRepository;
    public final SubscriptionManager sessionManager;
    public final AnalyticsTracker analyticsTracker;
    public final NetworkMonitor networkMonitor;
    public final j0_2 hasSelectionFlow;
    public final Q_2 hasSelectionState;
    public final j0_2 selectedCountFlow;
    public final Q_2 selectedCountState;
    public final j0_2 isUploadingFlow;
    public final Q_2 isUploadingState;
    public final j0_2 uiStateFlow;
    public final Q_2 uiStateState;
    /** The list the picker last asked for: gallery media (true) or other files (false). */
    public boolean mediaPicker = true;

    public FilePickerViewModel(
            Context context,
            MediaFileManager fileRepository,
            SubscriptionManager sessionManager,
            AnalyticsTracker analyticsTracker,
            NetworkMonitor networkMonitor
    ) {
        super();
        E6.h_2.e(context, "context");
        E6.h_2.e(fileRepository, "fileRepository");
        E6.h_2.e(sessionManager, "sessionManager");
        E6.h_2.e(analyticsTracker, "analyticsTracker");
        this.context = context;
        this.fileRepository = fileRepository;
        this.sessionManager = sessionManager;
        this.analyticsTracker = analyticsTracker;
        this.networkMonitor = networkMonitor;
        this.hasSelectionFlow = W_2.b(false);
        this.hasSelectionState = new Q_2(
                this.hasSelectionFlow
        );
        this.selectedCountFlow = W_2.b(0);
        this.selectedCountState = new Q_2(
                this.selectedCountFlow
        );
        this.isUploadingFlow = W_2.b(false);
        this.isUploadingState = new Q_2(
                this.isUploadingFlow
        );
        this.uiStateFlow = W_2.b(new MediaSelection(r6.r_2.X));
        this.uiStateState = new Q_2(
                this.uiStateFlow
        );
    }

    /**
     * Both flows are written on every call and the flag follows the count, so a count of 0 gives
     * false and a count of 3 gives true.
     */
    public final void setSelectedCount(int count) {
        this.selectedCountFlow.i(null, count);
        this.hasSelectionFlow.i(null, count > 0);
    }

    public final void startUpload(boolean isMediaPickerMode) {
        // The mode is stored before the network check, so it is kept even when the upload does not
        // start.
        this.mediaPicker = isMediaPickerMode;
        // When offline, the screen gets MediaEmitter.INSTANCE as its state and no
        // SaveListsCoroutine is started.
        if (!this.networkMonitor.isConnected()) {
            MediaEmitter event = MediaEmitter.INSTANCE;
            uiStateFlow.i(null, event);
            return;
        }

        O6.x.r(T_2.g(this), null, 0, new SaveListsCoroutine(isMediaPickerMode, this, null), 3);
    }

    // Recursively adds the visible files with an extension that is neither an image nor a video.
    public static void collectFiles(File directory, ArrayList<File> allFiles) {
        // Missing paths, plain files and hidden directories add nothing. Each recursive call
        // repeats this test, so a hidden subdirectory is skipped together with all of its
        // contents.
        if (directory.exists() && directory.isDirectory() && !directory.isHidden()) {
            File[] files = directory.listFiles();
            // listFiles returns null when the directory cannot be read, and this branch then ends
            // without adding any files.
            if (files == null) {
                return;
            }

            for (File file : files) {
                if (file.isDirectory()) {
                    collectFiles(file, allFiles);
                    B6.a_2.k0(file);
                } else if (file.isFile()) {
                    // Files whose B6.a_2.k0 string is empty are left out, and so are hidden files.
                    if (!(B6.a_2.k0(file).length() > 0) || file.isHidden()) {
                        continue;
                    }

                    String fileType = B6.a_2.k0(file);
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    String lowercaseExtension = fileType.toLowerCase(Locale.ROOT);
                    E6.h_2.d(lowercaseExtension, "toLowerCase(...)");
                    String mimeType = mimeTypeMap.getMimeTypeFromExtension(lowercaseExtension);
                    // A null MIME type means MimeTypeMap does not know the extension, so such a
                    // file counts as non-media and is added.
                    if (mimeType == null || (!mimeType.startsWith("video/") && !mimeType.startsWith("image/"))) {
                        allFiles.add(file);
                    }
                }
            }
        }
    }

    /**
     * totalFiles is the size of the set being uploaded. uploadScope is the source label, which
     * UploadCollector passes as "files" or "gallery".
     */
    public static void reportUploadResult(FilePickerViewModel viewModel, UploadResult result, int totalFiles, String uploadScope) {
        if (result instanceof UploadProgress) {
            // The new state takes progress and savedFiles from the result and adds the total, so 4
            // saved out of 10 gives SavingProgress(progress, 4, 10).
            viewModel.uiStateFlow.i(null, new SavingProgress(((UploadProgress) result).progress, ((UploadProgress) result).savedFiles, totalFiles));
        } else if (result instanceof UploadError) {
            ErrorState errorUiState = new ErrorState(((UploadError) result).message);
            viewModel.uiStateFlow.i(null, errorUiState);
        } else if (E6.h_2.a(result, UploadSuccess.INSTANCE)) {
            VideoSaveContinuation state = VideoSaveContinuation.INSTANCE;
            viewModel.uiStateFlow.i(null, state);
            // Only success is logged. The event name new_files_uploaded goes to analytics.a
            // together with a Bundle holding the source and the file count, and the count is
            // stored as a long.
            FirebaseAnalytics analytics = viewModel.analyticsTracker.getFirebaseAnalytics();
            Bundle params = new Bundle();
            params.putString("source", uploadScope);
            params.putLong("files_count", totalFiles);
            analytics.a("new_files_uploaded", params);
        } else {
            // Any UploadResult other than these three kinds throws instead of leaving the state
            // unchanged.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
