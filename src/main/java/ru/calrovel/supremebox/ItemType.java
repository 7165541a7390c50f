/*
 * An enum whose only constant is GROUP.
 */
package ru.calrovel.supremebox;

public enum ItemType {
    GROUP
}
