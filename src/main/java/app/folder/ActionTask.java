/*
 * Bundles a kind code with a target and an argument, so one callable can stand in for several
 * deferred actions, and invoke picks the action by kind. Kinds 0 and 1 send a delete action for
 * one item to the folder or bin view model. Kind 2 builds a descriptor listing an enum's constant
 * names, and any other kind builds a descriptor from the target string and the serializer
 * argument.
 */
package app.folder;

import app.folder.adapter.ItemAction;
import app.folder.adapter.TrashAction;
import app.media5.SyncChange;
import app.ui.forms.ActionHandler;
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment;
import com.evdalin.hovka.ui.main.menu.BinFragment;

import D6.a_2;

public final class ActionTask implements a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 3, so invoke takes the default branch with this string as target and the given
     * serializer as argument.
     */
    public ActionTask(c7.H_2 serializer) {
        this.kind = 3;
        this.target = "kotlin.Unit";
        this.argument = serializer;
    }

    public ActionTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** The confirm dialogs run their callbacks through c(). */
    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ((FolderFilesFragment) this.target).getViewModel().onFileAction((SyncChange) argument, ItemAction.DELETE);
                break;
            case 1:
                ((BinFragment) this.target).getBinViewModel().onFileAction((SyncChange) argument, TrashAction.DELETE);
                break;
            case 2:
                // One descriptor element per enum constant, named after the constant
                Y6.c_2 enumSource = (Y6.c_2) this.target;
                // The target's field b must hold the enum constants, and its length sizes the
                // descriptor, so an enum with 3 constants gives a descriptor of 3 elements.
                Enum[] values = (Enum[]) enumSource.b;
                int length = values.length;
                String serialName = (String) argument;
                c7.K_2 descriptor = new c7.q_2(serialName, length);
                for (Enum value : values) {
                    descriptor.j(value.name(), false);
                }
                return descriptor;
            default:
                return c3.a_2.f((String) this.target, a7.l_2.g, new a7.g[0], new ActionHandler(8, (c7.H_2) argument));
        }
        // Only kinds 0 and 1 reach here and return the unit value; kind 2 and the default return
        // the descriptor they built.
        return q6.Unit.a;
    }
}
