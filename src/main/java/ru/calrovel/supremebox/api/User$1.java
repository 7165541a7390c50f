package ru.calrovel.supremebox.api;

import ru.calrovel.supremebox.ConfigCrypto;

class User$1 {
    static String 诮(String s) {
        return ConfigCrypto.decode(s);
    }
}
