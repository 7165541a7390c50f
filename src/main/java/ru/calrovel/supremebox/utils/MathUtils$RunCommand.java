package ru.calrovel.supremebox.utils;

class MathUtils$RunCommand {
    static String decrypt(String s) {
        return ItemUtils$ItemUtils.decrypt(s);
    }
}
