/*
 * Shows a form for adding an item to the list whose UUID comes in the "listId" argument, and wires
 * its amount buttons, unit chips, name watcher and submit button to handlers that get this
 * fragment or the binding. The binding exists only between view creation and E, so addToAmount
 * must run only while the view is alive. Dependency setup goes through a lazily built component
 * manager whose wrapped context is created once and reused by l(), G and the one-time injection in
 * A and z.
 */
package app.shopping

import a.a_2
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.iterator
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.c0_2
import app.ui.binding.CardRowBinding
import java.util.UUID

class AddEntryFragment : u3.g(), n6.b_2 {
    /**
     * Stays null until initializeComponentContext first runs, then keeps the first wrapper.
     */
    var componentContext: dagger.hilt.android.internal.managers.h_2? = null
    /**
     * When false and the base context is null, l() returns null instead of building a wrapper.
     */
    var disableGetContextFix = false
    @Volatile
    var componentManager: dagger.hilt.android.internal.managers.f_2? = null
    val componentManagerLock = Any()
    /**
     * Lets injection run once even when both A and z are called.
     */
    var injected = false
    @JvmField val viewModel: Lazy<ShoppingViewModel> = viewModels()
    @JvmField var binding: CardRowBinding? = null
    @JvmField var listId: UUID? = null

    override fun A(context: Context?) {
        super.A(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component must be this fragment's injector
            a() as AddEntryFragmentInjector
        }
    }

    override fun B(savedInstanceState: Bundle?) {
        super.B(savedInstanceState)
        // Both branches throw if the argument is missing, either through !! or through the cast of
        // null to UUID.
        listId = if (Build.VERSION.SDK_INT >= 33) requireArguments().getSerializable("listId", UUID::class.java)!! else requireArguments().getSerializable("listId") as UUID
    }

    override fun C(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CardRowBinding.inflateSheet(inflater, container)
        binding = b
        // Submit is enabled only while the name holds text (InputTextWatcher 0).
        (b.actionView as TextInputLayout).editText?.addTextChangedListener(InputTextWatcher(b, 0))
        // A unit chip copies its label into the unit field.
        for (child in b.containerLayout as ChipGroup) {
            child.setOnClickListener(ChipClickListener(b, child, 0))
        }
        // ClickHandler 0 and 1 step the amount down and up; 2 submits the item (or, for the typed
        // pass-phrase, opens the lock screen).
        (b.titleView as MaterialButton).setOnClickListener(ClickHandler(this, 0))
        (b.subtitleView as MaterialButton).setOnClickListener(ClickHandler(this, 1))
        (b.button as MaterialButton).setOnClickListener(ClickHandler(this, 2))
        // Non-null here because it was assigned from b just above.
        return binding!!.root as View
    }

    override fun E() {
        super.E()
        // After this, addToAmount would throw on binding!!.
        binding = null
    }

    override fun G(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.G(savedInstanceState)
        // Views inflated with this inflater get a context wrapped for this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.h_2(inflater, this))
    }

    override fun N(view: View) {
    }

    override fun a(): Any {
        // Double-checked locking builds at most one manager even under concurrent calls.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = dagger.hilt.android.internal.managers.f_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    override fun d(): c0_2 {
        return x2.e_2.p(this, super.d())
    }

    fun addToAmount(add: Double) {
        // Blank or non-numeric text counts as 0.0: "" plus 1.0 writes "1.0", and "2.5" plus -1.0
        // writes "1.5".
        val amount = ((binding!!.valueView as TextInputLayout).editText?.text.toString().toDoubleOrNull() ?: 0.0) + add
        (binding!!.valueView as TextInputLayout).editText?.setText(amount.toString())
    }

    // Wraps the base context once so Hilt can resolve the fragment's component
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.l()
            componentContext = dagger.hilt.android.internal.managers.h_2(context, this)
            disableGetContextFix = a_2.t(super.l())
        }
    }

    override fun l(): Context? {
        if (super.l() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun z(activity: Activity?) {
        F0 = true
        val context = componentContext
        // The check passes only when no wrapper exists yet or the wrapper's context resolves to
        // this same activity.
        c3.a_2.i(context == null || dagger.hilt.android.internal.managers.f_2.c(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component must be this fragment's injector
            a() as AddEntryFragmentInjector
        }
    }
}
