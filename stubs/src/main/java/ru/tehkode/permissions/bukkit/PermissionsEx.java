// Stand-in for PermissionsEx: the plug-in's one permission manager.
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionManager;

public final class PermissionsEx {
    private static final PermissionManager MANAGER = new PermissionManager();

    private PermissionsEx() {
    }

    public static PermissionManager getPermissionManager() {
        return MANAGER;
    }
}
