/*
 * Exposes virtual child views of a host view to accessibility services by forwarding node
 * creation, focus lookup and actions to an ExploreHost. Node requests copy the host's node info
 * for the given id. Focus lookups read the host's accessibility or keyboard focus id, where
 * Integer.MIN_VALUE means nothing holds focus. Actions on id -1 go to the host view itself. Focus
 * actions on virtual ids update the host's focus fields, invalidate the host view and send an
 * accessibility event, and every other action goes to the host's virtual-view handler.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import nodeinfo.AccessibilityNodeInfoCompat;

import nodeprovider.AccessibilityNodeProviderCompat;

import viewcompat.ViewAccessibilityActions;
import viewcompat.ViewCompat;

import java.util.WeakHashMap;

public final class ExploreNodeProvider extends AccessibilityNodeProviderCompat {
    public final ExploreHost host;

    public ExploreNodeProvider(ExploreHost exploreHost) {
        this.host = exploreHost;
    }

    @Override // nodeprovider.AccessibilityNodeProviderCompat
    public final AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // AccessibilityNodeInfo.obtain(info) returns a new copy, so the caller gets an instance
        // separate from the one the host built.
        return new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain(this.host.obtainNodeInfo(virtualViewId).info));
    }

    @Override // nodeprovider.AccessibilityNodeProviderCompat
    public final AccessibilityNodeInfoCompat findFocus(int focusType) {
        int focusedId;
        // 2 is the accessibility focus type; any other type, such as input focus (1), reads the
        // keyboard focus id.
        if (focusType == 2) {
            focusedId = this.host.accessibilityFocusedId;
        } else {
            focusedId = this.host.keyboardFocusedId;
        }
        // The MIN_VALUE sentinel means no virtual view holds that focus, so null is returned
        // rather than a node.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createAccessibilityNodeInfo(focusedId);
    }

    @Override // nodeprovider.AccessibilityNodeProviderCompat
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        ExploreHost host = this.host;
        View hostView = host.hostView;
        boolean handled;
        if (virtualViewId != -1) {
            handled = true;
            // The standard action ids are checked in this order: 1 focus, 2 clear focus, 64
            // accessibility focus, 128 clear accessibility focus.
            if (action != 1) {
                if (action != 2) {
                    if (action != 64) {
                        if (action != 128) {
                            // Any other action is delegated, and the host's answer is returned as
                            // is.
                            return host.onPerformActionForVirtualView(virtualViewId, action, arguments);
                        }
                        // Clear accessibility focus
                        if (host.accessibilityFocusedId == virtualViewId) {
                            // Focus is cleared only when this view holds it; otherwise the action
                            // reports false.
                            host.accessibilityFocusedId = Integer.MIN_VALUE;
                            hostView.invalidate();
                            // 65536 is the accessibility-focus-cleared event; the invalidate
                            // before it lets the host redraw without the focus highlight.
                            host.sendEventForVirtualView(virtualViewId, 65536);
                        } else {
                            handled = false;
                        }
                    } else {
                        // Take accessibility focus, only while touch exploration is on
                        AccessibilityManager manager = host.accessibilityManager;
                        if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                            int focusedId = host.accessibilityFocusedId;
                            if (focusedId != virtualViewId) {
                                // The previous holder is cleared and gets its cleared event before
                                // the new view gets focus, so at most one virtual view holds
                                // accessibility focus.
                                if (focusedId != Integer.MIN_VALUE) {
                                    host.accessibilityFocusedId = Integer.MIN_VALUE;
                                    host.hostView.invalidate();
                                    host.sendEventForVirtualView(focusedId, 65536);
                                }
                                host.accessibilityFocusedId = virtualViewId;
                                hostView.invalidate();
                                // 32768 is the accessibility-focused event. For example, moving
                                // focus from id 3 to id 5 sends 65536 for 3, then 32768 for 5.
                                host.sendEventForVirtualView(virtualViewId, 32768);
                            } else {
                                // Asking for focus the view already holds changes nothing and
                                // returns false.
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }
                } else {
                    handled = host.clearKeyboardFocus(virtualViewId);
                }
            } else {
                handled = host.requestKeyboardFocus(virtualViewId);
            }
        } else {
            WeakHashMap animatorMap = ViewCompat.animatorMap;
            handled = ViewAccessibilityActions.performAccessibilityAction(hostView, action, arguments);
        }
        return handled;
    }
}
