package ru.calrovel.supremebox;

class Case$Case$1 {
    static String 놿(String s) {
        return ConfigCrypto.decode(s);
    }
}
