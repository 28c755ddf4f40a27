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
import androidx.fragment.app.viewModels
import androidx.lifecycle.c0_2
import app.ui.binding.CardRowBinding
import java.util.UUID

class AddEntryFragment : u3.g(), n6.b_2 {
    var componentContext: dagger.hilt.android.internal.managers.h_2? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: dagger.hilt.android.internal.managers.f_2? = null
    val componentManagerLock = Any()
    var injected = false
    val viewModel: ShoppingViewModel by viewModels()
    var binding: CardRowBinding? = null
    var listId: UUID? = null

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
        // From SDK 33 the typed getSerializable overload is used; older versions need the untyped
        // call and a cast. A missing "listId" argument throws either way.
        listId = if (Build.VERSION.SDK_INT >= 33) T().getSerializable("listId", UUID::class.java)!! else T().getSerializable("listId") as UUID
    }

    override fun C(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CardRowBinding.inflateSheet(inflater, container)
        binding = b
        val editText = b.actionView.editText
        editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both step buttons stay enabled only while the description holds text.
                b.titleView.isEnabled = !s.isNullOrEmpty()
                b.subtitleView.isEnabled = !s.isNullOrEmpty()
            }
        })
        for (child in b.typeChips) {
            child.setOnClickListener {
                b.typeChips.check(child.id)
            }
        }
        b.titleView.setOnClickListener {
            addToAmount(1.0)
        }
        b.subtitleView.setOnClickListener {
            addToAmount(-1.0)
        }
        b.button.setOnClickListener {
            val desc = binding!!.actionView.editText?.text.toString()
            val amount = binding!!.valueView.editText?.text.toString().toDoubleOrNull() ?: 0.0
            // The sign of the amount picks the type. For example, 2.5 gives "income", while -1.0
            // or 0.0 gives "expense". Unparsable text counts as 0.0.
            val t = if (amount > 0) "income" else "expense"
            viewModel.saveEntry(listId!!, t, amount, desc)
        }
        return binding!!.root
    }

    override fun E() {
        super.E()
        binding = null
    }

    override fun G(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.G(savedInstanceState)
        // Views inflated through this clone get the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.h_2(inflater, this))
    }

    override fun N(view: View) {
    }

    override fun a(): Any {
        // The volatile field lets later calls skip the lock. The second check inside the lock
        // keeps two threads from each creating a manager.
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
        // Empty or unparsable text counts as 0.0, so stepping an empty field by -1.0 writes
        // "-1.0".
        val amount = (binding!!.valueView.editText?.text.toString().toDoubleOrNull() ?: 0.0) + add
        binding!!.valueView.editText?.setText(amount.toString())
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
        // With no base context this returns null, unless disableGetContextFix is set.
        if (super.l() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun z(activity: Activity?) {
        F0 = true
        val context = componentContext
        // This passes when no wrapper exists yet. Otherwise f_2.c of the existing wrapper must
        // equal the given activity.
        c3.a_2.i(context == null || dagger.hilt.android.internal.managers.f_2.c(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        initializeComponentContext()
        // The flag limits injection to one run, even when both attach paths execute.
        if (!injected) {
            injected = true
            // The component must be this fragment's injector
            a() as AddEntryFragmentInjector
        }
    }
}
