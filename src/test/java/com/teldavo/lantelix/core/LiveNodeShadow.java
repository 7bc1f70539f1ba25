package com.teldavo.lantelix.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A node whose refresh() reads the field's current text and selection, as the platform's does.
 * Robolectric hands the service copies of the test's node (event.getSource()), and its refresh()
 * leaves a copy as it was. A refresh asking for extra data (character locations) gets none, as from
 * a field that reports none; the platform's would throw for a node the system did not seal.
 */
@Implements(AccessibilityNodeInfo.class)
public class LiveNodeShadow extends ShadowAccessibilityNodeInfo {
    private static final Map<AccessibilityNodeInfo, AccessibilityNodeInfo> ORIGINS =
            Collections.synchronizedMap(new IdentityHashMap<>());

    @RealObject
    private AccessibilityNodeInfo self;

    @Implementation
    protected static AccessibilityNodeInfo obtain(AccessibilityNodeInfo info) {
        AccessibilityNodeInfo copy = ShadowAccessibilityNodeInfo.obtain(info);
        AccessibilityNodeInfo origin = ORIGINS.get(info);
        ORIGINS.put(copy, origin != null ? origin : info);
        return copy;
    }

    @Implementation
    @Override
    protected boolean refresh() {
        AccessibilityNodeInfo origin = ORIGINS.get(self);
        if (origin != null) {
            self.setText(origin.getText());
            self.setTextSelection(origin.getTextSelectionStart(), origin.getTextSelectionEnd());
        }
        return true;
    }

    @Implementation
    protected boolean refreshWithExtraData(String extraDataKey, Bundle args) {
        return refresh();
    }
}
