// Bridges com.google.android.material.bottomsheet.BottomSheetDialogFragment (through u3.g, the same
// class under the short member names).
package app.ui.sheets;

public class BaseBottomSheet extends u3.g {
}
