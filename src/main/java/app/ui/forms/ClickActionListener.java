/*
 * Implements one View.OnClickListener whose work is chosen by the action code, with owner and
 * source cast to the types that code expects. Some codes read text input and pass it on, and
 * several forward a holder's adapter position to a Function1. One code runs a wrapped listener and
 * then dismisses a snackbar, and another saves the state of a settings switch. The default moves a
 * pager forward, or navigates away from its last page. Work meant for a view model is wrapped in a
 * job object and passed to x.r.
 */
package app.ui.forms;

import O6.x;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import common.ArchiveManager;
import x2.MediaResolver;

import fragments.FragmentContextUtils;

import app.auth3.MockItemBottomSheet;
import app.folder.adapter.FolderIconHolder;
import app.folder.adapter.InfoRowHolder;
import app.folder.adapter.MediaGridHolder;
import app.pin.check.PinSettingsCheckLambda;
import app.pin.check.SettingsViewModel;
import app.ui.binding.SheetFooterBinding;

import androidx.lifecycle.T_2;
import androidx.viewpager2.widget.ViewPager2;

import android.view.View;
import com.google.android.material.snackbar.Snackbar;
import android.widget.EditText;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.evdalin.hovka.ui.main.settings.OtherSettingsFragment;
import com.evdalin.hovka.ui.startup.FeaturesFragment;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Identifier used to distinguish between the various action types
     */
    public final int action;
    /**
     * Object the action is performed on
     */
    public final Object owner;
    /**
     * Generic reference to an object associated with the click event
     */
    public final Object source;


    public ClickActionListener(Object owner, int action, Object source) {
        this.action = action;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                NameEntryViewModel nameViewModel = (NameEntryViewModel)((NameEntryFragment)owner).viewModel.getValue();
                EditText nameInput = ((SheetFooterBinding)source).inputLayout.getEditText();
                CharSequence nameText;
                if (nameInput != null) {
                    nameText = nameInput.getText();
                } else {
                    nameText = null;
                }

                // String.valueOf turns the null text of a missing EditText into the string null,
                // so the name passed on is that text rather than a Java null.
                String name = String.valueOf(nameText);
                x.r(T_2.g(nameViewModel), null, 0, new SubmitNameJob(nameViewModel, name, null), 3);
                return;
            case 1:
                // Codes 1, 3, 4 and 5 each pass the holder's position, possibly null, to owner as
                // a Function1; they differ only in the holder type cast from source.
                Integer position = ((CheckItemViewHolder)source).getPositionOrNull();
                ((Function1)owner).invoke(position);
                return;
            case 2:
                // Runs the wrapped listener first and dismisses the snackbar afterwards, so the
                // action runs before the dismissal.
                Snackbar wrapper = (Snackbar) owner;
                wrapper.getClass();
                ((View.OnClickListener)source).onClick(view);
                // The library dismisses with its action event here (protected); dismiss() is the public route.
                wrapper.dismiss();
                break;
            case 3:
                Integer iconPosition = ((FolderIconHolder)source).getPositionOrNull();
                ((Function1)owner).invoke(iconPosition);
                return;
            case 4:
                Integer mediaPosition = ((MediaGridHolder)source).getPositionOrNull();
                ((Function1)owner).invoke(mediaPosition);
                return;
            case 5:
                Integer rowPosition = ((InfoRowHolder)source).getPositionOrNull();
                ((Function1)owner).invoke(rowPosition);
                return;
            case 6:
                OtherSettingsFragment settingsFragment = (OtherSettingsFragment)owner;
                // The title is set before the view model is read, and PinSettingsCheckLambda
                // receives the switch's current checked state.
                settingsFragment.title = "BinAutoClean";
                SettingsViewModel settingsViewModel = (SettingsViewModel)settingsFragment.viewModel$delegate.getValue();
                boolean autoCleanEnabled = ((app.storage.ArchiveManager)source).binAutoCleanerSwitch.isChecked();
                x.r(T_2.g(settingsViewModel), null, 0, new PinSettingsCheckLambda(autoCleanEnabled, settingsViewModel, null), 3);
                return;
            case 7:
                MockItemBottomSheet viewModel = (MockItemBottomSheet)owner;
                Function1 _selectionCallback = (Function1) viewModel.callback;
                SheetFooterBinding footerBinding = (SheetFooterBinding)source;
                // Without a callback the text is not read at all, but a0 still runs below in both
                // cases.
                if (_selectionCallback != null) {
                    EditText footerInput = footerBinding.inputLayout.getEditText();
                    CharSequence footerText;
                    if (footerInput != null) {
                        footerText = footerInput.getText();
                    } else {
                        footerText = null;
                    }

                    // Leading and trailing whitespace is removed, so an entry of Milk with spaces
                    // around it reaches the callback as Milk.
                    String trimmedText = StringsKt.trim(String.valueOf(footerText)).toString();
                    _selectionCallback.invoke(trimmedText);
                }

                viewModel.a0();
                return;
            default:

                // Advance the onboarding pager, or navigate on from its last page
                MediaResolver pagerHolder = (MediaResolver) owner;
                ViewPager2 panel = (ViewPager2)pagerHolder.pager;
                int currentItem = panel.getCurrentItem();
                // Pages 0 and 1 advance by one; at page 2 or beyond it navigates to the fixed
                // destination id instead, so page 1 goes to 2 and page 2 navigates.
                if (currentItem < 2) {
                    panel = (ViewPager2)pagerHolder.pager;
                    // Checked before setCurrentItem, so a fake drag in progress raises
                    // IllegalStateException instead of changing the page.
                    if (panel.isFakeDragging()) {
                        throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
                    }
                    panel.setCurrentItem(currentItem + 1);
                } else {
                    FragmentContextUtils.navController((FeaturesFragment)this.source).k(2131362504, null, (androidx.navigation.NavOptions) null);
                }
        }


    }

}
