/*
 * One Kotlin function-reference class whose variant field chooses among several two-argument
 * targets, letting a single type serve as many callbacks. Variants 0–3 forward (position,
 * TrashAction) to BinItemAdapter.processItemAction, and 4–13 forward (position, ItemAction) to
 * ItemAdapter.processItemAction, each casting the constructor's receiver to that adapter. Variant
 * 14 handles an item action in FolderFilesFragment (open, delete, rename or hand off to its view
 * model), variant 15 does the same for BinFragment, and any other variant runs a check on a
 * descriptor and an index for an f7.l_2 receiver. The creator has to pair variant and receiver
 * correctly, since each branch casts receiver and arguments without further checks.
 */
package app.folder.adapter;

import android.os.Bundle;

import app.folder.ActionTask;
import app.folder.FolderFilesFragmentArgs;
import app.folder.ShowEditFolderArgs;
import app.folder.ShowImageDetailsFragmentDirections;
import app.folder.ShowNoteDetailsFragmentDirections;
import app.folder.ShowVideoDetailsFragmentDirections;
import app.media5.DeletionChange;
import app.media.GenericItem;
import app.media.ImageItem;
import app.media5.PendingItem;
import app.media5.SyncChange;
import app.media.VideoItem;
import app.ui.callbacks.ConfirmDialogFragment;
import app.vault.FileEditFragment;

