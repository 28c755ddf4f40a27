/*
 * Stores the item DAO and analytics tracker, starts flow from Progress.INSTANCE, and builds
 * uiState around a type-1 TaskRunner that holds this view model.
 */
package app.shopping;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.feedback.TaskRunner;

import java.util.UUID;

public final class ShoppingListViewModel extends ViewModel {

	public final ShoppingItemDao dao;
	public final AnalyticsTracker analytics;
	/**
	 * The constructor does not set listId, so it starts null.
	 */
	public UUID listId;
	public final R6.j0_2 flow;
	public final q6.j_2 uiState;

	public ShoppingListViewModel(ShoppingItemDao shoppingItems, AnalyticsTracker analyticsTracker) {
		super();

		// Both arguments are passed to E6.h_2.e with their parameter names before being stored.
		E6.h_2.e(shoppingItems , "shoppingItems");
		E6.h_2.e(analyticsTracker , "analyticsTracker");

		this.dao = shoppingItems;
		this.analytics = analyticsTracker;
		this.flow = R6.W_2.b(Progress.INSTANCE);

		TaskRunner listener = new TaskRunner(1,this);
		this.uiState = new q6.j_2(listener);
	}
}
