package d.a;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds to LifecycleOwner a single accessor for the OnBackPressedDispatcher.
 */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    /**
     * Implementers also supply a Lifecycle, since this extends LifecycleOwner.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
