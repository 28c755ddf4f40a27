// Bridges androidx.lifecycle.ViewModelLazy (a fragment's view-model lazy, see
// android.support.v4.media.session.b_2.h).
package A;

public interface o_2<VM> extends kotlin.Lazy<VM> {
}
