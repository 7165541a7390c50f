package ru.calrovel.supremebox.utils;

class RunCommand$TimeUtils {
    static String decrypt(String s) {
        return ItemUtils$ItemUtils.decrypt(s);
    }
}
