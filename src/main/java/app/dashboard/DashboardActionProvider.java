/*
 * Maps a numeric kind to one of five dashboard view model loaders. invoke builds the matching
 * suspend lambda on the view model and hands it, with that view model's viewModelScope, to O6.x.r.
 * It then returns an R6.Q_2 built around the view model field that belongs to the kind. Kind 0
 * uses files, 1 uses limitedOffer, 2 uses premium, 3 uses reviewPrompt, and every other value,
 * including negatives, uses migrationStatus.
 */
package app.dashboard;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

public final class DashboardActionProvider implements Function0 {
    public final int kind;
    public final DashboardViewModel viewModel;

    public DashboardActionProvider(final DashboardViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final DashboardViewModel viewModel1 = this.viewModel;
                // The loader lambda is handed over first, and only then is the returned wrapper
                // built around the same view model's field.
                O6.x.r(ViewModelKt.getViewModelScope(viewModel1), null, 0, new LoadFilesSuspendLambda(viewModel1, null), 3);
                return new R6.Q_2(viewModel1.files);
            }
            case 1: {
                final DashboardViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                O6.x.r(ViewModelKt.getViewModelScope(viewModel2), null, 0, new ReloadOfferSuspendLambda(viewModel2, null), 3);
                return new R6.Q_2(viewModel2.limitedOffer);
            }
            case 2: {
                final DashboardViewModel viewModel3 = this.viewModel;
                viewModel3.getClass();
                O6.x.r(ViewModelKt.getViewModelScope(viewModel3), null, 0, new CheckReviewPromptSuspendLambda(viewModel3, null), 3);
                return new R6.Q_2(viewModel3.premium);
            }
            case 3: {
                final DashboardViewModel viewModel4 = this.viewModel;
                viewModel4.getClass();
                O6.x.r(ViewModelKt.getViewModelScope(viewModel4), null, 0, new ReportReviewPromptViewSuspendLambda(viewModel4, null), 3);
                return new R6.Q_2(viewModel4.reviewPrompt);
            }
            // The default covers every kind outside 0 to 3, so an unexpected value still yields
            // the migration status rather than failing.
            default: {
                final DashboardViewModel viewModel5 = this.viewModel;
                viewModel5.getClass();
                O6.x.r(ViewModelKt.getViewModelScope(viewModel5), null, 0, new CheckMigrationStatusSuspendLambda(viewModel5, null), 3);
                return new R6.Q_2(viewModel5.migrationStatus);
            }
        }
    }
}
