package d.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds to l a single accessor for the OnBackPressedDispatcher.
 */
public interface c_2 extends LifecycleOwner {
    OnBackPressedDispatcher a();
}
