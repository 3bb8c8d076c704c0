/*
 * Serves as the initializer of the fragment's lazy adapters, so each adapter is built on first use
 * rather than when the fragment is created. kind picks which adapter is built, and the owner
 * fragment is handed to both kinds.
 */
package app.permission;

import checks.Intrinsics;

import app.files.ui.AddedAppsAdapter;
import app.files.ui.AppSelectAdapter;

import kotlin.jvm.internal.Lambda;


import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the fragment's adapters: kind 0 builds an AddedAppsAdapter, and any other kind builds
 * an AppSelectAdapter.
 */
public final class AdapterFactory extends Lambda implements Function0
{

    public final int kind;
    public final AppListFragment owner;

    public AdapterFactory(AppListFragment listFragment, int i) {
        // Lambda takes the arity, which is 0 for a Function0.
        super(0);
        this.kind = i;
        this.owner = listFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AppListFragment listFragment = this.owner;
        switch (i) {
            case 0:
                // Kind 0 needs no activity, so it can be built before the fragment is attached.
                return new AddedAppsAdapter(listFragment);
            default:
                // AppSelectAdapter needs the activity. When the fragment has none, checkNotNull
                // fails instead of a null adapter being returned.
                FragmentActivity activity = listFragment.getActivity();
                AppSelectAdapter blocksAppSelectAdapter = null;
                if (activity != null) {
                    blocksAppSelectAdapter = new AppSelectAdapter(activity, listFragment);
                }
                Intrinsics.checkNotNull(blocksAppSelectAdapter);
                return blocksAppSelectAdapter;
        }
    }
}
