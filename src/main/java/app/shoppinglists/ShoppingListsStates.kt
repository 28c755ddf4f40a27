package app.shoppinglists

import app.ui.forms.ListsState
import app.ui.forms.NameEntryUiState

/** The shopping-lists screen with no list yet (the counterpart of [app.ui.forms.FilledList]). */
object EmptyLists : ListsState {
    override fun toString() = "Empty"
}

/** The list-creation sheet once its list is saved: the sheet closes. */
object SubmitDone : NameEntryUiState {
    override fun toString() = "Idle"
}
