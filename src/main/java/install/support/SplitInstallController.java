/*
 * Contract for driving split module installs: starting and cancelling sessions, registering status
 * listeners, requesting modules by name, and reading state such as the session id, the pending and
 * failed flags and the status text.
 */
package install.support;

import app.broker.InstallRequest;
import app.broker.InstallSession;
import app.callback.StatusCallback;
import app.feature.SplitModule;

import java.util.Set;

public interface SplitInstallController {
    boolean isInstalled();
    void startInstall(InstallRequest installRequest, Set moduleSet);
    void cancelInstall(InstallSession installSession);
    void registerListener(StatusCallback callback);
    Set getListeners();
    void requestModule(String moduleName);
    int getSessionId();
    boolean isPending();
    SplitModule[] getRequiredModules();
    void resetState();
    String getStatusText();
    void notifyUpdated();
    boolean hasFailed();
}
