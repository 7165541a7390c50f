// Stand-in for PermissionsEx: a user and the groups they are in, at first only the default group.
package ru.tehkode.permissions;

public class PermissionUser {
    private String[] groups = {"default"};

    public String[] getGroupNames() {
        return groups.clone();
    }

    public void setGroups(String[] groups) {
        this.groups = groups.clone();
    }
}
