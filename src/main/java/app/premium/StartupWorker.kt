package app.premium

import app.shopping.StateCollector
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.startup(viewModel: PremiumViewModel) {
	// Suspends as long as purchaseFlow keeps emitting, passing each value to StateCollector.
	viewModel.billingManager.purchaseFlow.collect(StateCollector(16, viewModel))
}
