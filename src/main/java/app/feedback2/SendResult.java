/*
 * Three outcomes that SendStateObserver maps to dialogs through EnumSwitchMaps.
 */
package app.feedback2;

public enum SendResult {
    SUCCESS,
    ERROR,
    NO_CONNECTION
}
