// Bridges com.google.android.material.bottomsheet.BottomSheetDialogFragment under the short member
// names the code overrides and calls. Each lifecycle callback runs the library's own first, then the
// short-name hook (A/z = onAttach, B = onCreate, C = onCreateView, N = onViewCreated, J = onResume,
// I = onPause, E = onDestroyView); G, d and l wrap onGetLayoutInflater,
// getDefaultViewModelProviderFactory and getContext. a0 = dismiss, f0 = show, U = requireContext,
// p = getString, r = getViewLifecycleOwner, k = getChildFragmentManager, n = getParentFragmentManager,
// X = setArguments, h0 = the arguments. F0 stands for the fragment's mCalled flag, which the library keeps itself here.
package u3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class g extends BottomSheetDialogFragment {
    public boolean F0;
    /** The fragment's arguments (mArguments), as they are when onCreate runs. */
    public Bundle h0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        A(context);
    }

    public void A(Context context) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        z(activity);
    }

    public void z(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h0 = getArguments();
        B(savedInstanceState);
    }

    public void B(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return C(inflater, container, savedInstanceState);
    }

    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        N(view);
    }

    public void N(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        J();
    }

    public void J() {
    }

    @Override
    public void onPause() {
        super.onPause();
        I();
    }

    public void I() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        E();
    }

    public void E() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return G(savedInstanceState);
    }

    public LayoutInflater G(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d();
    }

    public c0_2 d() {
        return c0_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        return l();
    }

    public Context l() {
        return super.getContext();
    }

    public void a0() {
        dismiss();
    }

    public void f0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public Context U() {
        return requireContext();
    }

    public String p(int resId) {
        return getString(resId);
    }

    public LifecycleOwner r() {
        return getViewLifecycleOwner();
    }

    public FragmentManager k() {
        return getChildFragmentManager();
    }

    public FragmentManager n() {
        return getParentFragmentManager();
    }

    public void X(Bundle args) {
        setArguments(args);
    }
}
