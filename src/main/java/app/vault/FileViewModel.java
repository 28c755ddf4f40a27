/*
 * Holds state for a file screen: a media file repository, a mutable holder seeded with
 * InitialFileState and a read-only Q_2 built over it, plus the name being edited and the selected
 * file.
 */
package app.vault;

import R6.Q_2;
import R6.W_2;
import R6.j0_2;

import androidx.lifecycle.ViewModel;

import app.media2.MediaFileManager;
import app.vault.entity.FileEntity;

public final class FileViewModel extends ViewModel {

    public final MediaFileManager fileRepository;
    /**
     * Starts from InitialFileState.INSTANCE; state is built over this same holder.
     */
    public final j0_2 mutableState;
    public final Q_2 state;
    /**
     * Starts as the empty string.
     */
    public String fileName;
    /**
     * Null until something assigns it.
     */
    public FileEntity selectedFile;

    public FileViewModel(MediaFileManager fileRepository) {
        E6.h_2.e(fileRepository, "fileRepository");
        this.fileRepository = fileRepository;
        InitialFileState initialState = InitialFileState.INSTANCE;
        this.mutableState = W_2.b(initialState);
        this.state = new Q_2(mutableState);
        this.fileName = "";
    }
}
