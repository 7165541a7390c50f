package ru.calrovel.supremebox;

class Config$Config {
    static String 怞(String s) {
        return ConfigCrypto.decode(s);
    }
}
