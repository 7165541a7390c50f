package ru.calrovel.supremebox.utils;

class RunCommand$RunCommand {
    static String 慗(String s) {
        return ItemUtils$ItemUtils.decrypt(s);
    }
}
