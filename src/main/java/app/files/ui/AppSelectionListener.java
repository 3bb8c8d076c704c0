/*
 * Callback through which app lists report a package name when a row is clicked or selected.
 */
package app.files.ui;

public interface AppSelectionListener {
    void onPackageClicked(String str);

    void onPackageSelected(String str);
}
