package app.premium

import app.shopping.StateCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun CoroutineScope.startup(viewModel: PremiumViewModel) {
	// Suspends as long as purchaseFlow keeps emitting, passing each value to StateCollector.
	viewModel.billingManager.purchaseFlow.collect(StateCollector(16, viewModel))
}

/** Follows the store's purchase updates after Buy (PremiumClickListener): purchased, pending or failed. */
class StartupWorker(private val viewModel: PremiumViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) = scope.startup(viewModel)
}
