package ru.calrovel.supremebox;

class Commands$ItemType {
    static String 䳖(String s) {
        return ConfigCrypto.decode(s);
    }
}
