package app.permission;

import app.runtime.Intrinsics;

import app.files.ui.AddedAppsAdapter;
import app.files.ui.AppSelectAdapter;

import app.reflection.Lambda;


import fragments.FragmentActivity;

import functions.ActionCallback;

/**
 * Supplies the fragment's adapters: kind 0 builds an AddedAppsAdapter, and any other kind builds
 * an AppSelectAdapter.
 */
public final class ViewModelFactory extends Lambda implements ActionCallback
{

    public final int kind;
    public final AppListFragment owner;

    public ViewModelFactory(AppListFragment listFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = listFragment;
    }

    @Override // functions.ActionCallback
    public final Object invoke() {
        int i = this.kind;
        AppListFragment listFragment = this.owner;
        switch (i) {
            case 0:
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
