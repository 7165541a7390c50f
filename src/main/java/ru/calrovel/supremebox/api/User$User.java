package ru.calrovel.supremebox.api;

import ru.calrovel.supremebox.ConfigCrypto;

class User$User {
    static String 됗(String s) {
        return ConfigCrypto.decode(s);
    }
}
