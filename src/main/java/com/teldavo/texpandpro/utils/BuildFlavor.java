package com.teldavo.texpandpro.utils;

/**
 * The build flavor. This build is the Lantelix flavor, not the Texpand Pro one: the providers use
 * the Lantelix authority and keep the free flavor's limits (premium itself is checked by
 * LantelixApp.isProUser()).
 */
public final class BuildFlavor {
    public static final boolean PRO = false;

    private BuildFlavor() {
    }

    public static boolean isPro() {
        return PRO;
    }
}
