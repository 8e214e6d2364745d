package d.a;

import androidx.activity.OnBackPressedDispatcher;

import d.n.l;

/**
 * Adds to l a single accessor for the OnBackPressedDispatcher.
 */
public interface c_2 extends l {
    OnBackPressedDispatcher a();
}
