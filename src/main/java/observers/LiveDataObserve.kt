@file:JvmName("LiveDataObserveKt")

package observers

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects [flow] into [collector] while [owner] is at least STARTED: collection stops when the owner stops and starts
 * again (from the flow's current value) when it starts again, and ends with the owner.
 */
fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    observeAtLeast(flow, owner, Lifecycle.State.STARTED, collector)

/**
 * Same as [observe], for call sites that name it after what it does.
 */
fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>): Job =
    observeAtLeast(flow, owner, Lifecycle.State.STARTED, collector)

/**
 * Collects [flow] into [collector] while [owner] is at least in [state].
 */
fun <T> observeAtLeast(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State, collector: FlowCollector<T>): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect(collector)
        }
    }

/**
 * Shows a short message from [fragment] (a failed operation, a purchase error).
 */
fun showMessage(fragment: Fragment, message: String) {
    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
}
