/*
 * Handles the menu screen's clicks, with the action picked by an integer fixed at construction.
 * Action 0 goes back, actions 1 to 5 navigate to other destinations, and 6 and 7 build view
 * intents from string resources. Any other value opens a fixed subscription-management address.
 */
package app.feedback2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evdalin.hovka.ui.main.menu.MenuFragment;
import navigation.ActionDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment menuFragment, int i) {
        this.action = i;
        this.fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every action uses the same fragment, so one listener instance per view is enough.
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                // Actions 1 to 5 differ only in the destination action id wrapped in
                // ActionDirections.
                NavHostFragment.findNavController(this.fragment).navigate(new ActionDirections(2131362509));
                return;
            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionDirections(2131362501));
                return;
            case 3:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionDirections(2131362483));
                return;
            case 4:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionDirections(2131362484));
                return;
            case 5:
                NavHostFragment.findNavController(this.fragment).navigate(new ActionDirections(2131362482));
                return;
            case 6:
                androidx.fragment.app.u_2 host = this.fragment;
                // Builds an ACTION_VIEW intent for the address the fragment returns for a string
                // resource and hands it to the fragment; Uri.parse does not validate the text.
                host.Y(new Intent("android.intent.action.VIEW", Uri.parse(host.p(2132017699))));
                return;
            case 7:
                androidx.fragment.app.u_2 host2 = this.fragment;
                host2.Y(new Intent("android.intent.action.VIEW", Uri.parse(host2.p(2132017698))));
                return;
            default:
                androidx.fragment.app.u_2 host3 = this.fragment;
                host3.getClass();
                // Any action outside 0 to 7 lands here and uses a hard-coded address; getClass
                // only null-checks the fragment.
                host3.Y(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?sku=app.premium.subscription&package=com.example.app")));
                return;
        }
    }
}