import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;
import com.evdalin.hovka.ui.main.menu.BinFragment;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionRef extends FunctionReferenceImpl implements D6.p_2 {
    /**
     * Fixed at construction; picks the switch branch in invoke. Values 0–15 have their own
     * branches and every other value goes to default.
     */
    public final int variant;

    /**
     * arity, receiver, owner, name, signature and flags go straight to FunctionReferenceImpl;
     * invoke reads the receiver back as this.receiver.
     */
    public ItemActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // What the arguments mean depends on the variant: for 0–13 first is a boxed position, for
        // 14–15 it is the item, and for default it is a descriptor with second as the index.
        switch (this.variant) {
            // Variants 0–3 behave the same; BinItemAdapter gives one to each of its four view
            // types.
            case 0: {
                // The position arrives boxed as a Number and is unboxed here, so a null first
                // argument would throw.
                int position = ((Number) first).intValue();
                TrashAction trashAction = (TrashAction) second;
                Intrinsics.checkNotNullParameter(trashAction, "p1");
                BinItemAdapter.processItemAction((BinItemAdapter) this.receiver, position, trashAction);
                return Unit.INSTANCE;
            }
            case 1: {
                int position = ((Number) first).intValue();
                TrashAction trashAction = (TrashAction) second;
                Intrinsics.checkNotNullParameter(trashAction, "p1");
                BinItemAdapter.processItemAction((BinItemAdapter) this.receiver, position, trashAction);
                return Unit.INSTANCE;
            }
            case 2: {
                int position = ((Number) first).intValue();
                TrashAction trashAction = (TrashAction) second;
                Intrinsics.checkNotNullParameter(trashAction, "p1");
                BinItemAdapter.processItemAction((BinItemAdapter) this.receiver, position, trashAction);
                return Unit.INSTANCE;
            }
            case 3: {
                int position = ((Number) first).intValue();
                TrashAction trashAction = (TrashAction) second;
                Intrinsics.checkNotNullParameter(trashAction, "p1");
                BinItemAdapter.processItemAction((BinItemAdapter) this.receiver, position, trashAction);
                return Unit.INSTANCE;
            }
            // Variants 4–13 behave the same, forwarding to ItemAdapter.processItemAction; the
            // number only tells the instances apart.
            case 4: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 5: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 6: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 7: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 8: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 9: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 10: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 11: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 12: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 13: {
                int position = ((Number) first).intValue();
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                ItemAdapter.processItemAction((ItemAdapter) this.receiver, position, itemAction);
                return Unit.INSTANCE;
            }
            case 14: {
                SyncChange syncChange = (SyncChange) first;
                ItemAction itemAction = (ItemAction) second;
                Intrinsics.checkNotNullParameter(syncChange, "p0");
                Intrinsics.checkNotNullParameter(itemAction, "p1");
                FolderFilesFragment folderFilesFragment = (FolderFilesFragment) this.receiver;
                // getClass() has no effect beyond throwing if the receiver were null.
                folderFilesFragment.getClass();
                // OPEN dispatches on the item's class; the branch order matters because
                // GenericItem is tested before VideoItem and any unmatched class throws
                // NoWhenBranchMatchedException.
                if (itemAction == ItemAction.OPEN) {
                    if (syncChange instanceof PendingItem) {
                        // A PendingItem is opened in place: the view model loads its id as a
                        // folder, with false as the second argument, instead of building
                        // directions.
                        folderFilesFragment.getViewModel().loadFolder(syncChange.getId(), false);
                    } else if (syncChange instanceof ImageItem) {
                        UUID fileId = syncChange.getId();
                        Intrinsics.checkNotNullParameter(fileId, "fileId");
                        ShowImageDetailsFragmentDirections showImageDetailsFragmentDirections = new ShowImageDetailsFragmentDirections(fileId);
                        // The same a.a_2.k(fragment).m call receives every directions object built
                        // in this branch.
                        a.a_2.k(folderFilesFragment).m(showImageDetailsFragmentDirections);
                    } else if (syncChange instanceof DeletionChange) {
                        UUID noteId = syncChange.getId();
                        FolderFilesFragmentArgs folderFilesFragmentArgs = (FolderFilesFragmentArgs) folderFilesFragment.args.getValue();
                        // Note details also get the folder currently shown by this fragment, read
                        // from its args value.
                        UUID folderId = folderFilesFragmentArgs.folderId;
                        Intrinsics.checkNotNullParameter(folderId, "folderId");
                        ShowNoteDetailsFragmentDirections showNoteDetailsFragmentDirections = new ShowNoteDetailsFragmentDirections(noteId, folderId);
                        a.a_2.k(folderFilesFragment).m(showNoteDetailsFragmentDirections);
                    } else {
                        // A GenericItem takes no action on OPEN; a VideoItem builds video details
                        // from its file id.
                        if (!(syncChange instanceof GenericItem)) {
                            if (!(syncChange instanceof VideoItem)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            UUID fileId = syncChange.getId();
                            Intrinsics.checkNotNullParameter(fileId, "fileId");
                            ShowVideoDetailsFragmentDirections showVideoDetailsFragmentDirections = new ShowVideoDetailsFragmentDirections(fileId);
                            a.a_2.k(folderFilesFragment).m(showVideoDetailsFragmentDirections);
                        }
                    }
                } else if (itemAction == ItemAction.DELETE) {
                    // DELETE picks the dialog's title and message resources from three cases in
                    // the same order (note, PendingItem, anything else) and confirms through
                    // ActionTask mode 0 with the item.
                    boolean isNote = syncChange instanceof DeletionChange;
                    ConfirmDialogFragment.showConfirmDialog(folderFilesFragment, isNote ? 2132017582 : syncChange instanceof PendingItem ? 2132017352 : 2132017416, folderFilesFragment.getString(isNote ? 2132017581 : syncChange instanceof PendingItem ? 2132017351 : 2132017415), 2132017295, new ActionTask(folderFilesFragment, 0, syncChange), 2132017293, null, null, 96);
                } else if (itemAction == ItemAction.EDIT_NAME) {
                    // EDIT_NAME: a PendingItem passes its folderId field, not getId(), to
                    // ShowEditFolderArgs; any other item opens FileEditFragment with its id stored
                    // under "fileId".
                    if (syncChange instanceof PendingItem) {
                        UUID folderId = ((PendingItem) syncChange).folderId;
                        Intrinsics.checkNotNullParameter(folderId, "folderId");
                        ShowEditFolderArgs showEditFolderArgs = new ShowEditFolderArgs(folderId);
                        a.a_2.k(folderFilesFragment).m(showEditFolderArgs);
                    } else {
                        UUID fileId = syncChange.getId();
                        FileEditFragment fileEditFragment = new FileEditFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("fileId", fileId);
                        fileEditFragment.setArguments(bundle);
                        // Shown on the child fragment manager, so it is tied to this fragment,
                        // under the tag RenameFileBottomSheet.
                        fileEditFragment.show(folderFilesFragment.getChildFragmentManager(), "RenameFileBottomSheet");
                    }
                } else {
                    // Every other ItemAction is left to the fragment's view model.
                    folderFilesFragment.getViewModel().onFileAction(syncChange, itemAction);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SyncChange syncChange = (SyncChange) first;
                TrashAction trashAction = (TrashAction) second;
                Intrinsics.checkNotNullParameter(syncChange, "p0");
                Intrinsics.checkNotNullParameter(trashAction, "p1");
                BinFragment binFragment = (BinFragment) this.receiver;
                binFragment.getClass();
                // Dispatch uses the TrashAction ordinal, so reordering that enum's constants
                // changes which branch runs: ordinal 1 goes to the bin view model, ordinal 2 asks
                // for confirmation, ordinal 0 takes no action here and any other ordinal throws.
                int ordinal = trashAction.ordinal();
                if (ordinal == 1) {
                    binFragment.getBinViewModel().onFileAction(syncChange, trashAction);
                } else if (ordinal != 0) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    // Confirmation runs ActionTask mode 1 with the item; the folder screen's
                    // delete uses mode 0.
                    ConfirmDialogFragment.showConfirmDialog(binFragment, 2132017227, binFragment.getString(2132017226), 2132017295, new ActionTask(binFragment, 1, syncChange), 2132017293, null, null, 96);
                }
                return Unit.INSTANCE;
            }
            // When descriptor.i(index) is true, the result is false and k0 is left alone.
            // Otherwise, if h(index).b() equals a7.l_2.f or a7.l_2.e, k0 becomes false and the
            // result true. For any other kind, both become true only when f() holds.
            default: {
                a7.g descriptor = (a7.g) first;
                int index = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                f7.l_2 marker = (f7.l_2) this.receiver;
                marker.getClass();
                boolean optional = descriptor.i(index);
                boolean result = false;
                if (!optional) {
                    a7.g element = descriptor.h(index);
                    kotlinx.serialization.descriptors.SerialKind kind = element.b();
                    if (!Intrinsics.areEqual(kind, a7.l_2.f) && !Intrinsics.areEqual(kind, a7.l_2.e)) {
                        if (element.f()) {
                            marker.k0 = true;
                            result = true;
                        }
                    } else {
                        marker.k0 = false;
                        result = true;
                    }
                }
                // Boxed because invoke returns Object.
                return Boolean.valueOf(result);
            }
        }
    }
}
