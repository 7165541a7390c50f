// Stand-in for PermissionsEx: the users by player name.
package ru.tehkode.permissions;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class PermissionManager {
    private final Map<String, PermissionUser> users = new HashMap<>();

    public PermissionUser getUser(Player player) {
        return users.computeIfAbsent(player.getName(), name -> new PermissionUser());
    }
}
