package ru.calrovel.supremebox;

class Case$Config {
    static String ꆏ(String s) {
        return ConfigCrypto.decode(s);
    }
}
