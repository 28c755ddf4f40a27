/*
 * Static helpers that read typed values from a Bundle or an Intent and register a back callback.
 * Each getter uses the class-checked getSerializable or getParcelableExtra overload, which returns
 * null when the key is absent or holds another type.
 */
package app.crashlytics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.UUID;

public abstract class BackCallbackBundles {
    /**
     * Unchecked cast, so an argument that is not an OnBackInvokedCallback fails here with
     * ClassCastException, not later at registration.
     */
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getListId(Bundle bundle) {
        return bundle.getSerializable("listId", UUID.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * Registers at a fixed priority above zero, the dispatcher's default, so this callback is
     * offered the back event before callbacks registered at the default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }

    public static Serializable getFolderId(Bundle bundle) {
        return bundle.getSerializable("folderId", UUID.class);
    }

    public static Serializable getParentFolderId(Bundle bundle) {
        return bundle.getSerializable("parentFolderId", UUID.class);
    }

    public static Serializable getFileId(Bundle bundle) {
        return bundle.getSerializable("fileId", UUID.class);
    }
}
