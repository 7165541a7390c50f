/*
 * An empty class with no fields or methods.
 */
package ru.calrovel.supremebox;

public class Item {
}
