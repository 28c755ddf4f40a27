/*
 * The four screens that MainActivityFlowCollector kind 0 maps to navigation destinations.
 */
package app.ui.callbacks;

public enum MainScreen {
	STARTUP,
	SHOPPING_LIST,
	PROTECTION,
	DASHBOARD
}
